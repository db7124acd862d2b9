/*
 * Implements AreaUnitDao against the area_unit table through Room's SQLiteConnection API. Each
 * public method builds its SQL and passes a lambda to DBUtil.performBlocking, which runs the
 * lambda on a connection from the shared RoomDatabase and makes the caller wait for the result. A
 * private static helper then prepares the statement, binds arguments, steps through rows and
 * closes the statement. Writes run read-write inside a transaction, and reads run read-only
 * without one. Both read helpers copy the same fourteen columns into AreaUnit setters, checking
 * for NULL first so that absent values stay null rather than becoming 0 or 0.0.
 */
package com.misano.leannutri.data.local.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.db.AreaUnit;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public final class AreaUnitDao_Impl implements AreaUnitDao {
  /**
   * The Companion only reports the type converters this DAO needs.
   */
  public static final Companion Companion = new Companion();

  /**
   * Every call borrows its connection from this database through DBUtil.performBlocking. The field
   * is set once in the constructor and never reassigned.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the rule for binding one AreaUnit to it. It is built
   * once in the constructor and reused by every insert call.
   */
  private final EntityInsertAdapter<AreaUnit> __insertAdapterOfAreaUnit;

  public AreaUnitDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAreaUnit = new EntityInsertAdapter<AreaUnit>() {
      @Override
      public String createQuery() {
        // The fourteen placeholders follow the column order and match bind indexes 1 to 14 below,
        // so adding a column means changing the column list, the placeholders and the bind calls
        // together. Because of OR REPLACE, a new row that clashes with an existing row on a unique
        // constraint deletes that row and takes its place instead of failing.
        return "INSERT OR REPLACE INTO `area_unit` (`id`,`name`,`representation`,`conversionFactorFromAcre`,`nameEn`,`representationEn`,`nameHi`,`representationHi`,`nameMr`,`representationMr`,`nameTe`,`representationTe`,`nameKn`,`representationKn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indexes are 1-based, as SQLite requires. Each null field is bound as NULL first,
      // because bindLong and bindDouble take primitives, and unboxing a null Integer or Double
      // would throw.
      @Override
      public void bind(final SQLiteStatement statement, final AreaUnit entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // The Integer id is widened to long for binding.
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getRepresentation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRepresentation());
        }
        if (entity.getConversionFactorFromAcre() == null) {
          statement.bindNull(4);
        } else {
          // The conversion factor is stored through bindDouble. It is the only floating-point
          // column, and the rest apart from id are text.
          statement.bindDouble(4, entity.getConversionFactorFromAcre());
        }
        // Indexes 5 to 14 hold name and representation pairs with the suffixes En, Hi, Mr, Te and
        // Kn, each bound as text in the same null-checked way.
        if (entity.getNameEn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNameEn());
        }
        if (entity.getRepresentationEn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getRepresentationEn());
        }
        if (entity.getNameHi() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNameHi());
        }
        if (entity.getRepresentationHi() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getRepresentationHi());
        }
        if (entity.getNameMr() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getNameMr());
        }
        if (entity.getRepresentationMr() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getRepresentationMr());
        }
        if (entity.getNameTe() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getNameTe());
        }
        if (entity.getRepresentationTe() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getRepresentationTe());
        }
        if (entity.getNameKn() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getNameKn());
        }
        if (entity.getRepresentationKn() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getRepresentationKn());
        }
      }
    };
  }

  /**
   * This helper is static and receives the DAO as this_, so the lambda can reach the adapter. The
   * adapter's insert runs the prepared statement once per list element on the connection it is
   * given. It returns Unit because performBlocking's block must produce a value.
   */
  private static Unit insertAreaUnits(AreaUnitDao_Impl this_, List<AreaUnit> areaUnits,
      SQLiteConnection _connection) {
    this_.__insertAdapterOfAreaUnit.insert(_connection, areaUnits);
    return Unit.INSTANCE;
  }

  @Override
  public void insertOrReplaceAreaUnits(final List<AreaUnit> areaUnits) {
    // The arguments false and true mean not read-only and inside a transaction. If any element
    // fails, the rows already inserted from this list are rolled back, so the list is never partly
    // saved.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      AreaUnitDao_Impl.insertAreaUnits(this, areaUnits, _connection);
      return Unit.INSTANCE;
    });
  }

  /**
   * Returns the first row whose id matches, or null when nothing matches.
   */
  private static AreaUnit queryAreaUnitById(String _sql, Integer uId,
      SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A null uId binds NULL. In SQLite, id LIKE NULL evaluates to NULL, so no row matches and
      // the method returns null.
      if (uId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, uId.intValue());
      }
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result set lacks a column, which happens if the table schema and this list
      // drift apart.
      int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      int _columnIndexOfRepresentation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representation");
      int _columnIndexOfConversionFactorFromAcre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversionFactorFromAcre");
      int _columnIndexOfNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameEn");
      int _columnIndexOfRepresentationEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representationEn");
      int _columnIndexOfNameHi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameHi");
      int _columnIndexOfRepresentationHi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representationHi");
      int _columnIndexOfNameMr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameMr");
      int _columnIndexOfRepresentationMr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representationMr");
      int _columnIndexOfNameTe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameTe");
      int _columnIndexOfRepresentationTe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representationTe");
      int _columnIndexOfNameKn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameKn");
      int _columnIndexOfRepresentationKn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representationKn");
      final AreaUnit _result;
      // step() moves to the first result row and returns false when there is none. One call is
      // enough because the query ends with LIMIT 1.
      if (_stmt.step()) {
        _result = new AreaUnit();
        final Integer _tmpId;
        // isNull is checked first because SQLite returns 0 when a NULL is read as an integer,
        // which would turn a missing id into id 0.
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          // The column is read as a 64-bit long and narrowed to int to fit the Integer field.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpRepresentation;
        if (_stmt.isNull(_columnIndexOfRepresentation)) {
          _tmpRepresentation = null;
        } else {
          _tmpRepresentation = _stmt.getText(_columnIndexOfRepresentation);
        }
        _result.setRepresentation(_tmpRepresentation);
        final Double _tmpConversionFactorFromAcre;
        // The same check matters here: a NULL read through getDouble comes back as 0.0, which
        // cannot be told apart from a real zero factor.
        if (_stmt.isNull(_columnIndexOfConversionFactorFromAcre)) {
          _tmpConversionFactorFromAcre = null;
        } else {
          _tmpConversionFactorFromAcre = _stmt.getDouble(_columnIndexOfConversionFactorFromAcre);
        }
        _result.setConversionFactorFromAcre(_tmpConversionFactorFromAcre);
        final String _tmpNameEn;
        if (_stmt.isNull(_columnIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _stmt.getText(_columnIndexOfNameEn);
        }
        _result.setNameEn(_tmpNameEn);
        final String _tmpRepresentationEn;
        if (_stmt.isNull(_columnIndexOfRepresentationEn)) {
          _tmpRepresentationEn = null;
        } else {
          _tmpRepresentationEn = _stmt.getText(_columnIndexOfRepresentationEn);
        }
        _result.setRepresentationEn(_tmpRepresentationEn);
        final String _tmpNameHi;
        if (_stmt.isNull(_columnIndexOfNameHi)) {
          _tmpNameHi = null;
        } else {
          _tmpNameHi = _stmt.getText(_columnIndexOfNameHi);
        }
        _result.setNameHi(_tmpNameHi);
        final String _tmpRepresentationHi;
        if (_stmt.isNull(_columnIndexOfRepresentationHi)) {
          _tmpRepresentationHi = null;
        } else {
          _tmpRepresentationHi = _stmt.getText(_columnIndexOfRepresentationHi);
        }
        _result.setRepresentationHi(_tmpRepresentationHi);
        final String _tmpNameMr;
        if (_stmt.isNull(_columnIndexOfNameMr)) {
          _tmpNameMr = null;
        } else {
          _tmpNameMr = _stmt.getText(_columnIndexOfNameMr);
        }
        _result.setNameMr(_tmpNameMr);
        final String _tmpRepresentationMr;
        if (_stmt.isNull(_columnIndexOfRepresentationMr)) {
          _tmpRepresentationMr = null;
        } else {
          _tmpRepresentationMr = _stmt.getText(_columnIndexOfRepresentationMr);
        }
        _result.setRepresentationMr(_tmpRepresentationMr);
        final String _tmpNameTe;
        if (_stmt.isNull(_columnIndexOfNameTe)) {
          _tmpNameTe = null;
        } else {
          _tmpNameTe = _stmt.getText(_columnIndexOfNameTe);
        }
        _result.setNameTe(_tmpNameTe);
        final String _tmpRepresentationTe;
        if (_stmt.isNull(_columnIndexOfRepresentationTe)) {
          _tmpRepresentationTe = null;
        } else {
          _tmpRepresentationTe = _stmt.getText(_columnIndexOfRepresentationTe);
        }
        _result.setRepresentationTe(_tmpRepresentationTe);
        final String _tmpNameKn;
        if (_stmt.isNull(_columnIndexOfNameKn)) {
          _tmpNameKn = null;
        } else {
          _tmpNameKn = _stmt.getText(_columnIndexOfNameKn);
        }
        _result.setNameKn(_tmpNameKn);
        final String _tmpRepresentationKn;
        if (_stmt.isNull(_columnIndexOfRepresentationKn)) {
          _tmpRepresentationKn = null;
        } else {
          _tmpRepresentationKn = _stmt.getText(_columnIndexOfRepresentationKn);
        }
        _result.setRepresentationKn(_tmpRepresentationKn);
      } else {
        // When no row matches, the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // finally closes the statement even when a column lookup or a read throws, so no prepared
      // statement is left open on the connection.
      _stmt.close();
    }
  }

  @Override
  public AreaUnit getAreaUnitId(final Integer uId) {
    // LIKE compares both sides as text. The bound value holds no % or _ wildcards, so a uId of 5
    // matches id 5 but not 15 or 50, which makes it behave as an equality test on the id's text
    // form.
    final String _sql = "SELECT * FROM area_unit WHERE id LIKE ? LIMIT 1";
    // The arguments true and false mean a read-only connection with no transaction. The calling
    // thread waits until the row, or null, comes back.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> AreaUnitDao_Impl.queryAreaUnitById(_sql, uId, _connection));
  }

  /**
   * Returns every row in whatever order SQLite yields them, since the query has no ORDER BY. An
   * empty table produces an empty list, never null.
   */
  private static List<AreaUnit> queryAllAreaUnits(String _sql, SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      int _columnIndexOfRepresentation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representation");
      int _columnIndexOfConversionFactorFromAcre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversionFactorFromAcre");
      int _columnIndexOfNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameEn");
      int _columnIndexOfRepresentationEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representationEn");
      int _columnIndexOfNameHi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameHi");
      int _columnIndexOfRepresentationHi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representationHi");
      int _columnIndexOfNameMr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameMr");
      int _columnIndexOfRepresentationMr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representationMr");
      int _columnIndexOfNameTe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameTe");
      int _columnIndexOfRepresentationTe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representationTe");
      int _columnIndexOfNameKn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameKn");
      int _columnIndexOfRepresentationKn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representationKn");
      final List<AreaUnit> _result = new ArrayList<AreaUnit>();
      // The loop stops when step() returns false after the last row. Each row gets a fresh
      // AreaUnit, so no two list entries share an instance.
      while (_stmt.step()) {
        final AreaUnit _item;
        _item = new AreaUnit();
        final Integer _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpRepresentation;
        if (_stmt.isNull(_columnIndexOfRepresentation)) {
          _tmpRepresentation = null;
        } else {
          _tmpRepresentation = _stmt.getText(_columnIndexOfRepresentation);
        }
        _item.setRepresentation(_tmpRepresentation);
        final Double _tmpConversionFactorFromAcre;
        // As in the single-row read, the NULL check keeps a missing factor as null instead of 0.0.
        if (_stmt.isNull(_columnIndexOfConversionFactorFromAcre)) {
          _tmpConversionFactorFromAcre = null;
        } else {
          _tmpConversionFactorFromAcre = _stmt.getDouble(_columnIndexOfConversionFactorFromAcre);
        }
        _item.setConversionFactorFromAcre(_tmpConversionFactorFromAcre);
        final String _tmpNameEn;
        if (_stmt.isNull(_columnIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _stmt.getText(_columnIndexOfNameEn);
        }
        _item.setNameEn(_tmpNameEn);
        final String _tmpRepresentationEn;
        if (_stmt.isNull(_columnIndexOfRepresentationEn)) {
          _tmpRepresentationEn = null;
        } else {
          _tmpRepresentationEn = _stmt.getText(_columnIndexOfRepresentationEn);
        }
        _item.setRepresentationEn(_tmpRepresentationEn);
        final String _tmpNameHi;
        if (_stmt.isNull(_columnIndexOfNameHi)) {
          _tmpNameHi = null;
        } else {
          _tmpNameHi = _stmt.getText(_columnIndexOfNameHi);
        }
        _item.setNameHi(_tmpNameHi);
        final String _tmpRepresentationHi;
        if (_stmt.isNull(_columnIndexOfRepresentationHi)) {
          _tmpRepresentationHi = null;
        } else {
          _tmpRepresentationHi = _stmt.getText(_columnIndexOfRepresentationHi);
        }
        _item.setRepresentationHi(_tmpRepresentationHi);
        final String _tmpNameMr;
        if (_stmt.isNull(_columnIndexOfNameMr)) {
          _tmpNameMr = null;
        } else {
          _tmpNameMr = _stmt.getText(_columnIndexOfNameMr);
        }
        _item.setNameMr(_tmpNameMr);
        final String _tmpRepresentationMr;
        if (_stmt.isNull(_columnIndexOfRepresentationMr)) {
          _tmpRepresentationMr = null;
        } else {
          _tmpRepresentationMr = _stmt.getText(_columnIndexOfRepresentationMr);
        }
        _item.setRepresentationMr(_tmpRepresentationMr);
        final String _tmpNameTe;
        if (_stmt.isNull(_columnIndexOfNameTe)) {
          _tmpNameTe = null;
        } else {
          _tmpNameTe = _stmt.getText(_columnIndexOfNameTe);
        }
        _item.setNameTe(_tmpNameTe);
        final String _tmpRepresentationTe;
        if (_stmt.isNull(_columnIndexOfRepresentationTe)) {
          _tmpRepresentationTe = null;
        } else {
          _tmpRepresentationTe = _stmt.getText(_columnIndexOfRepresentationTe);
        }
        _item.setRepresentationTe(_tmpRepresentationTe);
        final String _tmpNameKn;
        if (_stmt.isNull(_columnIndexOfNameKn)) {
          _tmpNameKn = null;
        } else {
          _tmpNameKn = _stmt.getText(_columnIndexOfNameKn);
        }
        _item.setNameKn(_tmpNameKn);
        final String _tmpRepresentationKn;
        if (_stmt.isNull(_columnIndexOfRepresentationKn)) {
          _tmpRepresentationKn = null;
        } else {
          _tmpRepresentationKn = _stmt.getText(_columnIndexOfRepresentationKn);
        }
        _item.setRepresentationKn(_tmpRepresentationKn);
        // Each item is added only after all fourteen setters have run, so every list element is
        // fully populated.
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public List<AreaUnit> getAllAreaUnit() {
    final String _sql = "SELECT * FROM area_unit";
    // The read runs read-only and without a transaction, like getAreaUnitId.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> AreaUnitDao_Impl.queryAllAreaUnits(_sql, _connection));
  }

  /**
   * A DELETE produces no result rows, so a single step() runs it to completion before the
   * statement is closed.
   */
  private static Unit deleteAllAreaUnits(String _sql, SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  @Override
  public void deleteAll() {
    // With no WHERE clause, this removes every row from area_unit but leaves the table itself in
    // place.
    final String _sql = "DELETE FROM area_unit";
    // This runs as a write inside a transaction, the same as the insert.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> AreaUnitDao_Impl.deleteAllAreaUnits(_sql, _connection));
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The list is empty because this DAO binds and reads only Integer, String and Double values,
     * so it needs no custom converter classes.
     */
    public List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}

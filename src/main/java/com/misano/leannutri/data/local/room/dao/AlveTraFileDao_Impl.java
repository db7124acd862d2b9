/*
 * Saves and looks up soil report file records in the `soil_report_file` table, each holding an id,
 * a nullable unpaid-farm flag and a URL. The insert adapter built in the constructor maps the
 * Boolean flag to 1, 0 or NULL. The lookup applies the inverse mapping when it rebuilds the record
 * through its three-argument constructor. Both calls block until the database work completes, with
 * the insert run as a transaction and the lookup run read-only.
 */
package com.misano.leannutri.data.local.room.dao;

import kotlin.collections.CollectionsKt;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.db.AlveTraFile;

import java.util.List;

import kotlin.reflect.KClass;

import kotlin.Unit;

public final class AlveTraFileDao_Impl implements AlveTraFileDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<AlveTraFile> __insertAdapterOfAlveTraFile;

  public AlveTraFileDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfAlveTraFile = new EntityInsertAdapter<AlveTraFile>() {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a unique or primary key
        // before it writes the new one.
        return "INSERT OR REPLACE INTO `soil_report_file` (`id`,`isUnpaidFarm`,`alveTraUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, AlveTraFile entity) {
        // id is bound with no null check, while the flag and URL below turn a null into SQL NULL.
        statement.bindLong(1, entity.getId());
        Boolean _tmpIsUnpaidFarm = entity.isUnpaidFarm();
        // The flag is stored as an integer: true becomes 1, false becomes 0, and null becomes SQL
        // NULL.
        Integer _tmp = _tmpIsUnpaidFarm == null ? null : (_tmpIsUnpaidFarm.booleanValue() ? 1 : 0);
        if (_tmp == null) statement.bindNull(2); else statement.bindLong(2, _tmp.intValue());
        String _tmpAlveTraUrl = entity.getAlveTraUrl();
        if (_tmpAlveTraUrl == null) statement.bindNull(3); else statement.bindText(3,
            _tmpAlveTraUrl);
      }
    };
  }

  @Override
  public void insertOrReplaceAlveTraFile(AlveTraFile alveTraFile) {
    // Blocks the caller while the insert runs as a write inside a transaction.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertAdapterOfAlveTraFile.insert(_connection, alveTraFile);
      return Unit.INSTANCE;
    });
  }

  @Override
  public AlveTraFile getOneAlveTraFileItemByIdAndIsUnTorriVio(Integer id, Boolean isUnpaidFarm) {
    final String _sql =
        "SELECT * FROM soil_report_file WHERE id LIKE ? AND isUnpaidFarm = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (id == null) _stmt.bindNull(1); else _stmt.bindLong(1, id.intValue());
        // Uses the same 1/0 mapping as the insert. A null flag binds NULL, and because `= NULL` is
        // never true in SQL, the lookup then finds no row and returns null.
        Integer _tmp = isUnpaidFarm == null ? null : (isUnpaidFarm.booleanValue() ? 1 : 0);
        if (_tmp == null) _stmt.bindNull(2); else _stmt.bindLong(2, _tmp.intValue());
        // Each lookup throws if that named column is missing from the result set.
        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        int _columnIndexOfIsUnpaidFarm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnpaidFarm");
        int _columnIndexOfAlveTraUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alveTraUrl");
        AlveTraFile _result = null;
        if (_stmt.step()) {
          // id is read without a null check and narrowed from long to int.
          int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
          Integer _tmp_1 = _stmt.isNull(_columnIndexOfIsUnpaidFarm) ? null
              : Integer.valueOf((int) _stmt.getLong(_columnIndexOfIsUnpaidFarm));
          // Any nonzero stored value reads back as true: 2 gives true, 0 gives false and NULL
          // gives null.
          Boolean _tmpIsUnpaidFarm = _tmp_1 == null ? null : Boolean.valueOf(_tmp_1.intValue() != 0);
          String _tmpAlveTraUrl = _stmt.isNull(_columnIndexOfAlveTraUrl) ? null
              : _stmt.getText(_columnIndexOfAlveTraUrl);
          // Built through the constructor in id, flag, URL order, unlike the setter-based rebuild
          // of soil reports.
          _result = new AlveTraFile(_tmpId, _tmpIsUnpaidFarm, _tmpAlveTraUrl);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  public static final class Companion {
    private Companion() {}

    /**
     * Reports no required converters, since every column here is read directly as an int, a flag
     * or text.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}

/*
 * Saves and reads PlanFertilizer rows in the plan_fertilizer table of a Room database. The
 * constructor builds one insert adapter. Its bind step maps each entity field to a SQL parameter
 * and turns the fertilizer list into text with the shared converter. The bulk insert reuses that
 * adapter. Both queries map result rows back into new PlanFertilizer objects, passing the
 * fertilizer text back through the same converter. Every method runs its work through
 * DBUtil.performBlocking, which blocks the caller until it finishes; reads are flagged read-only
 * and writes run in a transaction.
 */
package com.misano.leannutri.data.local.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.reflect.KClass;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.api.getfertilizers.Fertilizer;
import com.misano.leannutri.data.model.db.PlanFertilizer;
import com.misano.leannutri.data.model.db.converters.FertilizerListConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanFertilizerDao_Impl implements PlanFertilizerDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<PlanFertilizer> __insertAdapterOfPlanFertilizer;

  // One converter instance is shared by the insert adapter and both queries, so the fertilizer
  // list is written and read back by the same code.
  private final FertilizerListConverter __fertilizerListConverter = new FertilizerListConverter();

  public PlanFertilizerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPlanFertilizer = new EntityInsertAdapter<PlanFertilizer>() {
      @Override
      public String createQuery() {
        // The six placeholders follow the column order listed here, and bind must fill them in
        // that same order. On a key conflict, OR REPLACE swaps out the old row instead of aborting
        // the insert.
        return "INSERT OR REPLACE INTO `plan_fertilizer` (`fertilizers`,`total`,`planId`,`areaAcre`,`crop`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement,
          final PlanFertilizer entity) {
        final List<Fertilizer> _tmp = entity.getFertilizers();
        // The converter may return null, and that case is stored as SQL NULL.
        final String _tmp_1 = __fertilizerListConverter.typeToStoredString(_tmp);
        if (_tmp_1 == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp_1);
        }
        // Each nullable field binds NULL when it is absent, so a missing value is saved as NULL
        // rather than failing.
        if (entity.getTotal() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTotal());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPlanId());
        }
        if (entity.getAreaAcre() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAreaAcre());
        }
        if (entity.getCrop() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCrop());
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          // The null check above keeps the Integer id from being unboxed while null before it is
          // widened to long for binding.
          statement.bindLong(6, entity.getId());
        }
      }
    };
  }

  @Override
  public void insertOrReplacePlanFertilizers(final List<PlanFertilizer> planFertilizer) {
    // The work is writable and runs in a transaction, so the whole list is inserted as one unit.
    // An empty list inserts nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPlanFertilizer.insert(_connection, planFertilizer);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM plan_fertilizer";
      // Without a WHERE clause every row is removed. A single step runs the statement, because it
      // returns no rows.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        // Closing in finally releases the statement even when step throws.
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  public List<PlanFertilizer> getAllPlanFertilizers() {
    final String _sql = "SELECT * FROM plan_fertilizer";
    // The read is flagged read-only and runs with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the loop. A missing column throws
        // instead of reading the wrong position.
        final int _columnIndexOfFertilizers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fertilizers");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfAreaAcre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaAcre");
        final int _columnIndexOfCrop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crop");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // An empty table yields an empty list, not null.
        final List<PlanFertilizer> _result = new ArrayList<PlanFertilizer>();
        while (_stmt.step()) {
          final PlanFertilizer _item;
          _item = new PlanFertilizer();
          final List<Fertilizer> _tmpFertilizers;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfFertilizers)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFertilizers);
          }
          // A NULL column reaches the converter as null, and the converter decides what list, if
          // any, that becomes.
          _tmpFertilizers = __fertilizerListConverter.storedStringToType(_tmp);
          _item.setFertilizers(_tmpFertilizers);
          final String _tmpTotal;
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null;
          } else {
            _tmpTotal = _stmt.getText(_columnIndexOfTotal);
          }
          _item.setTotal(_tmpTotal);
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          _item.setPlanId(_tmpPlanId);
          final String _tmpAreaAcre;
          if (_stmt.isNull(_columnIndexOfAreaAcre)) {
            _tmpAreaAcre = null;
          } else {
            _tmpAreaAcre = _stmt.getText(_columnIndexOfAreaAcre);
          }
          _item.setAreaAcre(_tmpAreaAcre);
          final String _tmpCrop;
          if (_stmt.isNull(_columnIndexOfCrop)) {
            _tmpCrop = null;
          } else {
            _tmpCrop = _stmt.getText(_columnIndexOfCrop);
          }
          _item.setCrop(_tmpCrop);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // SQLite returns the stored integer as a long, and it is narrowed to int to fit the
            // entity's Integer id.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public PlanFertilizer getOnePlanFertilizerByPlanId(final String planID) {
    // LIKE treats planID as a pattern, so % and _ in it act as wildcards, and SQLite's LIKE
    // ignores case for ASCII letters. For example, "ab%" matches a planId of "AB12". LIMIT 1 keeps
    // only the first matching row.
    final String _sql = "SELECT * FROM plan_fertilizer WHERE planId LIKE ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null planID binds NULL, and LIKE NULL matches nothing, so the method then returns
        // null.
        if (planID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planID);
        }
        final int _columnIndexOfFertilizers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fertilizers");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfAreaAcre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaAcre");
        final int _columnIndexOfCrop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crop");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final PlanFertilizer _result;
        // Only one step is taken. When no row matches, the result is null instead of an empty
        // object.
        if (_stmt.step()) {
          _result = new PlanFertilizer();
          final List<Fertilizer> _tmpFertilizers;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfFertilizers)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFertilizers);
          }
          _tmpFertilizers = __fertilizerListConverter.storedStringToType(_tmp);
          _result.setFertilizers(_tmpFertilizers);
          final String _tmpTotal;
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null;
          } else {
            _tmpTotal = _stmt.getText(_columnIndexOfTotal);
          }
          _result.setTotal(_tmpTotal);
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          _result.setPlanId(_tmpPlanId);
          final String _tmpAreaAcre;
          if (_stmt.isNull(_columnIndexOfAreaAcre)) {
            _tmpAreaAcre = null;
          } else {
            _tmpAreaAcre = _stmt.getText(_columnIndexOfAreaAcre);
          }
          _result.setAreaAcre(_tmpAreaAcre);
          final String _tmpCrop;
          if (_stmt.isNull(_columnIndexOfCrop)) {
            _tmpCrop = null;
          } else {
            _tmpCrop = _stmt.getText(_columnIndexOfCrop);
          }
          _result.setCrop(_tmpCrop);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  public static final class Companion {
    private Companion() {
    }

    // Type converter classes this DAO needs; the list is empty.
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}

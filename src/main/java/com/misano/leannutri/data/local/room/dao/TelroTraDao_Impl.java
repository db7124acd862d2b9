/*
 * Implements TelroTra storage on Room over the farm_mapping table, whose columns are id,
 * isUnpaidFarm and telroTra. Each method runs its body through DBUtil.performBlocking on the
 * database given to the constructor. Reads use a read-only connection, and the insert uses a
 * writable one inside a transaction. Writes go through TelroTraInsertAdapter, which stores the
 * boolean flag as an integer. Both reads turn each row back into a TelroTra with the same column
 * mapping.
 */
package com.misano.leannutri.data.local.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.db.TelroTra;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public final class TelroTraDao_Impl implements TelroTraDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  /**
   * Binds a TelroTra into the farm_mapping INSERT OR REPLACE; the adapter has no fields, so one
   * instance serves every insert.
   */
  private final EntityInsertAdapter<TelroTra> __insertAdapterOfTelroTra;

  public TelroTraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTelroTra = new TelroTraInsertAdapter();
  }

  @Override
  public TelroTra getOneTelroTraItemByIdAndIsUnTorriVio(final Integer id,
      final Boolean isUnTorriVio) {
    // Both conditions must hold. A null id or a null flag binds NULL, which never compares equal,
    // so such a call returns null. LIMIT 1 keeps only the first match.
    final String _sql = "SELECT * FROM farm_mapping WHERE id LIKE ? AND isUnpaidFarm = ? LIMIT 1";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        _argIndex = 2;
        final Integer _tmp;
        if (isUnTorriVio == null) {
          _tmp = null;
        } else {
          // The flag is stored as 1 or 0, and null stays NULL. This must mirror
          // TelroTraInsertAdapter, or rows written there would never match here.
          _tmp = isUnTorriVio ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        // Columns are found by name, and the lookup throws if the table lacks one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsUnpaidFarm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnpaidFarm");
        final int _columnIndexOfTelroTra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telroTra");
        final TelroTra _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpIsUnpaidFarm;
          final Integer _tmp_1;
          // Flag decoding keeps NULL as null and turns 0 into false; any other value becomes true,
          // so 1 gives true.
          if (_stmt.isNull(_columnIndexOfIsUnpaidFarm)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsUnpaidFarm));
          }
          if (_tmp_1 == null) {
            _tmpIsUnpaidFarm = null;
          } else {
            _tmpIsUnpaidFarm = _tmp_1 != 0;
          }
          final String _tmpTelroTra;
          if (_stmt.isNull(_columnIndexOfTelroTra)) {
            _tmpTelroTra = null;
          } else {
            _tmpTelroTra = _stmt.getText(_columnIndexOfTelroTra);
          }
          _result = new TelroTra(_tmpId,_tmpIsUnpaidFarm,_tmpTelroTra);
        } else {
          // No matching row gives null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        // The finally block closes the statement on both return and exception.
        _stmt.close();
      }
    });
  }

  @Override
  public List<TelroTra> getAllTelroTraByIds(final Integer[] ids) {
    // The IN list is sized to the array at call time, so the SQL text differs per call. For
    // example, ids {3, 7} gives IN (?,?), with 3 bound at index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM farm_mapping WHERE id IN (");
    // A null array still gets one placeholder, which is bound to NULL below.
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding follows array order, and a null element binds NULL, which matches no row in an
        // IN list.
        if (ids == null) {
          _stmt.bindNull(1);
        } else {
          int _argIndex = 1;
          for (Integer _item : ids) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsUnpaidFarm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnpaidFarm");
        final int _columnIndexOfTelroTra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telroTra");
        // Rows come back in whatever order SQLite yields them. Ids that match nothing add no
        // entry, and an id repeated in the array does not repeat its row.
        final List<TelroTra> _result = new ArrayList<TelroTra>();
        while (_stmt.step()) {
          final TelroTra _item_1;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Boolean _tmpIsUnpaidFarm;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsUnpaidFarm)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsUnpaidFarm));
          }
          if (_tmp == null) {
            _tmpIsUnpaidFarm = null;
          } else {
            _tmpIsUnpaidFarm = _tmp != 0;
          }
          final String _tmpTelroTra;
          if (_stmt.isNull(_columnIndexOfTelroTra)) {
            _tmpTelroTra = null;
          } else {
            _tmpTelroTra = _stmt.getText(_columnIndexOfTelroTra);
          }
          _item_1 = new TelroTra(_tmpId,_tmpIsUnpaidFarm,_tmpTelroTra);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insertOrReplaceTelroTra(final TelroTra telroTra) {
    // Runs on a writable connection inside a transaction; INSERT OR REPLACE overwrites a row whose
    // key conflicts.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfTelroTra.insert(_connection, telroTra);
      return Unit.INSTANCE;
    });
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Empty because the flag is converted inline and no external type converters are needed.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}

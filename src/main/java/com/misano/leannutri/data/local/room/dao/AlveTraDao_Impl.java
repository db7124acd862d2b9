/*
 * Stores and loads soil report rows in the `soil_report` table through a Room database. The
 * constructor builds one insert adapter, and its bind step turns each of the four nutrient and
 * parameter lists into text with its own converter. The lookup reads that text back through the
 * same converter instances, so a list written by one must be readable by the other. Writes run as
 * transactions and the lookup runs read-only, and each call blocks the calling thread until the
 * statement finishes.
 */
package com.misano.leannutri.data.local.room.dao;

import kotlin.collections.CollectionsKt;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.api.getsoilreport.MAJORNUTRIENT;
import com.misano.leannutri.data.model.api.getsoilreport.MICRONUTRIENT;
import com.misano.leannutri.data.model.api.getsoilreport.SECONDARYNUTRIENT;
import com.misano.leannutri.data.model.api.getsoilreport.SOILPARAMETER;
import com.misano.leannutri.data.model.db.AlveTra;
import com.misano.leannutri.data.model.db.converters.MajorNutrientListConverter;
import com.misano.leannutri.data.model.db.converters.MicroNutrientsListConverter;
import com.misano.leannutri.data.model.db.converters.SecondaryNutrientListConverter;
import com.misano.leannutri.data.model.db.converters.SoilParameterListConverter;

import java.util.List;

import kotlin.reflect.KClass;

import kotlin.Unit;

public final class AlveTraDao_Impl implements AlveTraDao {
  public static final Companion Companion = new Companion();

  /**
   * Database that every statement in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertAdapter<AlveTra> __insertAdapterOfAlveTra;

  /**
   * Each list column has one converter instance, and the insert binding and the lookup both use
   * it, so writing and reading go through the same object.
   */
  private final MajorNutrientListConverter __majorNutrientListConverter
      = new MajorNutrientListConverter();

  private final SecondaryNutrientListConverter __secondaryNutrientListConverter
      = new SecondaryNutrientListConverter();

  private final SoilParameterListConverter __soilParameterListConverter =
      new SoilParameterListConverter();

  private final MicroNutrientsListConverter __microNutrientsListConverter
      = new MicroNutrientsListConverter();

  public AlveTraDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfAlveTra = new EntityInsertAdapter<AlveTra>() {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a unique or primary key and
        // then writes the new one, so inserting twice with the same key keeps only the latest
        // report.
        return "INSERT OR REPLACE INTO `soil_report` (`planId`,`mAJORNUTRIENTS`,`sECONDARYNUTRIENTS`,`sOILPARAMETERS`,`mICRONUTRIENTS`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, AlveTra entity) {
        // Placeholders are filled by position in the column order of the query above: 1 planId, 2
        // major, 3 secondary, 4 soil parameters, 5 micronutrients. A null planId is bound as SQL
        // NULL.
        Integer _tmpPlanId = entity.getPlanId();
        if (_tmpPlanId == null) statement.bindNull(1); else statement.bindLong(1, _tmpPlanId.intValue());
        List<MAJORNUTRIENT> _tmpMAJORNUTRIENTS = entity.getMAJORNUTRIENTS();
        String _tmp = __majorNutrientListConverter.typeToStoredString(_tmpMAJORNUTRIENTS);
        // A null result from the converter is stored as SQL NULL, and the same rule holds for the
        // three list columns below.
        if (_tmp == null) statement.bindNull(2); else statement.bindText(2, _tmp);
        List<SECONDARYNUTRIENT> _tmpSECONDARYNUTRIENTS = entity.getSECONDARYNUTRIENTS();
        String _tmp_1 =
            __secondaryNutrientListConverter.typeToStoredString(_tmpSECONDARYNUTRIENTS);
        if (_tmp_1 == null) statement.bindNull(3); else statement.bindText(3, _tmp_1);
        List<SOILPARAMETER> _tmpSOILPARAMETERS = entity.getSOILPARAMETERS();
        String _tmp_2 =
            __soilParameterListConverter.typeToStoredString(_tmpSOILPARAMETERS);
        if (_tmp_2 == null) statement.bindNull(4); else statement.bindText(4, _tmp_2);
        List<MICRONUTRIENT> _tmpMICRONUTRIENTS = entity.getMICRONUTRIENTS();
        String _tmp_3 =
            __microNutrientsListConverter.typeToStoredString(_tmpMICRONUTRIENTS);
        if (_tmp_3 == null) statement.bindNull(5); else statement.bindText(5, _tmp_3);
      }
    };
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM soil_report";
    // After the database come read-only false and in-transaction true, so the delete runs as a
    // write inside a transaction. With no WHERE clause it removes every row in the table.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the DELETE, and the finally block closes the statement even if the
        // step throws.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  public void insertOrReplaceAlveTra(AlveTra alveTra) {
    // Runs the adapter's query and binding inside a write transaction and blocks until it
    // completes.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertAdapterOfAlveTra.insert(_connection, alveTra);
      return Unit.INSTANCE;
    });
  }

  @Override
  public AlveTra getOneAlveTraById(Integer planId) {
    // planId is compared with LIKE against a bound integer, and LIMIT 1 together with the single
    // step below means at most one row is read.
    final String _sql = "SELECT * FROM soil_report WHERE planId LIKE ? LIMIT 1";
    // Runs read-only and outside a transaction, unlike the two write methods.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null planId binds NULL, and a comparison with NULL is never true in SQL, so the query
        // then finds no row and the method returns null.
        if (planId == null) _stmt.bindNull(1); else _stmt.bindLong(1, planId.intValue());
        // Column positions are looked up by name in the SELECT * result before stepping, and each
        // lookup throws if the table lacks that column.
        int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        int _columnIndexOfMAJORNUTRIENTS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAJORNUTRIENTS");
        int _columnIndexOfSECONDARYNUTRIENTS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sECONDARYNUTRIENTS");
        int _columnIndexOfSOILPARAMETERS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sOILPARAMETERS");
        int _columnIndexOfMICRONUTRIENTS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mICRONUTRIENTS");
        // Stays null when no row matches, so an unknown planId gives null rather than an
        // exception.
        AlveTra _result = null;
        if (_stmt.step()) {
          _result = new AlveTra();
          // The stored integer is read as a long and narrowed to int, and a NULL column gives a
          // null planId.
          _result.setPlanId(_stmt.isNull(_columnIndexOfPlanId) ? null
              : Integer.valueOf((int) _stmt.getLong(_columnIndexOfPlanId)));
          // NULL text reaches the converter as null, and what list that yields is up to the
          // converter.
          String _tmp = _stmt.isNull(_columnIndexOfMAJORNUTRIENTS) ? null
              : _stmt.getText(_columnIndexOfMAJORNUTRIENTS);
          _result.setMAJORNUTRIENTS(__majorNutrientListConverter.storedStringToType(_tmp));
          String _tmp_1 = _stmt.isNull(_columnIndexOfSECONDARYNUTRIENTS) ? null
              : _stmt.getText(_columnIndexOfSECONDARYNUTRIENTS);
          _result.setSECONDARYNUTRIENTS(__secondaryNutrientListConverter.storedStringToType(_tmp_1));
          String _tmp_2 = _stmt.isNull(_columnIndexOfSOILPARAMETERS) ? null
              : _stmt.getText(_columnIndexOfSOILPARAMETERS);
          _result.setSOILPARAMETERS(__soilParameterListConverter.storedStringToType(_tmp_2));
          String _tmp_3 = _stmt.isNull(_columnIndexOfMICRONUTRIENTS) ? null
              : _stmt.getText(_columnIndexOfMICRONUTRIENTS);
          _result.setMICRONUTRIENTS(__microNutrientsListConverter.storedStringToType(_tmp_3));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Holds getRequiredConverters, which returns an empty list, while the four list converters are
   * created directly as fields of this class.
   */
  public static final class Companion {
    private Companion() {}

    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}

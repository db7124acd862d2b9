/*
 * Stores and loads Plan rows in the SQLite table `plan` through Room, mapping 34 columns to Plan
 * fields and back. Writes go through two insert adapters built in the constructor, one replacing
 * conflicting rows and one skipping them, plus plain UPDATE and DELETE statements. Each write runs
 * on a writable connection inside a transaction via DBUtil.performBlocking; each read runs on a
 * read-only connection and rebuilds Plan or the narrower MiniPlan objects column by column. Five
 * converter fields, shared by both insert adapters and the readers, turn list and object fields
 * into stored text and back. Booleans are kept as integer 1/0, and each PlanDao method blocks its
 * calling thread until its database work ends.
 */
package com.misano.leannutri.data.local.room.dao;

import kotlin.collections.CollectionsKt;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.api.userfull.Schedule;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.db.converters.CropDataConverter;
import com.misano.leannutri.data.model.db.converters.CropImagesListConverter;
import com.misano.leannutri.data.model.db.converters.FarmDataConverter;
import com.misano.leannutri.data.model.db.converters.MappingListConverter;
import com.misano.leannutri.data.model.db.converters.ScheduleListConverter;
import com.misano.leannutri.data.model.db.plan.CropData;
import com.misano.leannutri.data.model.db.plan.FarmData;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.DBUtil;
import kotlin.reflect.KClass;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;

/**
 * Holds one RoomDatabase and reuses the same adapters and converters across calls; nothing in this
 * class caches rows, so each read sees the table as it is when the query runs.
 */
public final class PlanDao_Impl implements PlanDao {
  /**
   * Single static instance of the nested Companion, whose only method reports which converter
   * classes must be supplied to this DAO from outside.
   */
  public static final Companion Companion = new Companion();

  /**
   * Database whose connections every DAO method borrows through DBUtil.performBlocking; it is
   * assigned once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Adapter whose query uses INSERT OR REPLACE; insertOrReplacePlan and insertOrReplacePlans go
   * through it.
   */
  private final EntityInsertAdapter<Plan> __insertAdapterOfPlan;

  /**
   * Adapter whose query uses INSERT OR IGNORE, used only by insertOrIgnorePlans; it binds the same
   * 34 values in the same order as the replace adapter, so the two differ only in how a conflict
   * is handled.
   */
  private final EntityInsertAdapter<Plan> __insertAdapterOfPlan_1;

  /**
   * Turns the cropImages list into the text bound at index 3 and back again when reading; one
   * instance serves both insert adapters and getAllPlans/getOnePlanById, so it is reused across
   * calls.
   */
  private final CropImagesListConverter __cropImagesListConverter = new CropImagesListConverter();

  /**
   * Turns the schedules list of Schedule objects into the text of column 8 and back; shared by
   * both insert adapters and the two full-Plan readers.
   */
  private final ScheduleListConverter __scheduleListConverter = new ScheduleListConverter();

  /**
   * Turns planMapping into the text of column 10 and back; getAllMiniPlans reads with this same
   * instance, so text written by the insert adapters must be readable by both the full and the
   * mini reader.
   */
  private final MappingListConverter __mappingListConverter = new MappingListConverter();

  /**
   * Turns a CropData object into the text of column 22 and back; used by every writer and by all
   * three readers.
   */
  private final CropDataConverter __cropDataConverter = new CropDataConverter();

  /**
   * Turns a FarmData object into the text of column 23 and back; like the cropData converter, it
   * is used by every writer and by all three readers.
   */
  private final FarmDataConverter __farmDataConverter = new FarmDataConverter();

  /**
   * Builds both insert adapters once so their SQL and bind logic stay fixed for the life of this
   * DAO; the anonymous adapters read the converter fields, which Java initializes before this
   * constructor body runs, so they are never null when bind is called.
   */
  public PlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Replace adapter: when an inserted row breaks a uniqueness constraint, SQLite deletes the old
    // row and inserts this one, so every column is taken from the new entity, including fields it
    // leaves null.
    this.__insertAdapterOfPlan = new EntityInsertAdapter<Plan>() {
      @Override
      public String createQuery() {
        // The column list and the 34 placeholders must stay in the same order as the bind indices
        // below; adding a column means adding its name here, one more ?, and a bind call with the
        // next index, otherwise values land in the wrong columns.
        return "INSERT OR REPLACE INTO `plan` (`area`,`areaAcre`,`cropImages`,`id`,`crop`,`sowingDate`,`harvestingDate`,`schedules`,`cropName`,`planMapping`,`farm`,`irrigationType`,`nutrientPref`,`trees`,`treeAge`,`subscriptionType`,`expiryDate`,`renewalStatus`,`satelliteStatus`,`satelliteStartDate`,`satelliteEndDate`,`cropData`,`farmData`,`customFarmStatus`,`created`,`farmId`,`farmAreaAcre`,`farmArea`,`farmOwner`,`farmState`,`farmDistrict`,`farmTaluka`,`farmVillage`,`farmName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, Plan entity) {
        // Each boxed field is checked before binding because unboxing a null Double for bindDouble
        // would throw NullPointerException; a null field is written as SQL NULL instead.
        if (entity.getArea() == null) {
          statement.bindNull(1);
        } else {
          // The Double is unboxed only after the null check; a value such as 2.5 is stored as REAL
          // 2.5 and reads back as 2.5.
          statement.bindDouble(1, entity.getArea());
        }
        // areaAcre is bound independently of area at index 2; nothing here derives one from the
        // other, so keeping them consistent is up to the caller.
        if (entity.getAreaAcre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAreaAcre());
        }
        // List and object fields go through their converter first; when the converter returns null
        // the column gets NULL rather than text.
        final String _tmp = __cropImagesListConverter.typeToStoredString(entity.getCropImages());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        // id is bound from the entity like any other column; this adapter assigns no key of its
        // own.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
        // crop is bound as INTEGER via bindLong; the Integer widens to long, so every int value
        // fits without loss.
        if (entity.getCrop() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCrop());
        }
        // Date fields are bound as the entity's text unchanged; no parsing or formatting happens,
        // so the exact string in the Plan is what a later read returns.
        if (entity.getSowingDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSowingDate());
        }
        if (entity.getHarvestingDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getHarvestingDate());
        }
        // If the schedules converter throws, bind never finishes and the exception leaves the
        // insert call, which inside performBlocking's transaction undoes the whole call.
        final String _tmp_1 = __scheduleListConverter.typeToStoredString(entity.getSchedules());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getCropName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCropName());
        }
        // planMapping text written here is later decoded by getAllMiniPlans as well as by the full
        // readers.
        final String _tmp_2 = __mappingListConverter.typeToStoredString(entity.getPlanMapping());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        // farm, farmId (index 26) and farmData (index 23) are three separate columns, each bound
        // from its own getter with no link between them.
        if (entity.getFarm() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getFarm());
        }
        if (entity.getIrrigationType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getIrrigationType());
        }
        if (entity.getNutrientPref() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getNutrientPref());
        }
        // trees and treeAge go to indices 14 and 15 as INTEGER; a null in either is kept as NULL,
        // not 0.
        if (entity.getTrees() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getTrees());
        }
        if (entity.getTreeAge() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getTreeAge());
        }
        // subscriptionType and expiryDate are stored as text exactly as held by the entity.
        if (entity.getSubscriptionType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSubscriptionType());
        }
        if (entity.getExpiryDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getExpiryDate());
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null stays NULL, so all
        // three states survive a round trip; for example renewalStatus = false binds 0 at index
        // 18.
        final Integer _tmp_3;
        if (entity.getRenewalStatus() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (entity.getRenewalStatus()) ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        // satelliteStatus uses the same 1/0/NULL encoding at index 19; getAllMiniPlans reads this
        // column back with the nonzero-is-true rule.
        final Integer _tmp_4;
        if (entity.getSatelliteStatus() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = (entity.getSatelliteStatus()) ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_4);
        }
        // The two satellite dates at indices 20 and 21 are plain text, bound with no check that
        // the start comes before the end.
        if (entity.getSatelliteStartDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSatelliteStartDate());
        }
        if (entity.getSatelliteEndDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSatelliteEndDate());
        }
        // cropData is serialized at index 22; the converter's null result maps to NULL just like
        // the list fields.
        final String _tmp_5 = __cropDataConverter.typeToStoredString(entity.getCropData());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_5);
        }
        // farmData is serialized at index 23 with its own converter, separate from the flat farm
        // columns bound at 26 to 34.
        final String _tmp_6 = __farmDataConverter.typeToStoredString(entity.getFarmData());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_6);
        }
        // customFarmStatus at index 24 uses the same encoding; updateTelroTraData later writes
        // this column alone with the same 1/0/NULL rule.
        final Integer _tmp_7;
        if (entity.getCustomFarmStatus() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = (entity.getCustomFarmStatus()) ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_7);
        }
        // created is stored as text unchanged at index 25; getAllMiniPlans also reads it back, as
        // its last column.
        if (entity.getCreated() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getCreated());
        }
        // farmId at index 26 is bound as INTEGER independently of the farm column at index 11.
        if (entity.getFarmId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getFarmId());
        }
        // farmAreaAcre and farmArea go to indices 27 and 28 as REAL, each kept NULL when absent.
        if (entity.getFarmAreaAcre() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getFarmAreaAcre());
        }
        if (entity.getFarmArea() == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, entity.getFarmArea());
        }
        // farmOwner at index 29 is bound as INTEGER.
        if (entity.getFarmOwner() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getFarmOwner());
        }
        // farmState through farmName fill indices 30 to 34 as text.
        if (entity.getFarmState() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getFarmState());
        }
        if (entity.getFarmDistrict() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getFarmDistrict());
        }
        if (entity.getFarmTaluka() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getFarmTaluka());
        }
        if (entity.getFarmVillage() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getFarmVillage());
        }
        // Index 34 is the last placeholder; the number of bind calls must equal the 34 ? marks in
        // the query above.
        if (entity.getFarmName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getFarmName());
        }
      }
    };
    // Ignore adapter: a row that would break a constraint is skipped without an error and the
    // stored row keeps its old values, while rows with no conflict are inserted normally.
    this.__insertAdapterOfPlan_1 = new EntityInsertAdapter<Plan>() {
      @Override
      public String createQuery() {
        // Same column list and order as the replace query; only the conflict clause differs, so
        // any column change must be made in both queries and both bind methods.
        return "INSERT OR IGNORE INTO `plan` (`area`,`areaAcre`,`cropImages`,`id`,`crop`,`sowingDate`,`harvestingDate`,`schedules`,`cropName`,`planMapping`,`farm`,`irrigationType`,`nutrientPref`,`trees`,`treeAge`,`subscriptionType`,`expiryDate`,`renewalStatus`,`satelliteStatus`,`satelliteStartDate`,`satelliteEndDate`,`cropData`,`farmData`,`customFarmStatus`,`created`,`farmId`,`farmAreaAcre`,`farmArea`,`farmOwner`,`farmState`,`farmDistrict`,`farmTaluka`,`farmVillage`,`farmName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, Plan entity) {
        // Binding matches the replace adapter index for index, so a row written by either adapter
        // reads back the same.
        if (entity.getArea() == null) {
          statement.bindNull(1);
        } else {
          statement.bindDouble(1, entity.getArea());
        }
        if (entity.getAreaAcre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAreaAcre());
        }
        // Uses the same converter instances as the replace adapter, so both write one identical
        // text format for cropImages, schedules, planMapping, cropData and farmData.
        final String _tmp = __cropImagesListConverter.typeToStoredString(entity.getCropImages());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
        if (entity.getCrop() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCrop());
        }
        if (entity.getSowingDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSowingDate());
        }
        if (entity.getHarvestingDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getHarvestingDate());
        }
        final String _tmp_1 = __scheduleListConverter.typeToStoredString(entity.getSchedules());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getCropName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCropName());
        }
        final String _tmp_2 = __mappingListConverter.typeToStoredString(entity.getPlanMapping());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        if (entity.getFarm() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getFarm());
        }
        if (entity.getIrrigationType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getIrrigationType());
        }
        if (entity.getNutrientPref() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getNutrientPref());
        }
        if (entity.getTrees() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getTrees());
        }
        if (entity.getTreeAge() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getTreeAge());
        }
        if (entity.getSubscriptionType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSubscriptionType());
        }
        if (entity.getExpiryDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getExpiryDate());
        }
        // renewalStatus again maps true to 1, false to 0 and null to NULL at index 18.
        final Integer _tmp_3;
        if (entity.getRenewalStatus() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (entity.getRenewalStatus()) ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getSatelliteStatus() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = (entity.getSatelliteStatus()) ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_4);
        }
        if (entity.getSatelliteStartDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSatelliteStartDate());
        }
        if (entity.getSatelliteEndDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSatelliteEndDate());
        }
        final String _tmp_5 = __cropDataConverter.typeToStoredString(entity.getCropData());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_5);
        }
        final String _tmp_6 = __farmDataConverter.typeToStoredString(entity.getFarmData());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_6);
        }
        // customFarmStatus at index 24 follows the same three-state encoding as in the replace
        // adapter.
        final Integer _tmp_7;
        if (entity.getCustomFarmStatus() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = (entity.getCustomFarmStatus()) ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_7);
        }
        if (entity.getCreated() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getCreated());
        }
        if (entity.getFarmId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getFarmId());
        }
        if (entity.getFarmAreaAcre() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getFarmAreaAcre());
        }
        if (entity.getFarmArea() == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, entity.getFarmArea());
        }
        if (entity.getFarmOwner() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getFarmOwner());
        }
        if (entity.getFarmState() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getFarmState());
        }
        if (entity.getFarmDistrict() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getFarmDistrict());
        }
        if (entity.getFarmTaluka() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getFarmTaluka());
        }
        if (entity.getFarmVillage() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getFarmVillage());
        }
        // farmName closes the 34 bindings, in step with the ignore query's column list.
        if (entity.getFarmName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getFarmName());
        }
      }
    };
  }

  /**
   * Inserts every plan in the list within one transaction, skipping those that conflict; if two
   * list entries conflict with each other, the first one inserted stays and the later one is
   * dropped.
   */
  @Override
  public void insertOrIgnorePlans(final List<Plan> list) {
    // false asks for a writable connection and true wraps the block in a transaction, so an
    // exception from any element rolls back the plans already inserted in this call; the block
    // returns Unit.INSTANCE only because it must produce a value.
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      SQLiteConnection _connection = (SQLiteConnection) connection;
      __insertAdapterOfPlan_1.insert(_connection, list);
      return Unit.INSTANCE;
    });
  }

  /**
   * Inserts or replaces one plan; a stored row it conflicts with is deleted and replaced by this
   * plan's values.
   */
  @Override
  public void insertOrReplacePlan(final Plan plan) {
    // Same writable, transactional path as the list methods, here with a single entity, so the
    // insert either completes or is rolled back.
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      SQLiteConnection _connection = (SQLiteConnection) connection;
      __insertAdapterOfPlan.insert(_connection, plan);
      return Unit.INSTANCE;
    });
  }

  /**
   * Inserts or replaces every plan in the list in one transaction; entries are written in list
   * order, so if two entries conflict with each other the later one replaces the earlier and only
   * the last survives.
   */
  @Override
  public void insertOrReplacePlans(final List<Plan> list) {
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      SQLiteConnection _connection = (SQLiteConnection) connection;
      __insertAdapterOfPlan.insert(_connection, list);
      return Unit.INSTANCE;
    });
  }

  /**
   * Reads every row of `plan` into a new list in whatever order SQLite returns them, since the
   * query has no ORDER BY; an empty table gives an empty list, not null.
   */
  @Override
  public List<Plan> getAllPlans() {
    final String _sql = "SELECT * FROM `plan`";
    // true selects a read-only connection and false means no transaction; the raw List cast turns
    // the block's Object result back into the declared return type.
    return (List) DBUtil.performBlocking(__db, true, false, (connection) -> {
      final SQLiteConnection _connection = (SQLiteConnection) connection;
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // try/finally closes the prepared statement even when a column lookup or a converter throws,
      // so a failure does not leave it open.
      try {
        // Column positions are looked up by name once per query, so SELECT * may return the
        // columns in any order; a column missing from the result throws before any row is read.
        final int _columnIndexOfArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "area");
        final int _columnIndexOfAreaAcre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaAcre");
        final int _columnIndexOfCropImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropImages");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCrop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crop");
        final int _columnIndexOfSowingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingDate");
        final int _columnIndexOfHarvestingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "harvestingDate");
        final int _columnIndexOfSchedules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedules");
        final int _columnIndexOfCropName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropName");
        final int _columnIndexOfPlanMapping = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planMapping");
        final int _columnIndexOfFarm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farm");
        final int _columnIndexOfIrrigationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "irrigationType");
        final int _columnIndexOfNutrientPref = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrientPref");
        final int _columnIndexOfTrees = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trees");
        final int _columnIndexOfTreeAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treeAge");
        final int _columnIndexOfSubscriptionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriptionType");
        final int _columnIndexOfExpiryDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiryDate");
        final int _columnIndexOfRenewalStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "renewalStatus");
        final int _columnIndexOfSatelliteStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satelliteStatus");
        final int _columnIndexOfSatelliteStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satelliteStartDate");
        final int _columnIndexOfSatelliteEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satelliteEndDate");
        final int _columnIndexOfCropData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropData");
        final int _columnIndexOfFarmData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmData");
        final int _columnIndexOfCustomFarmStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customFarmStatus");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
        final int _columnIndexOfFarmAreaAcre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmAreaAcre");
        final int _columnIndexOfFarmArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmArea");
        final int _columnIndexOfFarmOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmOwner");
        final int _columnIndexOfFarmState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmState");
        final int _columnIndexOfFarmDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmDistrict");
        final int _columnIndexOfFarmTaluka = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmTaluka");
        final int _columnIndexOfFarmVillage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmVillage");
        final int _columnIndexOfFarmName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmName");
        // Rows are collected into a new ArrayList created on every call, so callers may change the
        // returned list without affecting later calls.
        final List<Plan> _result = new ArrayList<Plan>();
        // step() moves to the next row and returns false after the last one, so each pass builds
        // one fresh Plan from the current row.
        while (_stmt.step()) {
          final Plan _item = new Plan();
          final Double _tmpArea;
          // isNull is checked before getDouble because SQLite's double read of a NULL column
          // yields 0.0, while the Plan field should stay null.
          if (_stmt.isNull(_columnIndexOfArea)) {
            _tmpArea = null;
          } else {
            _tmpArea = _stmt.getDouble(_columnIndexOfArea);
          }
          _item.setArea(_tmpArea);
          final Double _tmpAreaAcre;
          if (_stmt.isNull(_columnIndexOfAreaAcre)) {
            _tmpAreaAcre = null;
          } else {
            _tmpAreaAcre = _stmt.getDouble(_columnIndexOfAreaAcre);
          }
          _item.setAreaAcre(_tmpAreaAcre);
          // _tmp holds the raw column text, or null for a NULL column, before the converter turns
          // it into a list.
          final List<String> _tmpCropImages;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCropImages)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCropImages);
          }
          // The converter is called even when the column is NULL, so whether a missing cropImages
          // becomes null or an empty list is decided inside the converter, not here.
          _tmpCropImages = __cropImagesListConverter.storedStringToType(_tmp);
          _item.setCropImages(_tmpCropImages);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Integer columns are read as long and narrowed with (int), which keeps only the low
            // 32 bits; a stored 4294967297 would come back as 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpCrop;
          if (_stmt.isNull(_columnIndexOfCrop)) {
            _tmpCrop = null;
          } else {
            _tmpCrop = (int) (_stmt.getLong(_columnIndexOfCrop));
          }
          _item.setCrop(_tmpCrop);
          final String _tmpSowingDate;
          if (_stmt.isNull(_columnIndexOfSowingDate)) {
            _tmpSowingDate = null;
          } else {
            _tmpSowingDate = _stmt.getText(_columnIndexOfSowingDate);
          }
          _item.setSowingDate(_tmpSowingDate);
          final String _tmpHarvestingDate;
          if (_stmt.isNull(_columnIndexOfHarvestingDate)) {
            _tmpHarvestingDate = null;
          } else {
            _tmpHarvestingDate = _stmt.getText(_columnIndexOfHarvestingDate);
          }
          _item.setHarvestingDate(_tmpHarvestingDate);
          final List<Schedule> _tmpSchedules;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSchedules)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSchedules);
          }
          // Schedules are rebuilt from stored text, so the converter's reading must stay
          // compatible with text that earlier writes left in the table.
          _tmpSchedules = __scheduleListConverter.storedStringToType(_tmp_1);
          _item.setSchedules(_tmpSchedules);
          final String _tmpCropName;
          if (_stmt.isNull(_columnIndexOfCropName)) {
            _tmpCropName = null;
          } else {
            _tmpCropName = _stmt.getText(_columnIndexOfCropName);
          }
          _item.setCropName(_tmpCropName);
          final List<String> _tmpPlanMapping;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfPlanMapping)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPlanMapping);
          }
          _tmpPlanMapping = __mappingListConverter.storedStringToType(_tmp_2);
          _item.setPlanMapping(_tmpPlanMapping);
          final Integer _tmpFarm;
          if (_stmt.isNull(_columnIndexOfFarm)) {
            _tmpFarm = null;
          } else {
            _tmpFarm = (int) (_stmt.getLong(_columnIndexOfFarm));
          }
          _item.setFarm(_tmpFarm);
          final String _tmpIrrigationType;
          if (_stmt.isNull(_columnIndexOfIrrigationType)) {
            _tmpIrrigationType = null;
          } else {
            _tmpIrrigationType = _stmt.getText(_columnIndexOfIrrigationType);
          }
          _item.setIrrigationType(_tmpIrrigationType);
          final String _tmpNutrientPref;
          if (_stmt.isNull(_columnIndexOfNutrientPref)) {
            _tmpNutrientPref = null;
          } else {
            _tmpNutrientPref = _stmt.getText(_columnIndexOfNutrientPref);
          }
          _item.setNutrientPref(_tmpNutrientPref);
          final Integer _tmpTrees;
          if (_stmt.isNull(_columnIndexOfTrees)) {
            _tmpTrees = null;
          } else {
            _tmpTrees = (int) (_stmt.getLong(_columnIndexOfTrees));
          }
          _item.setTrees(_tmpTrees);
          final Integer _tmpTreeAge;
          if (_stmt.isNull(_columnIndexOfTreeAge)) {
            _tmpTreeAge = null;
          } else {
            _tmpTreeAge = (int) (_stmt.getLong(_columnIndexOfTreeAge));
          }
          _item.setTreeAge(_tmpTreeAge);
          final String _tmpSubscriptionType;
          if (_stmt.isNull(_columnIndexOfSubscriptionType)) {
            _tmpSubscriptionType = null;
          } else {
            _tmpSubscriptionType = _stmt.getText(_columnIndexOfSubscriptionType);
          }
          _item.setSubscriptionType(_tmpSubscriptionType);
          final String _tmpExpiryDate;
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null;
          } else {
            _tmpExpiryDate = _stmt.getText(_columnIndexOfExpiryDate);
          }
          _item.setExpiryDate(_tmpExpiryDate);
          // _tmp_3 first captures the integer or null, then the Boolean is derived from it, which
          // keeps NULL apart from false.
          final Boolean _tmpRenewalStatus;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfRenewalStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfRenewalStatus));
          }
          if (_tmp_3 == null) {
            _tmpRenewalStatus = null;
          } else {
            // Any nonzero integer reads as true, so a stored 1 or 2 both give true, 0 gives false
            // and NULL gives null.
            _tmpRenewalStatus = _tmp_3 != 0;
          }
          _item.setRenewalStatus(_tmpRenewalStatus);
          final Boolean _tmpSatelliteStatus;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfSatelliteStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSatelliteStatus));
          }
          if (_tmp_4 == null) {
            _tmpSatelliteStatus = null;
          } else {
            _tmpSatelliteStatus = _tmp_4 != 0;
          }
          _item.setSatelliteStatus(_tmpSatelliteStatus);
          final String _tmpSatelliteStartDate;
          if (_stmt.isNull(_columnIndexOfSatelliteStartDate)) {
            _tmpSatelliteStartDate = null;
          } else {
            _tmpSatelliteStartDate = _stmt.getText(_columnIndexOfSatelliteStartDate);
          }
          _item.setSatelliteStartDate(_tmpSatelliteStartDate);
          final String _tmpSatelliteEndDate;
          if (_stmt.isNull(_columnIndexOfSatelliteEndDate)) {
            _tmpSatelliteEndDate = null;
          } else {
            _tmpSatelliteEndDate = _stmt.getText(_columnIndexOfSatelliteEndDate);
          }
          _item.setSatelliteEndDate(_tmpSatelliteEndDate);
          final CropData _tmpCropData;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfCropData)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfCropData);
          }
          // The cropData converter also receives null for a NULL column and decides the resulting
          // object itself.
          _tmpCropData = __cropDataConverter.storedStringToType(_tmp_5);
          _item.setCropData(_tmpCropData);
          final FarmData _tmpFarmData;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfFarmData)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfFarmData);
          }
          _tmpFarmData = __farmDataConverter.storedStringToType(_tmp_6);
          _item.setFarmData(_tmpFarmData);
          // customFarmStatus is the column updateTelroTraData writes, so after such an update this
          // read reflects the new value.
          final Boolean _tmpCustomFarmStatus;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfCustomFarmStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfCustomFarmStatus));
          }
          if (_tmp_7 == null) {
            _tmpCustomFarmStatus = null;
          } else {
            _tmpCustomFarmStatus = _tmp_7 != 0;
          }
          _item.setCustomFarmStatus(_tmpCustomFarmStatus);
          final String _tmpCreated;
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated);
          }
          _item.setCreated(_tmpCreated);
          // farmId is narrowed from long to int the same way as the other integer columns.
          final Integer _tmpFarmId;
          if (_stmt.isNull(_columnIndexOfFarmId)) {
            _tmpFarmId = null;
          } else {
            _tmpFarmId = (int) (_stmt.getLong(_columnIndexOfFarmId));
          }
          _item.setFarmId(_tmpFarmId);
          final Double _tmpFarmAreaAcre;
          if (_stmt.isNull(_columnIndexOfFarmAreaAcre)) {
            _tmpFarmAreaAcre = null;
          } else {
            _tmpFarmAreaAcre = _stmt.getDouble(_columnIndexOfFarmAreaAcre);
          }
          _item.setFarmAreaAcre(_tmpFarmAreaAcre);
          final Double _tmpFarmArea;
          if (_stmt.isNull(_columnIndexOfFarmArea)) {
            _tmpFarmArea = null;
          } else {
            _tmpFarmArea = _stmt.getDouble(_columnIndexOfFarmArea);
          }
          _item.setFarmArea(_tmpFarmArea);
          final Integer _tmpFarmOwner;
          if (_stmt.isNull(_columnIndexOfFarmOwner)) {
            _tmpFarmOwner = null;
          } else {
            _tmpFarmOwner = (int) (_stmt.getLong(_columnIndexOfFarmOwner));
          }
          _item.setFarmOwner(_tmpFarmOwner);
          final String _tmpFarmState;
          if (_stmt.isNull(_columnIndexOfFarmState)) {
            _tmpFarmState = null;
          } else {
            _tmpFarmState = _stmt.getText(_columnIndexOfFarmState);
          }
          _item.setFarmState(_tmpFarmState);
          final String _tmpFarmDistrict;
          if (_stmt.isNull(_columnIndexOfFarmDistrict)) {
            _tmpFarmDistrict = null;
          } else {
            _tmpFarmDistrict = _stmt.getText(_columnIndexOfFarmDistrict);
          }
          _item.setFarmDistrict(_tmpFarmDistrict);
          final String _tmpFarmTaluka;
          if (_stmt.isNull(_columnIndexOfFarmTaluka)) {
            _tmpFarmTaluka = null;
          } else {
            _tmpFarmTaluka = _stmt.getText(_columnIndexOfFarmTaluka);
          }
          _item.setFarmTaluka(_tmpFarmTaluka);
          final String _tmpFarmVillage;
          if (_stmt.isNull(_columnIndexOfFarmVillage)) {
            _tmpFarmVillage = null;
          } else {
            _tmpFarmVillage = _stmt.getText(_columnIndexOfFarmVillage);
          }
          _item.setFarmVillage(_tmpFarmVillage);
          // farmName is the last of the 34 columns; after it, every setter of the Plan has been
          // called.
          final String _tmpFarmName;
          if (_stmt.isNull(_columnIndexOfFarmName)) {
            _tmpFarmName = null;
          } else {
            _tmpFarmName = _stmt.getText(_columnIndexOfFarmName);
          }
          _item.setFarmName(_tmpFarmName);
          // Each Plan is added only after all of its setters ran, so the list never holds a
          // half-filled object.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the first row whose id equals the given text, or null when no row matches; only one
   * step is taken, so any further matching rows are ignored.
   */
  @Override
  public Plan getOnePlanById(final String id) {
    final String _sql = "SELECT * FROM `plan` WHERE id = ?";
    return (Plan) DBUtil.performBlocking(__db, true, false, (connection) -> {
      final SQLiteConnection _connection = (SQLiteConnection) connection;
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The query has one placeholder, so binding always uses index 1.
        int _argIndex = 1;
        // A null id binds NULL, and since id = NULL is never true in SQL, the query then finds no
        // row and the method returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Same name-based column lookups as getAllPlans; a change to one reader's mapping has to
        // be repeated in the other.
        final int _columnIndexOfArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "area");
        final int _columnIndexOfAreaAcre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaAcre");
        final int _columnIndexOfCropImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropImages");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCrop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crop");
        final int _columnIndexOfSowingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingDate");
        final int _columnIndexOfHarvestingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "harvestingDate");
        final int _columnIndexOfSchedules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedules");
        final int _columnIndexOfCropName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropName");
        final int _columnIndexOfPlanMapping = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planMapping");
        final int _columnIndexOfFarm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farm");
        final int _columnIndexOfIrrigationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "irrigationType");
        final int _columnIndexOfNutrientPref = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrientPref");
        final int _columnIndexOfTrees = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trees");
        final int _columnIndexOfTreeAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treeAge");
        final int _columnIndexOfSubscriptionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriptionType");
        final int _columnIndexOfExpiryDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiryDate");
        final int _columnIndexOfRenewalStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "renewalStatus");
        final int _columnIndexOfSatelliteStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satelliteStatus");
        final int _columnIndexOfSatelliteStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satelliteStartDate");
        final int _columnIndexOfSatelliteEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satelliteEndDate");
        final int _columnIndexOfCropData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cropData");
        final int _columnIndexOfFarmData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmData");
        final int _columnIndexOfCustomFarmStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customFarmStatus");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfFarmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmId");
        final int _columnIndexOfFarmAreaAcre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmAreaAcre");
        final int _columnIndexOfFarmArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmArea");
        final int _columnIndexOfFarmOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmOwner");
        final int _columnIndexOfFarmState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmState");
        final int _columnIndexOfFarmDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmDistrict");
        final int _columnIndexOfFarmTaluka = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmTaluka");
        final int _columnIndexOfFarmVillage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmVillage");
        final int _columnIndexOfFarmName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "farmName");
        final Plan _result;
        // A single step: true means a row exists and is copied field by field exactly as in
        // getAllPlans, false leads to the null result.
        if (_stmt.step()) {
          _result = new Plan();
          final Double _tmpArea;
          if (_stmt.isNull(_columnIndexOfArea)) {
            _tmpArea = null;
          } else {
            _tmpArea = _stmt.getDouble(_columnIndexOfArea);
          }
          _result.setArea(_tmpArea);
          final Double _tmpAreaAcre;
          if (_stmt.isNull(_columnIndexOfAreaAcre)) {
            _tmpAreaAcre = null;
          } else {
            _tmpAreaAcre = _stmt.getDouble(_columnIndexOfAreaAcre);
          }
          _result.setAreaAcre(_tmpAreaAcre);
          // cropImages goes through the same converter as in getAllPlans, so both readers produce
          // equal lists from equal text.
          final List<String> _tmpCropImages;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCropImages)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCropImages);
          }
          _tmpCropImages = __cropImagesListConverter.storedStringToType(_tmp);
          _result.setCropImages(_tmpCropImages);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Integer _tmpCrop;
          if (_stmt.isNull(_columnIndexOfCrop)) {
            _tmpCrop = null;
          } else {
            _tmpCrop = (int) (_stmt.getLong(_columnIndexOfCrop));
          }
          _result.setCrop(_tmpCrop);
          final String _tmpSowingDate;
          if (_stmt.isNull(_columnIndexOfSowingDate)) {
            _tmpSowingDate = null;
          } else {
            _tmpSowingDate = _stmt.getText(_columnIndexOfSowingDate);
          }
          _result.setSowingDate(_tmpSowingDate);
          final String _tmpHarvestingDate;
          if (_stmt.isNull(_columnIndexOfHarvestingDate)) {
            _tmpHarvestingDate = null;
          } else {
            _tmpHarvestingDate = _stmt.getText(_columnIndexOfHarvestingDate);
          }
          _result.setHarvestingDate(_tmpHarvestingDate);
          final List<Schedule> _tmpSchedules;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSchedules)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSchedules);
          }
          _tmpSchedules = __scheduleListConverter.storedStringToType(_tmp_1);
          _result.setSchedules(_tmpSchedules);
          final String _tmpCropName;
          if (_stmt.isNull(_columnIndexOfCropName)) {
            _tmpCropName = null;
          } else {
            _tmpCropName = _stmt.getText(_columnIndexOfCropName);
          }
          _result.setCropName(_tmpCropName);
          final List<String> _tmpPlanMapping;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfPlanMapping)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPlanMapping);
          }
          _tmpPlanMapping = __mappingListConverter.storedStringToType(_tmp_2);
          _result.setPlanMapping(_tmpPlanMapping);
          final Integer _tmpFarm;
          if (_stmt.isNull(_columnIndexOfFarm)) {
            _tmpFarm = null;
          } else {
            _tmpFarm = (int) (_stmt.getLong(_columnIndexOfFarm));
          }
          _result.setFarm(_tmpFarm);
          final String _tmpIrrigationType;
          if (_stmt.isNull(_columnIndexOfIrrigationType)) {
            _tmpIrrigationType = null;
          } else {
            _tmpIrrigationType = _stmt.getText(_columnIndexOfIrrigationType);
          }
          _result.setIrrigationType(_tmpIrrigationType);
          final String _tmpNutrientPref;
          if (_stmt.isNull(_columnIndexOfNutrientPref)) {
            _tmpNutrientPref = null;
          } else {
            _tmpNutrientPref = _stmt.getText(_columnIndexOfNutrientPref);
          }
          _result.setNutrientPref(_tmpNutrientPref);
          final Integer _tmpTrees;
          if (_stmt.isNull(_columnIndexOfTrees)) {
            _tmpTrees = null;
          } else {
            _tmpTrees = (int) (_stmt.getLong(_columnIndexOfTrees));
          }
          _result.setTrees(_tmpTrees);
          final Integer _tmpTreeAge;
          if (_stmt.isNull(_columnIndexOfTreeAge)) {
            _tmpTreeAge = null;
          } else {
            _tmpTreeAge = (int) (_stmt.getLong(_columnIndexOfTreeAge));
          }
          _result.setTreeAge(_tmpTreeAge);
          final String _tmpSubscriptionType;
          if (_stmt.isNull(_columnIndexOfSubscriptionType)) {
            _tmpSubscriptionType = null;
          } else {
            _tmpSubscriptionType = _stmt.getText(_columnIndexOfSubscriptionType);
          }
          _result.setSubscriptionType(_tmpSubscriptionType);
          final String _tmpExpiryDate;
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmpExpiryDate = null;
          } else {
            _tmpExpiryDate = _stmt.getText(_columnIndexOfExpiryDate);
          }
          _result.setExpiryDate(_tmpExpiryDate);
          // renewalStatus reads back with the nonzero-is-true rule, so the false written as 0
          // returns as false and NULL as null.
          final Boolean _tmpRenewalStatus;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfRenewalStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfRenewalStatus));
          }
          if (_tmp_3 == null) {
            _tmpRenewalStatus = null;
          } else {
            _tmpRenewalStatus = _tmp_3 != 0;
          }
          _result.setRenewalStatus(_tmpRenewalStatus);
          final Boolean _tmpSatelliteStatus;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfSatelliteStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSatelliteStatus));
          }
          if (_tmp_4 == null) {
            _tmpSatelliteStatus = null;
          } else {
            _tmpSatelliteStatus = _tmp_4 != 0;
          }
          _result.setSatelliteStatus(_tmpSatelliteStatus);
          final String _tmpSatelliteStartDate;
          if (_stmt.isNull(_columnIndexOfSatelliteStartDate)) {
            _tmpSatelliteStartDate = null;
          } else {
            _tmpSatelliteStartDate = _stmt.getText(_columnIndexOfSatelliteStartDate);
          }
          _result.setSatelliteStartDate(_tmpSatelliteStartDate);
          final String _tmpSatelliteEndDate;
          if (_stmt.isNull(_columnIndexOfSatelliteEndDate)) {
            _tmpSatelliteEndDate = null;
          } else {
            _tmpSatelliteEndDate = _stmt.getText(_columnIndexOfSatelliteEndDate);
          }
          _result.setSatelliteEndDate(_tmpSatelliteEndDate);
          // cropData and farmData are decoded by the shared converters, one object per call.
          final CropData _tmpCropData;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfCropData)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfCropData);
          }
          _tmpCropData = __cropDataConverter.storedStringToType(_tmp_5);
          _result.setCropData(_tmpCropData);
          final FarmData _tmpFarmData;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfFarmData)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfFarmData);
          }
          _tmpFarmData = __farmDataConverter.storedStringToType(_tmp_6);
          _result.setFarmData(_tmpFarmData);
          final Boolean _tmpCustomFarmStatus;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfCustomFarmStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfCustomFarmStatus));
          }
          if (_tmp_7 == null) {
            _tmpCustomFarmStatus = null;
          } else {
            _tmpCustomFarmStatus = _tmp_7 != 0;
          }
          _result.setCustomFarmStatus(_tmpCustomFarmStatus);
          final String _tmpCreated;
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated);
          }
          _result.setCreated(_tmpCreated);
          // farmId and the other integer columns narrow long to int here too.
          final Integer _tmpFarmId;
          if (_stmt.isNull(_columnIndexOfFarmId)) {
            _tmpFarmId = null;
          } else {
            _tmpFarmId = (int) (_stmt.getLong(_columnIndexOfFarmId));
          }
          _result.setFarmId(_tmpFarmId);
          final Double _tmpFarmAreaAcre;
          if (_stmt.isNull(_columnIndexOfFarmAreaAcre)) {
            _tmpFarmAreaAcre = null;
          } else {
            _tmpFarmAreaAcre = _stmt.getDouble(_columnIndexOfFarmAreaAcre);
          }
          _result.setFarmAreaAcre(_tmpFarmAreaAcre);
          final Double _tmpFarmArea;
          if (_stmt.isNull(_columnIndexOfFarmArea)) {
            _tmpFarmArea = null;
          } else {
            _tmpFarmArea = _stmt.getDouble(_columnIndexOfFarmArea);
          }
          _result.setFarmArea(_tmpFarmArea);
          final Integer _tmpFarmOwner;
          if (_stmt.isNull(_columnIndexOfFarmOwner)) {
            _tmpFarmOwner = null;
          } else {
            _tmpFarmOwner = (int) (_stmt.getLong(_columnIndexOfFarmOwner));
          }
          _result.setFarmOwner(_tmpFarmOwner);
          final String _tmpFarmState;
          if (_stmt.isNull(_columnIndexOfFarmState)) {
            _tmpFarmState = null;
          } else {
            _tmpFarmState = _stmt.getText(_columnIndexOfFarmState);
          }
          _result.setFarmState(_tmpFarmState);
          final String _tmpFarmDistrict;
          if (_stmt.isNull(_columnIndexOfFarmDistrict)) {
            _tmpFarmDistrict = null;
          } else {
            _tmpFarmDistrict = _stmt.getText(_columnIndexOfFarmDistrict);
          }
          _result.setFarmDistrict(_tmpFarmDistrict);
          final String _tmpFarmTaluka;
          if (_stmt.isNull(_columnIndexOfFarmTaluka)) {
            _tmpFarmTaluka = null;
          } else {
            _tmpFarmTaluka = _stmt.getText(_columnIndexOfFarmTaluka);
          }
          _result.setFarmTaluka(_tmpFarmTaluka);
          final String _tmpFarmVillage;
          if (_stmt.isNull(_columnIndexOfFarmVillage)) {
            _tmpFarmVillage = null;
          } else {
            _tmpFarmVillage = _stmt.getText(_columnIndexOfFarmVillage);
          }
          _result.setFarmVillage(_tmpFarmVillage);
          final String _tmpFarmName;
          if (_stmt.isNull(_columnIndexOfFarmName)) {
            _tmpFarmName = null;
          } else {
            _tmpFarmName = _stmt.getText(_columnIndexOfFarmName);
          }
          _result.setFarmName(_tmpFarmName);
        } else {
          // No matching row leaves _result null, which is what the caller receives.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads a 15-column subset of every row into MiniPlan objects, skipping the other columns; an
   * empty table gives an empty list.
   */
  @Override
  public List<MiniPlan> getAllMiniPlans() {
    // Columns are read by position, 0 for id up to 14 for created, so the order of this SELECT
    // list is part of the mapping; inserting or moving a name shifts every index below.
    final String _sql = "SELECT id, cropImages, crop, harvestingDate, cropName, farmName, sowingDate, planMapping, expiryDate, farmData, cropData, satelliteStatus, customFarmStatus, areaAcre, created FROM `plan`";
    return (List) DBUtil.performBlocking(__db, true, false, (connection) -> {
      final SQLiteConnection _connection = (SQLiteConnection) connection;
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<MiniPlan> _result = new ArrayList<MiniPlan>();
        while (_stmt.step()) {
          // Each MiniPlan is set only from the 15 selected columns.
          final MiniPlan _item = new MiniPlan();
          final Integer _tmpId;
          // Position 0 is id, read as long and narrowed to int like the full readers do.
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(0));
          }
          _item.setId(_tmpId);
          // cropImages is stored on MiniPlan as the raw column text
          final String _tmpCropImages;
          if (_stmt.isNull(1)) {
            _tmpCropImages = null;
          } else {
            _tmpCropImages = _stmt.getText(1);
          }
          _item.setCropImages(_tmpCropImages);
          final Integer _tmpCrop;
          if (_stmt.isNull(2)) {
            _tmpCrop = null;
          } else {
            _tmpCrop = (int) (_stmt.getLong(2));
          }
          _item.setCrop(_tmpCrop);
          // The order here follows the SELECT list, not the table: harvestingDate at 3 comes
          // before cropName at 4 and sowingDate at 6.
          final String _tmpHarvestingDate;
          if (_stmt.isNull(3)) {
            _tmpHarvestingDate = null;
          } else {
            _tmpHarvestingDate = _stmt.getText(3);
          }
          _item.setHarvestingDate(_tmpHarvestingDate);
          final String _tmpCropName;
          if (_stmt.isNull(4)) {
            _tmpCropName = null;
          } else {
            _tmpCropName = _stmt.getText(4);
          }
          _item.setCropName(_tmpCropName);
          final String _tmpFarmName;
          if (_stmt.isNull(5)) {
            _tmpFarmName = null;
          } else {
            _tmpFarmName = _stmt.getText(5);
          }
          _item.setFarmName(_tmpFarmName);
          final String _tmpSowingDate;
          if (_stmt.isNull(6)) {
            _tmpSowingDate = null;
          } else {
            _tmpSowingDate = _stmt.getText(6);
          }
          _item.setSowingDate(_tmpSowingDate);
          final List<String> _tmpPlanMapping;
          final String _tmp_1;
          if (_stmt.isNull(7)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(7);
          }
          // planMapping at position 7 uses the same converter as the full readers, so MiniPlan
          // receives the same decoded list.
          _tmpPlanMapping = __mappingListConverter.storedStringToType(_tmp_1);
          _item.setPlanMapping(_tmpPlanMapping);
          final String _tmpExpiryDate;
          if (_stmt.isNull(8)) {
            _tmpExpiryDate = null;
          } else {
            _tmpExpiryDate = _stmt.getText(8);
          }
          _item.setExpiryDate(_tmpExpiryDate);
          final FarmData _tmpFarmData;
          final String _tmp_2;
          if (_stmt.isNull(9)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(9);
          }
          // farmData comes from position 9 and cropData from position 10, the reverse of their
          // order in the table.
          _tmpFarmData = __farmDataConverter.storedStringToType(_tmp_2);
          _item.setFarmData(_tmpFarmData);
          final CropData _tmpCropData;
          final String _tmp_3;
          if (_stmt.isNull(10)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(10);
          }
          _tmpCropData = __cropDataConverter.storedStringToType(_tmp_3);
          _item.setCropData(_tmpCropData);
          final Boolean _tmpSatelliteStatus;
          final Integer _tmp_4;
          // satelliteStatus at position 11 uses the nonzero-is-true rule and keeps NULL as null.
          if (_stmt.isNull(11)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(11));
          }
          if (_tmp_4 == null) {
            _tmpSatelliteStatus = null;
          } else {
            _tmpSatelliteStatus = _tmp_4 != 0;
          }
          _item.setSatelliteStatus(_tmpSatelliteStatus);
          // customFarmStatus at position 12 follows the same three-state decoding.
          final Boolean _tmpCustomFarmStatus;
          final Integer _tmp_5;
          if (_stmt.isNull(12)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(12));
          }
          if (_tmp_5 == null) {
            _tmpCustomFarmStatus = null;
          } else {
            _tmpCustomFarmStatus = _tmp_5 != 0;
          }
          _item.setCustomFarmStatus(_tmpCustomFarmStatus);
          final Double _tmpAreaAcre;
          // areaAcre at position 13 is read as a double only when not NULL, so an absent value
          // stays null instead of 0.0.
          if (_stmt.isNull(13)) {
            _tmpAreaAcre = null;
          } else {
            _tmpAreaAcre = _stmt.getDouble(13);
          }
          _item.setAreaAcre(_tmpAreaAcre);
          // created at position 14 is the last selected column.
          final String _tmpCreated;
          if (_stmt.isNull(14)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _stmt.getText(14);
          }
          _item.setCreated(_tmpCreated);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets customFarmStatus on rows whose id matches and leaves every other column as it is; no row
   * count is returned, so an id with no row goes unnoticed by the caller.
   */
  @Override
  public void updateTelroTraData(final Integer id, final Boolean customFarmStatus) {
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      SQLiteConnection _connection = (SQLiteConnection) connection;
      final String _sql = "UPDATE `plan` SET customFarmStatus = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The first placeholder is the SET value and the second the WHERE id, so binding order
        // follows the SQL text.
        int _argIndex = 1;
        final Integer _tmp;
        if (customFarmStatus == null) {
          _tmp = null;
        } else {
          // true writes 1, false writes 0 and null writes NULL, so a later read returns exactly
          // the value passed in.
          _tmp = (customFarmStatus) ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        // A null id binds NULL, which matches no row, so the update then changes nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        // One step runs the UPDATE; the statement returns no rows, so the result of step is not
        // used.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  /**
   * Removes every row from `plan` in one transaction; on an empty table it changes nothing and
   * raises no error.
   */
  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      SQLiteConnection _connection = (SQLiteConnection) connection;
      final String _sql = "DELETE FROM `plan`";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the DELETE; the finally block closes the statement even if it fails.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  public static final class Companion {
    /**
     * Private constructor, so the static Companion field above holds the only instance.
     */
    private Companion() {
    }

    /**
     * Returns an empty list: the converters this DAO uses are created as its own fields, so none
     * has to be supplied from outside.
     */
    public final List<KClass> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}

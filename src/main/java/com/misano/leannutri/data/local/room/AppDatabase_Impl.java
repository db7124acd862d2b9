/*
 * Builds the app's SQLite database on top of Room. Each DAO accessor hands out one DAO per
 * database instance, created on the first call and reused after that. createOpenDelegate supplies
 * the callbacks Room runs when it opens the file: creating or dropping the fourteen app tables,
 * and checking the live schema through validateSchema, which stops at the first table that
 * differs. The same fourteen table names appear in the same order in table creation, dropping,
 * clearing, invalidation tracking and validation. Adding or changing a table therefore means
 * editing all of those lists together. The identity hash given to the delegate must stay equal to
 * the one written into room_master_table.
 */
package com.misano.leannutri.data.local.room;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import app.analysis.dao.AdvisoryDao;
import app.analysis.dao.AdvisoryDaoImpl;
import app.analysis.dao.DateOfAnalysisDao;
import app.analysis.dao.DateOfAnalysisDaoImpl;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.internal.Reflection;

import com.misano.leannutri.data.local.room.dao.AreaUnitDao;
import com.misano.leannutri.data.local.room.dao.AreaUnitDao_Impl;
import com.misano.leannutri.data.local.room.dao.CropDao;
import com.misano.leannutri.data.local.room.dao.CropDao_Impl;
import com.misano.leannutri.data.local.room.dao.DynamicNotificationDao;
import com.misano.leannutri.data.local.room.dao.DynamicNotificationDao_Impl;
import com.misano.leannutri.data.local.room.dao.TelroTraDao;
import com.misano.leannutri.data.local.room.dao.TelroTraDao_Impl;
import com.misano.leannutri.data.local.room.dao.HomePageDynamicUIDao;
import com.misano.leannutri.data.local.room.dao.HomePageDynamicUIDao_Impl;
import com.misano.leannutri.data.local.room.dao.MyFarmDao;
import com.misano.leannutri.data.local.room.dao.MyFarmDao_Impl;
import com.misano.leannutri.data.local.room.dao.PestPlanScheduleDao;
import com.misano.leannutri.data.local.room.dao.PestPlanScheduleDao_Impl;
import com.misano.leannutri.data.local.room.dao.PlanDao;
import com.misano.leannutri.data.local.room.dao.PlanDao_Impl;
import com.misano.leannutri.data.local.room.dao.PlanFertilizerDao;
import com.misano.leannutri.data.local.room.dao.PlanFertilizerDao_Impl;
import com.misano.leannutri.data.local.room.dao.SelectionCropDao;
import com.misano.leannutri.data.local.room.dao.SelectionCropDao_Impl;
import com.misano.leannutri.data.local.room.dao.AlveTraDao;
import com.misano.leannutri.data.local.room.dao.AlveTraDao_Impl;
import com.misano.leannutri.data.local.room.dao.AlveTraFileDao;
import com.misano.leannutri.data.local.room.dao.AlveTraFileDao_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

/**
 * Concrete database that Room opens and drives. The DAO accessors read Lazy fields. The overridden
 * factory methods give Room the open delegate, the invalidation tracker, the converter
 * requirements and the empty auto-migration data it asks for while building the database. None of
 * these methods opens a connection itself; each callback that needs one receives it as a
 * parameter.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the area unit DAO until first use. LazyKt.lazy without a mode argument is
     * synchronized, so concurrent first calls to areaUnitDao() still build only one
     * AreaUnitDao_Impl, and later calls return that same object. The lambda captures this now but
     * runs the factory later, so the DAO never receives a database whose field initializers are
     * still running.
     */
    private final Lazy _areaUnitDao = LazyKt.lazy(() -> _areaUnitDao$lambda$6(this));

    /**
     * Backs cropDao(). The CropDao_Impl is made on the first call and reused by every later call
     * on this instance.
     */
    private final Lazy _cropDao = LazyKt.lazy(() -> _cropDao$lambda$3(this));

    /**
     * Backs dynamicNotificationDao(). Until that accessor is first called, no
     * DynamicNotificationDao_Impl exists at all.
     */
    private final Lazy _dynamicNotificationDao = LazyKt.lazy(() -> _dynamicNotificationDao$lambda$8(this));

    /**
     * Backs farmMappingsDao(). The accessor's name differs from this field's name, but this is the
     * Lazy it reads, and it yields a TelroTraDao_Impl.
     */
    private final Lazy _telroTraDao = LazyKt.lazy(() -> _telroTraDao$lambda$9(this));

    /**
     * Backs homePageDynamicUIDao(), with one HomePageDynamicUIDao_Impl per database instance.
     */
    private final Lazy _homePageDynamicUIDao = LazyKt.lazy(() -> _homePageDynamicUIDao$lambda$11(this));

    /**
     * Backs myFarmDao(). If the factory throws, the synchronized Lazy stores no value, so the next
     * call to myFarmDao() runs the factory again instead of caching the failure.
     */
    private final Lazy _myFarmDao = LazyKt.lazy(() -> _myFarmDao$lambda$5(this));

    /**
     * Backs pestPlanScheduleDao(), with a single PestPlanScheduleDao_Impl shared by all callers.
     */
    private final Lazy _pestPlanScheduleDao = LazyKt.lazy(() -> _pestPlanScheduleDao$lambda$2(this));

    /**
     * Backs planDao(). The factory receives this database, so the PlanDao_Impl is bound to this
     * instance and is never shared with another AppDatabase_Impl.
     */
    private final Lazy _planDao = LazyKt.lazy(() -> _planDao$lambda$0(this));

    /**
     * Backs planFertilizerDao(), created on the first call like the other DAO fields.
     */
    private final Lazy _planFertilizerDao = LazyKt.lazy(() -> _planFertilizerDao$lambda$1(this));

    /**
     * Backs selectionCropDao() with one lazily built SelectionCropDao_Impl.
     */
    private final Lazy _selectionCropDao = LazyKt.lazy(() -> _selectionCropDao$lambda$7(this));

    /**
     * Backs siDateOfAnalysisDao(). Its factory builds DateOfAnalysisDaoImpl from the
     * app.analysis.dao package, while twelve of the fourteen fields build classes from the local
     * room dao package.
     */
    private final Lazy _siDateOfAnalysisDao = LazyKt.lazy(() -> _siDateOfAnalysisDao$lambda$12(this));

    /**
     * Backs siInfoDao(). Its factory returns an AdvisoryDaoImpl, which the accessor exposes as
     * AdvisoryDao.
     */
    private final Lazy _siInfoDao = LazyKt.lazy(() -> _siInfoDao$lambda$13(this));

    /**
     * Backs alveTraDao() with one AlveTraDao_Impl per database instance.
     */
    private final Lazy _alveTraDao = LazyKt.lazy(() -> _alveTraDao$lambda$4(this));

    /**
     * Backs alveTraFileDao() with one AlveTraFileDao_Impl per database instance.
     */
    private final Lazy _alveTraFileDao = LazyKt.lazy(() -> _alveTraFileDao$lambda$10(this));

    /**
     * Factory run only by the _areaUnitDao Lazy. It passes the database in so the DAO can run its
     * queries through it. Calling it directly would produce a second, separate DAO.
     */
    private static final AreaUnitDao_Impl _areaUnitDao$lambda$6(AppDatabase_Impl appDatabase_Impl) {
        return new AreaUnitDao_Impl(appDatabase_Impl);
    }

    /**
     * Factory for _cropDao. It runs at most once per instance unless it throws.
     */
    private static final CropDao_Impl _cropDao$lambda$3(AppDatabase_Impl appDatabase_Impl) {
        return new CropDao_Impl(appDatabase_Impl);
    }

    /**
     * Factory for _dynamicNotificationDao. It builds the DAO around this database instance.
     */
    private static final DynamicNotificationDao_Impl _dynamicNotificationDao$lambda$8(AppDatabase_Impl appDatabase_Impl) {
        return new DynamicNotificationDao_Impl(appDatabase_Impl);
    }

    /**
     * Factory for _telroTraDao, which farmMappingsDao() reads.
     */
    private static final TelroTraDao_Impl _telroTraDao$lambda$9(AppDatabase_Impl appDatabase_Impl) {
        return new TelroTraDao_Impl(appDatabase_Impl);
    }

    /**
     * Factory for _homePageDynamicUIDao. It runs when homePageDynamicUIDao() is first called.
     */
    private static final HomePageDynamicUIDao_Impl _homePageDynamicUIDao$lambda$11(AppDatabase_Impl appDatabase_Impl) {
        return new HomePageDynamicUIDao_Impl(appDatabase_Impl);
    }

    /**
     * Factory for _myFarmDao. A failure here propagates out of myFarmDao(), and the next call
     * tries again.
     */
    private static final MyFarmDao_Impl _myFarmDao$lambda$5(AppDatabase_Impl appDatabase_Impl) {
        return new MyFarmDao_Impl(appDatabase_Impl);
    }

    /**
     * Factory for _siDateOfAnalysisDao. It builds the DAO from the app.analysis.dao package around
     * this database.
     */
    private static final DateOfAnalysisDaoImpl _siDateOfAnalysisDao$lambda$12(AppDatabase_Impl appDatabase_Impl) {
        return new DateOfAnalysisDaoImpl(appDatabase_Impl);
    }

    /**
     * Factory for _siInfoDao. It returns the AdvisoryDaoImpl that siInfoDao() exposes.
     */
    private static final AdvisoryDaoImpl _siInfoDao$lambda$13(AppDatabase_Impl appDatabase_Impl) {
        return new AdvisoryDaoImpl(appDatabase_Impl);
    }

    /**
     * Factory for _alveTraDao, run on the first call to alveTraDao().
     */
    private static final AlveTraDao_Impl _alveTraDao$lambda$4(AppDatabase_Impl appDatabase_Impl) {
        return new AlveTraDao_Impl(appDatabase_Impl);
    }

    /**
     * Factory for _alveTraFileDao, run on the first call to alveTraFileDao().
     */
    private static final AlveTraFileDao_Impl _alveTraFileDao$lambda$10(AppDatabase_Impl appDatabase_Impl) {
        return new AlveTraFileDao_Impl(appDatabase_Impl);
    }

    // Compares the expected schema of every table with the one found on the connection.
    private static RoomOpenDelegate.ValidationResult validateSchema(SQLiteConnection sQLiteConnection) {
        // Expected columns of the plan table, keyed by column name. Map equality ignores insertion
        // order, so the order of these puts does not matter. Each Column takes the name, the
        // declared type, whether the column is NOT NULL, and its position in the primary key,
        // where 0 means the column is not part of the key. Here only id has position 1, matching
        // PRIMARY KEY(`id`) in createAllTables. Every plan column is nullable.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("area", new TableInfo.Column("area", "REAL", false, 0, null, 1));
        linkedHashMap.put("areaAcre", new TableInfo.Column("areaAcre", "REAL", false, 0, null, 1));
        linkedHashMap.put("cropImages", new TableInfo.Column("cropImages", "TEXT", false, 0, null, 1));
        // id is declared INTEGER and is the sole primary key column, so SQLite treats it as an
        // alias for the rowid. An insert with a null id receives the next rowid instead of storing
        // null.
        linkedHashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        linkedHashMap.put("crop", new TableInfo.Column("crop", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("sowingDate", new TableInfo.Column("sowingDate", "TEXT", false, 0, null, 1));
        linkedHashMap.put("harvestingDate", new TableInfo.Column("harvestingDate", "TEXT", false, 0, null, 1));
        linkedHashMap.put("schedules", new TableInfo.Column("schedules", "TEXT", false, 0, null, 1));
        linkedHashMap.put("cropName", new TableInfo.Column("cropName", "TEXT", false, 0, null, 1));
        linkedHashMap.put("planMapping", new TableInfo.Column("planMapping", "TEXT", false, 0, null, 1));
        linkedHashMap.put("farm", new TableInfo.Column("farm", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("irrigationType", new TableInfo.Column("irrigationType", "TEXT", false, 0, null, 1));
        linkedHashMap.put("nutrientPref", new TableInfo.Column("nutrientPref", "TEXT", false, 0, null, 1));
        linkedHashMap.put("trees", new TableInfo.Column("trees", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("treeAge", new TableInfo.Column("treeAge", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("subscriptionType", new TableInfo.Column("subscriptionType", "TEXT", false, 0, null, 1));
        linkedHashMap.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, 1));
        linkedHashMap.put("renewalStatus", new TableInfo.Column("renewalStatus", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("satelliteStatus", new TableInfo.Column("satelliteStatus", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("satelliteStartDate", new TableInfo.Column("satelliteStartDate", "TEXT", false, 0, null, 1));
        linkedHashMap.put("satelliteEndDate", new TableInfo.Column("satelliteEndDate", "TEXT", false, 0, null, 1));
        linkedHashMap.put("cropData", new TableInfo.Column("cropData", "TEXT", false, 0, null, 1));
        linkedHashMap.put("farmData", new TableInfo.Column("farmData", "TEXT", false, 0, null, 1));
        linkedHashMap.put("customFarmStatus", new TableInfo.Column("customFarmStatus", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, 1));
        linkedHashMap.put("farmId", new TableInfo.Column("farmId", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("farmAreaAcre", new TableInfo.Column("farmAreaAcre", "REAL", false, 0, null, 1));
        linkedHashMap.put("farmArea", new TableInfo.Column("farmArea", "REAL", false, 0, null, 1));
        linkedHashMap.put("farmOwner", new TableInfo.Column("farmOwner", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("farmState", new TableInfo.Column("farmState", "TEXT", false, 0, null, 1));
        linkedHashMap.put("farmDistrict", new TableInfo.Column("farmDistrict", "TEXT", false, 0, null, 1));
        linkedHashMap.put("farmTaluka", new TableInfo.Column("farmTaluka", "TEXT", false, 0, null, 1));
        linkedHashMap.put("farmVillage", new TableInfo.Column("farmVillage", "TEXT", false, 0, null, 1));
        linkedHashMap.put("farmName", new TableInfo.Column("farmName", "TEXT", false, 0, null, 1));
        // plan declares no foreign keys and no indices, so both sets stay empty. The comparison
        // therefore expects the live plan table to show none either.
        Set linkedHashSet = new LinkedHashSet();
        Set linkedHashSet2 = new LinkedHashSet();
        TableInfo tableInfo = new TableInfo("plan", linkedHashMap, linkedHashSet, linkedHashSet2);
        // Reads the live definition of plan through the connection Room passed in, so the check
        // sees the schema as it stands at the time of the call.
        TableInfo tableInfo2Read = TableInfo.Companion.read(sQLiteConnection, "plan");
        // TableInfo.equals compares the name, the columns, the foreign keys and the indices.
        // Column equality uses the SQLite type affinity of the declared type, so REAL would also
        // match a live column declared DOUBLE, but not one declared TEXT.
        if (!tableInfo.equals(tableInfo2Read)) {
            // Returns at the first table that differs, so the later tables go unchecked. The
            // message names only this table, followed by the expected and the found description.
            return new RoomOpenDelegate.ValidationResult(false, "plan(com.misano.leannutri.data.model.db.Plan).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2Read);
        }
        // In plan_fertilizer every column except id is TEXT, including planId. This table
        // therefore stores planId with TEXT affinity, while the other tables that have a planId
        // declare it INTEGER.
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("fertilizers", new TableInfo.Column("fertilizers", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("planId", new TableInfo.Column("planId", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("areaAcre", new TableInfo.Column("areaAcre", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("crop", new TableInfo.Column("crop", "TEXT", false, 0, null, 1));
        // id is declared INTEGER PRIMARY KEY AUTOINCREMENT in createAllTables. AUTOINCREMENT stops
        // SQLite from reusing ids of deleted rows, but it does not show in the column description,
        // so this map lists the column like any other rowid key.
        linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        Set linkedHashSet3 = new LinkedHashSet();
        Set linkedHashSet4 = new LinkedHashSet();
        // Expected unique ascending index on planId, with the name used by the CREATE UNIQUE INDEX
        // statement; the live index must match it. Because the index is unique, two rows with
        // planId "7" cannot both be stored, while any number of rows with a null planId can, since
        // SQLite treats nulls as distinct in a unique index.
        linkedHashSet4.add(new TableInfo.Index("index_plan_fertilizer_planId", true, CollectionsKt.listOf("planId"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo3 = new TableInfo("plan_fertilizer", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableInfo tableInfo2Read2 = TableInfo.Companion.read(sQLiteConnection, "plan_fertilizer");
        if (!tableInfo3.equals(tableInfo2Read2)) {
            return new RoomOpenDelegate.ValidationResult(false, "plan_fertilizer(com.misano.leannutri.data.model.db.PlanFertilizer).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfo2Read2);
        }
        // pest_plan_schedule is the only table with a two-column key: planId at key position 1 and
        // scheduleId at position 2, both NOT NULL, matching PRIMARY KEY(`planId`, `scheduleId`). A
        // row is identified by the pair, so (5, 1) and (5, 2) are two rows, while inserting (5, 1)
        // twice collides.
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("planId", new TableInfo.Column("planId", "INTEGER", true, 1, null, 1));
        linkedHashMap3.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 2, null, 1));
        linkedHashMap3.put("farmName", new TableInfo.Column("farmName", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("crop", new TableInfo.Column("crop", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("executionDate", new TableInfo.Column("executionDate", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("possibleSchedules", new TableInfo.Column("possibleSchedules", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("scheduleType", new TableInfo.Column("scheduleType", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("absoluteDate", new TableInfo.Column("absoluteDate", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("deltaFromSowing", new TableInfo.Column("deltaFromSowing", "INTEGER", false, 0, null, 1));
        // The template_ columns are plain columns of this table. Columns are looked up by name, so
        // each must exist with exactly this spelling and underscore.
        linkedHashMap3.put("template_images", new TableInfo.Column("template_images", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("template_pest", new TableInfo.Column("template_pest", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("template_symptoms", new TableInfo.Column("template_symptoms", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("template_category", new TableInfo.Column("template_category", "TEXT", false, 0, null, 1));
        Set linkedHashSet5 = new LinkedHashSet();
        Set linkedHashSet6 = new LinkedHashSet();
        TableInfo tableInfo4 = new TableInfo("pest_plan_schedule", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        TableInfo tableInfo2Read3 = TableInfo.Companion.read(sQLiteConnection, "pest_plan_schedule");
        if (!tableInfo4.equals(tableInfo2Read3)) {
            return new RoomOpenDelegate.ValidationResult(false, "pest_plan_schedule(com.misano.leannutri.data.model.db.PestPlanSchedule).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfo2Read3);
        }
        // crop has by far the widest column set. Every column, id included, is nullable, and all
        // columns except id are TEXT, so a single column typed differently here and in its CREATE
        // statement fails validation on this table.
        Map linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        linkedHashMap4.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("startMonth", new TableInfo.Column("startMonth", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("endMonth", new TableInfo.Column("endMonth", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("climate", new TableInfo.Column("climate", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("waterRequirement", new TableInfo.Column("waterRequirement", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("imageList", new TableInfo.Column("imageList", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("soilTypeItemList", new TableInfo.Column("soilTypeItemList", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("soilList", new TableInfo.Column("soilList", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("ph", new TableInfo.Column("ph", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("plantingMaterialList", new TableInfo.Column("plantingMaterialList", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("nurseryPreparations", new TableInfo.Column("nurseryPreparations", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("seedRateVarieties", new TableInfo.Column("seedRateVarieties", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("seedRateHybrids", new TableInfo.Column("seedRateHybrids", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("seedTreatment", new TableInfo.Column("seedTreatment", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("interculturalOperationsList", new TableInfo.Column("interculturalOperationsList", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("growthRegulators", new TableInfo.Column("growthRegulators", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("seltaZaManagementList", new TableInfo.Column("seltaZaManagementList", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("landPreparationList", new TableInfo.Column("landPreparationList", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("nutrientManagement", new TableInfo.Column("nutrientManagement", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("spacingPopulationList", new TableInfo.Column("spacingPopulationList", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("rootDipTreatment", new TableInfo.Column("rootDipTreatment", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("irrigation", new TableInfo.Column("irrigation", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("harvestingList", new TableInfo.Column("harvestingList", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("yieldList", new TableInfo.Column("yieldList", "TEXT", false, 0, null, 1));
        // Names such as expextedHarvestHint are compared exactly as written, so the live table
        // must carry this precise spelling for the check to pass.
        linkedHashMap4.put("expextedHarvestHint", new TableInfo.Column("expextedHarvestHint", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("expextedDurationHint", new TableInfo.Column("expextedDurationHint", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("expextedExpenditureHint", new TableInfo.Column("expextedExpenditureHint", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("expextedIncomeHint", new TableInfo.Column("expextedIncomeHint", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("expextedHarvest", new TableInfo.Column("expextedHarvest", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("expextedDuration", new TableInfo.Column("expextedDuration", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("expextedExpenditure", new TableInfo.Column("expextedExpenditure", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("expextedIncome", new TableInfo.Column("expextedIncome", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("sowingAndNurseryCare", new TableInfo.Column("sowingAndNurseryCare", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("gapFilling", new TableInfo.Column("gapFilling", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("thinning", new TableInfo.Column("thinning", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("transplanting", new TableInfo.Column("transplanting", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("seedRateForNursery", new TableInfo.Column("seedRateForNursery", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("sowing", new TableInfo.Column("sowing", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("earthingUp", new TableInfo.Column("earthingUp", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("threshing", new TableInfo.Column("threshing", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("staking", new TableInfo.Column("staking", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("seedRateInstruction", new TableInfo.Column("seedRateInstruction", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("planting", new TableInfo.Column("planting", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("climaticConditions", new TableInfo.Column("climaticConditions", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("shareLink", new TableInfo.Column("shareLink", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("shareContent", new TableInfo.Column("shareContent", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("shareImage", new TableInfo.Column("shareImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("expectationCardImage", new TableInfo.Column("expectationCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("favourableClimateCardImage", new TableInfo.Column("favourableClimateCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("favourableSoilCardImage", new TableInfo.Column("favourableSoilCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("plantingMaterialCardImage", new TableInfo.Column("plantingMaterialCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("nurseryPreparationCardImage", new TableInfo.Column("nurseryPreparationCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("seedRateCardImage", new TableInfo.Column("seedRateCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("seedRateForNurseryCardImage", new TableInfo.Column("seedRateForNurseryCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("seedTreatmentCardImage", new TableInfo.Column("seedTreatmentCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("landPreparationCardImage", new TableInfo.Column("landPreparationCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("sowingCardImage", new TableInfo.Column("sowingCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("spacingPlantPopCardImage", new TableInfo.Column("spacingPlantPopCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("rootDipCardImage", new TableInfo.Column("rootDipCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("plantingCardImage", new TableInfo.Column("plantingCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("transplantingCardImage", new TableInfo.Column("transplantingCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("nutrientManagementCardImage", new TableInfo.Column("nutrientManagementCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("irrigationCardImage", new TableInfo.Column("irrigationCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("earthingUpCardImage", new TableInfo.Column("earthingUpCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("gapFillingCardImage", new TableInfo.Column("gapFillingCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("thinningCardImage", new TableInfo.Column("thinningCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("growthRegulatorsCardImage", new TableInfo.Column("growthRegulatorsCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("harvestingCardImage", new TableInfo.Column("harvestingCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("threshingCardImage", new TableInfo.Column("threshingCardImage", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("yieldCardImage", new TableInfo.Column("yieldCardImage", "TEXT", false, 0, null, 1));
        // The ba-prefixed columns are separate from the unprefixed ones listed above, and both
        // sets must exist in the live table.
        linkedHashMap4.put("baExpextedHarvestHint", new TableInfo.Column("baExpextedHarvestHint", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("baExpextedDurationHint", new TableInfo.Column("baExpextedDurationHint", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("baExpextedExpenditureHint", new TableInfo.Column("baExpextedExpenditureHint", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("baExpextedIncomeHint", new TableInfo.Column("baExpextedIncomeHint", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("baExpextedHarvest", new TableInfo.Column("baExpextedHarvest", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("baExpextedDuration", new TableInfo.Column("baExpextedDuration", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("baExpextedExpenditure", new TableInfo.Column("baExpextedExpenditure", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("baExpextedIncome", new TableInfo.Column("baExpextedIncome", "TEXT", false, 0, null, 1));
        Set linkedHashSet7 = new LinkedHashSet();
        Set linkedHashSet8 = new LinkedHashSet();
        TableInfo tableInfo5 = new TableInfo("crop", linkedHashMap4, linkedHashSet7, linkedHashSet8);
        TableInfo tableInfo2Read4 = TableInfo.Companion.read(sQLiteConnection, "crop");
        if (!tableInfo5.equals(tableInfo2Read4)) {
            return new RoomOpenDelegate.ValidationResult(false, "crop(com.misano.leannutri.data.model.db.CropItem).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfo2Read4);
        }
        // soil_report is keyed by a nullable INTEGER planId, a rowid alias, so it holds at most
        // one row per planId. Mixed-case names such as mAJORNUTRIENTS are map keys compared as
        // Java strings, so they must keep the casing used in the CREATE statement.
        Map linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("planId", new TableInfo.Column("planId", "INTEGER", false, 1, null, 1));
        linkedHashMap5.put("mAJORNUTRIENTS", new TableInfo.Column("mAJORNUTRIENTS", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("sECONDARYNUTRIENTS", new TableInfo.Column("sECONDARYNUTRIENTS", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("sOILPARAMETERS", new TableInfo.Column("sOILPARAMETERS", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("mICRONUTRIENTS", new TableInfo.Column("mICRONUTRIENTS", "TEXT", false, 0, null, 1));
        Set linkedHashSet9 = new LinkedHashSet();
        Set linkedHashSet10 = new LinkedHashSet();
        TableInfo tableInfo6 = new TableInfo("soil_report", linkedHashMap5, linkedHashSet9, linkedHashSet10);
        TableInfo tableInfo2Read5 = TableInfo.Companion.read(sQLiteConnection, "soil_report");
        if (!tableInfo6.equals(tableInfo2Read5)) {
            return new RoomOpenDelegate.ValidationResult(false, "soil_report(com.misano.leannutri.data.model.db.AlveTra).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfo2Read5);
        }
        // In my_farm, columns such as deleted, cropCycleOver and paymentSuccessful are plain
        // nullable INTEGER columns. As in every table here, no column has a default value: the
        // fifth Column argument is null throughout, matching CREATE statements that declare no
        // DEFAULT clause.
        Map linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        linkedHashMap6.put("cropFkId", new TableInfo.Column("cropFkId", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("userProfileFkId", new TableInfo.Column("userProfileFkId", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("sowingDate", new TableInfo.Column("sowingDate", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("currentStageDay", new TableInfo.Column("currentStageDay", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("farmArea", new TableInfo.Column("farmArea", "REAL", false, 0, null, 1));
        linkedHashMap6.put("areaUnitPrefFkId", new TableInfo.Column("areaUnitPrefFkId", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("farmName", new TableInfo.Column("farmName", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("enableWeatherNotif", new TableInfo.Column("enableWeatherNotif", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("cropCycleOver", new TableInfo.Column("cropCycleOver", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("paymentSuccessful", new TableInfo.Column("paymentSuccessful", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("cropName", new TableInfo.Column("cropName", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("areaUnitName", new TableInfo.Column("areaUnitName", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("cropFkImageUrl", new TableInfo.Column("cropFkImageUrl", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        Set linkedHashSet11 = new LinkedHashSet();
        Set linkedHashSet12 = new LinkedHashSet();
        TableInfo tableInfo7 = new TableInfo("my_farm", linkedHashMap6, linkedHashSet11, linkedHashSet12);
        TableInfo tableInfo2Read6 = TableInfo.Companion.read(sQLiteConnection, "my_farm");
        if (!tableInfo7.equals(tableInfo2Read6)) {
            return new RoomOpenDelegate.ValidationResult(false, "my_farm(com.misano.leannutri.data.model.db.MyFarm).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfo2Read6);
        }
        // area_unit keeps conversionFactorFromAcre as REAL next to the suffixed text columns. The
        // notNull flag is part of column equality, so a live column given NOT NULL would fail even
        // with the same type.
        Map linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        linkedHashMap7.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("representation", new TableInfo.Column("representation", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("conversionFactorFromAcre", new TableInfo.Column("conversionFactorFromAcre", "REAL", false, 0, null, 1));
        linkedHashMap7.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("representationEn", new TableInfo.Column("representationEn", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("nameHi", new TableInfo.Column("nameHi", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("representationHi", new TableInfo.Column("representationHi", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("nameMr", new TableInfo.Column("nameMr", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("representationMr", new TableInfo.Column("representationMr", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("nameTe", new TableInfo.Column("nameTe", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("representationTe", new TableInfo.Column("representationTe", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("nameKn", new TableInfo.Column("nameKn", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("representationKn", new TableInfo.Column("representationKn", "TEXT", false, 0, null, 1));
        Set linkedHashSet13 = new LinkedHashSet();
        Set linkedHashSet14 = new LinkedHashSet();
        TableInfo tableInfo8 = new TableInfo("area_unit", linkedHashMap7, linkedHashSet13, linkedHashSet14);
        TableInfo tableInfo2Read7 = TableInfo.Companion.read(sQLiteConnection, "area_unit");
        if (!tableInfo8.equals(tableInfo2Read7)) {
            return new RoomOpenDelegate.ValidationResult(false, "area_unit(com.misano.leannutri.data.model.db.AreaUnit).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfo2Read7);
        }
        // selection_crop is keyed by a nullable INTEGER id, like most tables here. Its remaining
        // columns are TEXT or INTEGER, with no indices expected.
        Map linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        linkedHashMap8.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("nameMr", new TableInfo.Column("nameMr", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("nameHi", new TableInfo.Column("nameHi", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("nameTe", new TableInfo.Column("nameTe", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("nameKn", new TableInfo.Column("nameKn", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("priorityIndex", new TableInfo.Column("priorityIndex", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("deltaSowingHarvesting", new TableInfo.Column("deltaSowingHarvesting", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("plantation", new TableInfo.Column("plantation", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("sowingDateVariantEn", new TableInfo.Column("sowingDateVariantEn", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("sowingDateVariantMr", new TableInfo.Column("sowingDateVariantMr", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("sowingDateVariantHi", new TableInfo.Column("sowingDateVariantHi", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("displayPrice", new TableInfo.Column("displayPrice", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("item", new TableInfo.Column("item", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("showInApp", new TableInfo.Column("showInApp", "INTEGER", false, 0, null, 1));
        Set linkedHashSet15 = new LinkedHashSet();
        Set linkedHashSet16 = new LinkedHashSet();
        TableInfo tableInfo9 = new TableInfo("selection_crop", linkedHashMap8, linkedHashSet15, linkedHashSet16);
        TableInfo tableInfo2Read8 = TableInfo.Companion.read(sQLiteConnection, "selection_crop");
        if (!tableInfo9.equals(tableInfo2Read8)) {
            return new RoomOpenDelegate.ValidationResult(false, "selection_crop(com.misano.leannutri.data.model.db.SelectionCrop).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfo2Read8);
        }
        // automated_notification has twenty-five columns, all nullable. Its id is a rowid alias,
        // so a row inserted without an id gets one assigned by SQLite.
        Map linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        linkedHashMap9.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("notificationType", new TableInfo.Column("notificationType", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("notificationTypeId", new TableInfo.Column("notificationTypeId", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("primaryRedirection", new TableInfo.Column("primaryRedirection", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("secondaryRedirection", new TableInfo.Column("secondaryRedirection", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("read", new TableInfo.Column("read", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("notificationPosition", new TableInfo.Column("notificationPosition", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("secondaryRedirectionDeepLink", new TableInfo.Column("secondaryRedirectionDeepLink", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("secondaryRedirectionHint", new TableInfo.Column("secondaryRedirectionHint", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("cropId", new TableInfo.Column("cropId", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("farmId", new TableInfo.Column("farmId", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("planGeneratedNotification", new TableInfo.Column("planGeneratedNotification", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("automated", new TableInfo.Column("automated", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("scheduleTo", new TableInfo.Column("scheduleTo", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("rewardsPopup", new TableInfo.Column("rewardsPopup", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("rewardsImagesPayload", new TableInfo.Column("rewardsImagesPayload", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("points", new TableInfo.Column("points", "TEXT", false, 0, null, 1));
        Set linkedHashSet17 = new LinkedHashSet();
        Set linkedHashSet18 = new LinkedHashSet();
        TableInfo tableInfo10 = new TableInfo("automated_notification", linkedHashMap9, linkedHashSet17, linkedHashSet18);
        TableInfo tableInfo2Read9 = TableInfo.Companion.read(sQLiteConnection, "automated_notification");
        if (!tableInfo10.equals(tableInfo2Read9)) {
            return new RoomOpenDelegate.ValidationResult(false, "automated_notification(com.misano.leannutri.data.model.db.DynamicNotification).\n Expected:\n" + tableInfo10 + "\n Found:\n" + tableInfo2Read9);
        }
        // farm_mapping declares id NOT NULL, so notNull is true at key position 1. A live table
        // whose id lacks NOT NULL would fail this check, even though both forms are rowid aliases.
        Map linkedHashMap10 = new LinkedHashMap();
        linkedHashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap10.put("isUnpaidFarm", new TableInfo.Column("isUnpaidFarm", "INTEGER", false, 0, null, 1));
        linkedHashMap10.put("telroTra", new TableInfo.Column("telroTra", "TEXT", false, 0, null, 1));
        Set linkedHashSet19 = new LinkedHashSet();
        Set linkedHashSet20 = new LinkedHashSet();
        TableInfo tableInfo11 = new TableInfo("farm_mapping", linkedHashMap10, linkedHashSet19, linkedHashSet20);
        TableInfo tableInfo2Read10 = TableInfo.Companion.read(sQLiteConnection, "farm_mapping");
        if (!tableInfo11.equals(tableInfo2Read10)) {
            return new RoomOpenDelegate.ValidationResult(false, "farm_mapping(com.misano.leannutri.data.model.db.TelroTra).\n Expected:\n" + tableInfo11 + "\n Found:\n" + tableInfo2Read10);
        }
        // soil_report_file has the same three-column shape as farm_mapping, with alveTraUrl in
        // place of telroTra. The two tables are still checked separately, each against its own
        // live table.
        Map linkedHashMap11 = new LinkedHashMap();
        linkedHashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap11.put("isUnpaidFarm", new TableInfo.Column("isUnpaidFarm", "INTEGER", false, 0, null, 1));
        linkedHashMap11.put("alveTraUrl", new TableInfo.Column("alveTraUrl", "TEXT", false, 0, null, 1));
        Set linkedHashSet21 = new LinkedHashSet();
        Set linkedHashSet22 = new LinkedHashSet();
        TableInfo tableInfo12 = new TableInfo("soil_report_file", linkedHashMap11, linkedHashSet21, linkedHashSet22);
        TableInfo tableInfo2Read11 = TableInfo.Companion.read(sQLiteConnection, "soil_report_file");
        if (!tableInfo12.equals(tableInfo2Read11)) {
            return new RoomOpenDelegate.ValidationResult(false, "soil_report_file(com.misano.leannutri.data.model.db.AlveTraFile).\n Expected:\n" + tableInfo12 + "\n Found:\n" + tableInfo2Read11);
        }
        // home_page_dynamicui keeps a nullable INTEGER id and two TEXT columns.
        Map linkedHashMap12 = new LinkedHashMap();
        linkedHashMap12.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        linkedHashMap12.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("weatherDuData", new TableInfo.Column("weatherDuData", "TEXT", false, 0, null, 1));
        Set linkedHashSet23 = new LinkedHashSet();
        Set linkedHashSet24 = new LinkedHashSet();
        TableInfo tableInfo13 = new TableInfo("home_page_dynamicui", linkedHashMap12, linkedHashSet23, linkedHashSet24);
        TableInfo tableInfo2Read12 = TableInfo.Companion.read(sQLiteConnection, "home_page_dynamicui");
        if (!tableInfo13.equals(tableInfo2Read12)) {
            return new RoomOpenDelegate.ValidationResult(false, "home_page_dynamicui(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity).\n Expected:\n" + tableInfo13 + "\n Found:\n" + tableInfo2Read12);
        }
        // si_date_of_analysis is keyed by farmId itself, declared NOT NULL, so it holds at most
        // one dateOfAnalysis per farmId.
        Map linkedHashMap13 = new LinkedHashMap();
        linkedHashMap13.put("farmId", new TableInfo.Column("farmId", "INTEGER", true, 1, null, 1));
        linkedHashMap13.put("dateOfAnalysis", new TableInfo.Column("dateOfAnalysis", "TEXT", false, 0, null, 1));
        Set linkedHashSet25 = new LinkedHashSet();
        Set linkedHashSet26 = new LinkedHashSet();
        TableInfo tableInfo14 = new TableInfo("si_date_of_analysis", linkedHashMap13, linkedHashSet25, linkedHashSet26);
        TableInfo tableInfo2Read13 = TableInfo.Companion.read(sQLiteConnection, "si_date_of_analysis");
        if (!tableInfo14.equals(tableInfo2Read13)) {
            return new RoomOpenDelegate.ValidationResult(false, "si_date_of_analysis(com.misano.leannutri.v3_1.infra.local.room.entity.SiDateOfAnalysisEntity).\n Expected:\n" + tableInfo14 + "\n Found:\n" + tableInfo2Read13);
        }
        // si_info is the only table keyed by TEXT. Its id is NOT NULL and is not a rowid alias, so
        // every insert must supply an id. farmId is an ordinary nullable column here, so several
        // rows may share one farmId.
        Map linkedHashMap14 = new LinkedHashMap();
        linkedHashMap14.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap14.put("farmId", new TableInfo.Column("farmId", "INTEGER", false, 0, null, 1));
        linkedHashMap14.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        linkedHashMap14.put("dateOfAnalysis", new TableInfo.Column("dateOfAnalysis", "TEXT", false, 0, null, 1));
        linkedHashMap14.put("advisoryInfo", new TableInfo.Column("advisoryInfo", "TEXT", false, 0, null, 1));
        Set linkedHashSet27 = new LinkedHashSet();
        Set linkedHashSet28 = new LinkedHashSet();
        TableInfo tableInfo15 = new TableInfo("si_info", linkedHashMap14, linkedHashSet27, linkedHashSet28);
        TableInfo tableInfo2Read14 = TableInfo.Companion.read(sQLiteConnection, "si_info");
        // The last table inverts the test: a match here means all fourteen tables matched. This is
        // the only path that returns a valid result, and that result carries no message.
        if (tableInfo15.equals(tableInfo2Read14)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // Reached only when si_info differs, after every earlier table has already matched.
        return new RoomOpenDelegate.ValidationResult(false, "si_info(com.misano.leannutri.v3_1.infra.local.room.entity.SiInfoEntity).\n Expected:\n" + tableInfo15 + "\n Found:\n" + tableInfo2Read14);
    }

    /**
     * Factory for _pestPlanScheduleDao, run on the first call to pestPlanScheduleDao().
     */
    private static final PestPlanScheduleDao_Impl _pestPlanScheduleDao$lambda$2(AppDatabase_Impl appDatabase_Impl) {
        return new PestPlanScheduleDao_Impl(appDatabase_Impl);
    }

    /**
     * Factory for _planDao. It builds the PlanDao_Impl around this database.
     */
    private static final PlanDao_Impl _planDao$lambda$0(AppDatabase_Impl appDatabase_Impl) {
        return new PlanDao_Impl(appDatabase_Impl);
    }

    /**
     * Factory for _planFertilizerDao, run on the first call to planFertilizerDao().
     */
    private static final PlanFertilizerDao_Impl _planFertilizerDao$lambda$1(AppDatabase_Impl appDatabase_Impl) {
        return new PlanFertilizerDao_Impl(appDatabase_Impl);
    }

    /**
     * Factory for _selectionCropDao, run on the first call to selectionCropDao().
     */
    private static final SelectionCropDao_Impl _selectionCropDao$lambda$7(AppDatabase_Impl appDatabase_Impl) {
        return new SelectionCropDao_Impl(appDatabase_Impl);
    }

    /**
     * The raw Lazy returns Object, hence the cast. The first call runs the factory, and later
     * calls return the cached instance.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public AreaUnitDao areaUnitDao() {
        return (AreaUnitDao) this._areaUnitDao.getValue();
    }

    /**
     * Deletes the rows of all fourteen tables through the base class and keeps the tables
     * themselves. The leading false tells performClear there are no foreign keys to handle, which
     * matches the empty foreign key sets in validateSchema. room_master_table is not listed, so
     * the stored identity hash survives a clear, and a table left out of this list would keep its
     * rows.
     */
    @Override
    public void clearAllTables() {
        super.performClear(false, "plan", "plan_fertilizer", "pest_plan_schedule", "crop", "soil_report", "my_farm", "area_unit", "selection_crop", "automated_notification", "farm_mapping", "soil_report_file", "home_page_dynamicui", "si_date_of_analysis", "si_info");
    }

    /**
     * Ignores the spec map and returns a new, empty list on each call, because this database
     * declares no automatic migrations.
     */
    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    /**
     * Tells Room which tables to watch for writes. The first empty map means no shadow tables and
     * the second means no views, so each name stands only for itself. A table missing from this
     * list could not be observed.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        Map linkedHashMap = new LinkedHashMap();
        Map linkedHashMap2 = new LinkedHashMap();
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "plan", "plan_fertilizer", "pest_plan_schedule", "crop", "soil_report", "my_farm", "area_unit", "selection_crop", "automated_notification", "farm_mapping", "soil_report_file", "home_page_dynamicui", "si_date_of_analysis", "si_info");
    }

    /**
     * Builds the callbacks Room uses when it opens the file. The constructor takes the schema
     * version 62, then the identity hash, then a legacy hash. The identity hash is the same string
     * that createAllTables writes into room_master_table, so the two must change together.
     */
    @Override
    public RoomOpenDelegate createOpenDelegate() {
        return new RoomOpenDelegate(62, "d31eb1de331f8d21d781eade7b2f96ea", "1e7dad320da65dd1eba2fbbbe7cff51d") {
            // Creates each table with IF NOT EXISTS, so a table that is already there is left as
            // it is, rows included. These column lists and the maps in validateSchema describe the
            // same schema; changing one without the other makes validation fail.
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `plan` (`area` REAL, `areaAcre` REAL, `cropImages` TEXT, `id` INTEGER, `crop` INTEGER, `sowingDate` TEXT, `harvestingDate` TEXT, `schedules` TEXT, `cropName` TEXT, `planMapping` TEXT, `farm` INTEGER, `irrigationType` TEXT, `nutrientPref` TEXT, `trees` INTEGER, `treeAge` INTEGER, `subscriptionType` TEXT, `expiryDate` TEXT, `renewalStatus` INTEGER, `satelliteStatus` INTEGER, `satelliteStartDate` TEXT, `satelliteEndDate` TEXT, `cropData` TEXT, `farmData` TEXT, `customFarmStatus` INTEGER, `created` TEXT, `farmId` INTEGER, `farmAreaAcre` REAL, `farmArea` REAL, `farmOwner` INTEGER, `farmState` TEXT, `farmDistrict` TEXT, `farmTaluka` TEXT, `farmVillage` TEXT, `farmName` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `plan_fertilizer` (`fertilizers` TEXT, `total` TEXT, `planId` TEXT, `areaAcre` TEXT, `crop` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // The index statement follows its table, because CREATE INDEX needs
                // plan_fertilizer to exist already.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_plan_fertilizer_planId` ON `plan_fertilizer` (`planId`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pest_plan_schedule` (`planId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `farmName` TEXT, `owner` TEXT, `crop` TEXT, `status` TEXT, `executionDate` TEXT, `possibleSchedules` TEXT, `scheduleType` TEXT, `absoluteDate` TEXT, `deltaFromSowing` INTEGER, `template_images` TEXT, `template_pest` TEXT, `template_symptoms` TEXT, `template_category` TEXT, PRIMARY KEY(`planId`, `scheduleId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `crop` (`id` INTEGER, `name` TEXT, `startMonth` TEXT, `endMonth` TEXT, `imageUrl` TEXT, `climate` TEXT, `temperature` TEXT, `waterRequirement` TEXT, `imageList` TEXT, `soilTypeItemList` TEXT, `soilList` TEXT, `ph` TEXT, `plantingMaterialList` TEXT, `nurseryPreparations` TEXT, `seedRateVarieties` TEXT, `seedRateHybrids` TEXT, `seedTreatment` TEXT, `interculturalOperationsList` TEXT, `growthRegulators` TEXT, `seltaZaManagementList` TEXT, `landPreparationList` TEXT, `nutrientManagement` TEXT, `spacingPopulationList` TEXT, `rootDipTreatment` TEXT, `irrigation` TEXT, `harvestingList` TEXT, `yieldList` TEXT, `expextedHarvestHint` TEXT, `expextedDurationHint` TEXT, `expextedExpenditureHint` TEXT, `expextedIncomeHint` TEXT, `expextedHarvest` TEXT, `expextedDuration` TEXT, `expextedExpenditure` TEXT, `expextedIncome` TEXT, `sowingAndNurseryCare` TEXT, `gapFilling` TEXT, `thinning` TEXT, `transplanting` TEXT, `seedRateForNursery` TEXT, `sowing` TEXT, `earthingUp` TEXT, `threshing` TEXT, `staking` TEXT, `seedRateInstruction` TEXT, `planting` TEXT, `climaticConditions` TEXT, `shareLink` TEXT, `shareContent` TEXT, `shareImage` TEXT, `expectationCardImage` TEXT, `favourableClimateCardImage` TEXT, `favourableSoilCardImage` TEXT, `plantingMaterialCardImage` TEXT, `nurseryPreparationCardImage` TEXT, `seedRateCardImage` TEXT, `seedRateForNurseryCardImage` TEXT, `seedTreatmentCardImage` TEXT, `landPreparationCardImage` TEXT, `sowingCardImage` TEXT, `spacingPlantPopCardImage` TEXT, `rootDipCardImage` TEXT, `plantingCardImage` TEXT, `transplantingCardImage` TEXT, `nutrientManagementCardImage` TEXT, `irrigationCardImage` TEXT, `earthingUpCardImage` TEXT, `gapFillingCardImage` TEXT, `thinningCardImage` TEXT, `growthRegulatorsCardImage` TEXT, `harvestingCardImage` TEXT, `threshingCardImage` TEXT, `yieldCardImage` TEXT, `baExpextedHarvestHint` TEXT, `baExpextedDurationHint` TEXT, `baExpextedExpenditureHint` TEXT, `baExpextedIncomeHint` TEXT, `baExpextedHarvest` TEXT, `baExpextedDuration` TEXT, `baExpextedExpenditure` TEXT, `baExpextedIncome` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `soil_report` (`planId` INTEGER, `mAJORNUTRIENTS` TEXT, `sECONDARYNUTRIENTS` TEXT, `sOILPARAMETERS` TEXT, `mICRONUTRIENTS` TEXT, PRIMARY KEY(`planId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `my_farm` (`id` INTEGER, `cropFkId` INTEGER, `userProfileFkId` INTEGER, `sowingDate` TEXT, `currentStageDay` INTEGER, `farmArea` REAL, `areaUnitPrefFkId` INTEGER, `farmName` TEXT, `enableWeatherNotif` INTEGER, `cropCycleOver` INTEGER, `deleted` INTEGER, `planId` INTEGER, `paymentSuccessful` INTEGER, `cropName` TEXT, `areaUnitName` TEXT, `cropFkImageUrl` TEXT, `createdDate` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `area_unit` (`id` INTEGER, `name` TEXT, `representation` TEXT, `conversionFactorFromAcre` REAL, `nameEn` TEXT, `representationEn` TEXT, `nameHi` TEXT, `representationHi` TEXT, `nameMr` TEXT, `representationMr` TEXT, `nameTe` TEXT, `representationTe` TEXT, `nameKn` TEXT, `representationKn` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `selection_crop` (`id` INTEGER, `name` TEXT, `nameEn` TEXT, `nameMr` TEXT, `nameHi` TEXT, `nameTe` TEXT, `nameKn` TEXT, `imageUrl` TEXT, `priority` INTEGER, `priorityIndex` INTEGER, `deltaSowingHarvesting` INTEGER, `plantation` INTEGER, `sowingDateVariantEn` TEXT, `sowingDateVariantMr` TEXT, `sowingDateVariantHi` TEXT, `deeplink` TEXT, `displayPrice` INTEGER, `item` INTEGER, `showInApp` INTEGER, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `automated_notification` (`id` INTEGER, `title` TEXT, `subTitle` TEXT, `icon` TEXT, `image` TEXT, `notificationType` INTEGER, `notificationTypeId` INTEGER, `primaryRedirection` INTEGER, `secondaryRedirection` INTEGER, `createdOn` TEXT, `content` TEXT, `read` INTEGER, `notificationPosition` INTEGER, `secondaryRedirectionDeepLink` TEXT, `secondaryRedirectionHint` TEXT, `videoUrl` TEXT, `cropId` INTEGER, `farmId` INTEGER, `planId` INTEGER, `planGeneratedNotification` INTEGER, `automated` INTEGER, `scheduleTo` TEXT, `rewardsPopup` INTEGER, `rewardsImagesPayload` TEXT, `points` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `farm_mapping` (`id` INTEGER NOT NULL, `isUnpaidFarm` INTEGER, `telroTra` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `soil_report_file` (`id` INTEGER NOT NULL, `isUnpaidFarm` INTEGER, `alveTraUrl` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `home_page_dynamicui` (`id` INTEGER, `sections` TEXT, `weatherDuData` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `si_date_of_analysis` (`farmId` INTEGER NOT NULL, `dateOfAnalysis` TEXT, PRIMARY KEY(`farmId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `si_info` (`id` TEXT NOT NULL, `farmId` INTEGER, `lang` TEXT, `dateOfAnalysis` TEXT, `advisoryInfo` TEXT, PRIMARY KEY(`id`))");
                // room_master_table holds Room's own identity row. It is absent from the app table
                // lists, so dropAllTables and clearAllTables never touch it.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps exactly one row. A repeated run
                // replaces that row instead of adding another, so the current identity hash is the
                // one stored.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd31eb1de331f8d21d781eade7b2f96ea')");
            }

            // Drops all fourteen app tables, each with IF EXISTS so that a missing table does not
            // stop the sequence. The index on plan_fertilizer goes away with its table, and with
            // no foreign keys the drop order has no constraint to respect.
            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `plan`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `plan_fertilizer`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pest_plan_schedule`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `crop`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `soil_report`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `my_farm`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `area_unit`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `selection_crop`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `automated_notification`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `farm_mapping`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `soil_report_file`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_page_dynamicui`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `si_date_of_analysis`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `si_info`");
            }

            // No work runs after migrations.
            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            // Before migrations run, DBUtil.dropFtsSyncTriggers removes any full-text-search sync
            // triggers on the connection. None of the fourteen tables here is created as an FTS
            // table.
            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            // Passes the check to the static validateSchema. Room receives the first mismatch
            // found, or a valid result when all fourteen tables match.
            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                return validateSchema(connection);
            }

            // Left empty: no extra setup runs after createAllTables on a new file.
            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            // Prepares the invalidation tracker on the open connection, so the table list from
            // createInvalidationTracker is tracked for writes on this file.
            @Override
            public void onOpen(SQLiteConnection connection) {
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }
        };
    }

    /**
     * Returns the CropDao_Impl held by _cropDao, building it on the first call.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public CropDao cropDao() {
        return (CropDao) this._cropDao.getValue();
    }

    /**
     * Returns the single DynamicNotificationDao_Impl from _dynamicNotificationDao.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public DynamicNotificationDao dynamicNotificationDao() {
        return (DynamicNotificationDao) this._dynamicNotificationDao.getValue();
    }

    /**
     * Reads _telroTraDao, so despite its name this accessor returns the TelroTraDao instance.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public TelroTraDao farmMappingsDao() {
        return (TelroTraDao) this._telroTraDao.getValue();
    }

    /**
     * Empty set: no AutoMigrationSpec classes have to be supplied, matching the empty list
     * returned by createAutoMigrations.
     */
    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    /**
     * Maps each of the fourteen DAO interfaces, converted to a Kotlin class, to the converter
     * classes that its implementation reports through its Companion, so Room can check them
     * against the type converters it was given. Each key must be the interface its accessor
     * returns; for example, PlanDao pairs with PlanDao_Impl's list.
     */
    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(PlanDao.class), PlanDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(PlanFertilizerDao.class), PlanFertilizerDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(PestPlanScheduleDao.class), PestPlanScheduleDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(CropDao.class), CropDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(AlveTraDao.class), AlveTraDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(MyFarmDao.class), MyFarmDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(AreaUnitDao.class), AreaUnitDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SelectionCropDao.class), SelectionCropDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(DynamicNotificationDao.class), DynamicNotificationDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(TelroTraDao.class), TelroTraDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(AlveTraFileDao.class), AlveTraFileDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(HomePageDynamicUIDao.class), HomePageDynamicUIDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(DateOfAnalysisDao.class), DateOfAnalysisDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(AdvisoryDao.class), AdvisoryDaoImpl.Companion.getRequiredConverters());
        return linkedHashMap;
    }

    /**
     * Returns the HomePageDynamicUIDao_Impl from _homePageDynamicUIDao, built on the first call.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public HomePageDynamicUIDao homePageDynamicUIDao() {
        return (HomePageDynamicUIDao) this._homePageDynamicUIDao.getValue();
    }

    /**
     * Returns the cached MyFarmDao_Impl, or runs the factory again if an earlier attempt threw.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public MyFarmDao myFarmDao() {
        return (MyFarmDao) this._myFarmDao.getValue();
    }

    /**
     * Returns the PestPlanScheduleDao_Impl held by _pestPlanScheduleDao.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public PestPlanScheduleDao pestPlanScheduleDao() {
        return (PestPlanScheduleDao) this._pestPlanScheduleDao.getValue();
    }

    /**
     * Returns the PlanDao_Impl held by _planDao, shared by every caller of this instance.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public PlanDao planDao() {
        return (PlanDao) this._planDao.getValue();
    }

    /**
     * Returns the PlanFertilizerDao_Impl held by _planFertilizerDao.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public PlanFertilizerDao planFertilizerDao() {
        return (PlanFertilizerDao) this._planFertilizerDao.getValue();
    }

    /**
     * Returns the SelectionCropDao_Impl held by _selectionCropDao.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public SelectionCropDao selectionCropDao() {
        return (SelectionCropDao) this._selectionCropDao.getValue();
    }

    /**
     * Returns the DateOfAnalysisDaoImpl from _siDateOfAnalysisDao, typed as DateOfAnalysisDao.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public DateOfAnalysisDao siDateOfAnalysisDao() {
        return (DateOfAnalysisDao) this._siDateOfAnalysisDao.getValue();
    }

    /**
     * Returns the AdvisoryDaoImpl from _siInfoDao, typed as AdvisoryDao.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public AdvisoryDao siInfoDao() {
        return (AdvisoryDao) this._siInfoDao.getValue();
    }

    /**
     * Returns the AlveTraDao_Impl held by _alveTraDao.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public AlveTraDao alveTraDao() {
        return (AlveTraDao) this._alveTraDao.getValue();
    }

    /**
     * Returns the AlveTraFileDao_Impl held by _alveTraFileDao, created on the first call.
     */
    @Override // com.misano.leannutri.data.local.room.AppDatabase
    public AlveTraFileDao alveTraFileDao() {
        return (AlveTraFileDao) this._alveTraFileDao.getValue();
    }
}

/*
 * Holds the Room schema migrations for the app's local SQLite database, with one Migration object
 * per step from a version to the next. Each step only issues SQL through execSQL: ALTER TABLE to
 * add or rename columns, CREATE TABLE IF NOT EXISTS for new tables, and DROP TABLE IF EXISTS for
 * removed ones. Room chains the registered steps whose versions link the installed schema to the
 * target one and runs them in ascending order, so a later step may rely on tables and columns that
 * an earlier step created. No step reads or copies row data, so existing rows keep their values
 * and take NULL or the declared default for each added column.
 */
package com.misano.leannutri.data.local.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The class holds only static final Migration fields and has no state or methods of its own. The
 * fields take effect only when passed to the Room database builder, and the version path Room
 * picks through them decides which ones run on a given device.
 */
public class RoomMigrations {

  /**
   * Adds three nullable TEXT columns to crop. SQLite's ADD COLUMN appends each one at the end of
   * the table and fills every existing row with NULL, since no DEFAULT is given.
   */
  public static final Migration MIGRATION_4_5 = new Migration(4, 5) {

    // Room calls this inside its upgrade transaction, so if any statement throws, none of this
    // step's changes are kept and opening the database fails.
    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE crop ADD COLUMN sowingAndNurseryCare TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN gapFilling TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN thinning TEXT");
    }
  };

  /**
   * Adds a nullable image column to notification. MIGRATION_43_44 drops that table, so on a long
   * upgrade path this column exists only between those two steps.
   */
  public static final Migration MIGRATION_5_6 = new Migration(5, 6) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE notification ADD COLUMN image TEXT");
    }
  };

  /**
   * Adds five more nullable TEXT columns to crop. The order of the statements only decides the
   * order of the columns in the table, and Room matches columns by name, not by position.
   */
  public static final Migration MIGRATION_6_7 = new Migration(6, 7) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE crop ADD COLUMN transplanting TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN seedRateForNursery TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN sowing TEXT");

      database.execSQL("ALTER TABLE crop ADD COLUMN earthingUp TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN threshing TEXT");
    }
  };

  /**
   * Adds one nullable TEXT column to crop. An upgrade from 7 runs this step, then 8_9 and 9_10,
   * and each of them adds one more crop column.
   */
  public static final Migration MIGRATION_7_8 = new Migration(7, 8) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE crop ADD COLUMN staking TEXT");
    }
  };

  public static final Migration MIGRATION_8_9 = new Migration(8, 9) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE crop ADD COLUMN seedRateInstruction TEXT");
    }
  };

  public static final Migration MIGRATION_9_10 = new Migration(9, 10) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE crop ADD COLUMN planting TEXT");
    }
  };

  /**
   * Creates three tables. IF NOT EXISTS makes each statement a no-op when the table is already
   * present, even if its columns differ from these. In each table, id INTEGER with PRIMARY KEY(id)
   * makes id the rowid, so inserting a NULL id gets the next free integer.
   */
  public static final Migration MIGRATION_10_11 = new Migration(10, 11) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      // enableWeatherNotif and isCropCycleOver take 0 when an insert omits them. MIGRATION_60_61
      // renames isCropCycleOver to cropCycleOver and keeps both its data and its default.
      database.execSQL("CREATE TABLE IF NOT EXISTS my_farm (id INTEGER, cropFkId INTEGER, userProfileFkId INTEGER, sowingDate TEXT, currentStageDay INTEGER, farmArea REAL, areaUnitPrefFkId INTEGER, farmName TEXT, enableWeatherNotif INTEGER DEFAULT 0, isCropCycleOver INTEGER DEFAULT 0,PRIMARY KEY(id))");

      // conversionFactorFromAcre is stored as REAL for each unit. MIGRATION_15_16 adds the
      // localized name and representation columns to this table.
      database.execSQL("CREATE TABLE IF NOT EXISTS area_unit (id INTEGER, name TEXT, representation TEXT, conversionFactorFromAcre REAL,PRIMARY KEY(id))");

      // isPriority defaults to 0, and MIGRATION_60_61 renames it to priority.
      database.execSQL("CREATE TABLE IF NOT EXISTS selection_crop (id INTEGER, name TEXT, nameEn TEXT, nameMr TEXT, nameHi TEXT, nameTe TEXT, nameKn TEXT, imageUrl TEXT, isPriority INTEGER DEFAULT 0,PRIMARY KEY(id))");
    }
  };

  /**
   * Creates weather_notification. Both MIGRATION_43_44 and MIGRATION_58_59 later drop it, and its
   * only other change is the content column added in MIGRATION_12_13.
   */
  public static final Migration MIGRATION_11_12 = new Migration(11, 12) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("CREATE TABLE IF NOT EXISTS weather_notification (id INTEGER, userId INTEGER, createdOn TEXT, image TEXT, title TEXT, subTitle TEXT, primaryRedirection INTEGER, secondaryRedirection INTEGER, notificationTypeId INTEGER, languge TEXT, user TEXT, language TEXT,PRIMARY KEY(id))");
    }
  };

  public static final Migration MIGRATION_12_13 = new Migration(12, 13) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE weather_notification ADD COLUMN content TEXT");
    }
  };

  public static final Migration MIGRATION_13_14 = new Migration(13, 14) {

    @Override public void migrate(SupportSQLiteDatabase database) {
      // dynamic_notification starts with these columns. Steps 18_19, 21_22, 23_24, 24_25, 27_28
      // and 29_30 each add to it, so its final shape is the union of all of them.
      database.execSQL("CREATE TABLE IF NOT EXISTS dynamic_notification (id INTEGER, createdOn TEXT, image TEXT, title TEXT, subTitle TEXT, primaryRedirection INTEGER, secondaryRedirection INTEGER, notificationType INTEGER, notificationTypeId INTEGER, icon TEXT, content TEXT, PRIMARY KEY(id))");
    }
  };

  /**
   * Adds isDeleted with DEFAULT 0, so every existing my_farm row reads 0 rather than NULL after
   * this step. planId has no default and is NULL on those rows.
   */
  public static final Migration MIGRATION_14_15 = new Migration(14, 15) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE my_farm ADD COLUMN isDeleted INTEGER DEFAULT 0");

      database.execSQL("ALTER TABLE my_farm ADD COLUMN planId INTEGER");
    }
  };

  /**
   * Adds ten nullable TEXT columns to area_unit. Existing rows hold NULL in all of them until new
   * values are written.
   */
  public static final Migration MIGRATION_15_16 = new Migration(15, 16) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE area_unit ADD COLUMN nameEn TEXT");
      database.execSQL("ALTER TABLE area_unit ADD COLUMN representationEn TEXT");
      database.execSQL("ALTER TABLE area_unit ADD COLUMN nameHi TEXT");
      database.execSQL("ALTER TABLE area_unit ADD COLUMN nameMr TEXT");
      database.execSQL("ALTER TABLE area_unit ADD COLUMN nameTe TEXT");
      database.execSQL("ALTER TABLE area_unit ADD COLUMN nameKn TEXT");
      database.execSQL("ALTER TABLE area_unit ADD COLUMN representationHi TEXT");
      database.execSQL("ALTER TABLE area_unit ADD COLUMN representationMr TEXT");
      database.execSQL("ALTER TABLE area_unit ADD COLUMN representationTe TEXT");
      database.execSQL("ALTER TABLE area_unit ADD COLUMN representationKn TEXT");
    }
  };

  /**
   * priorityIndex has no default, so existing selection_crop rows hold NULL, not 0.
   */
  public static final Migration MIGRATION_16_17 = new Migration(16, 17) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE selection_crop ADD COLUMN priorityIndex INTEGER");
    }
  };

  public static final Migration MIGRATION_17_18 = new Migration(17, 18) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      // Creates dealer with its coordinates, distance and rating values as REAL and ratingsCount
      // as INTEGER. MIGRATION_37_38 later adds companyId to it.
      database.execSQL("CREATE TABLE IF NOT EXISTS dealer (id INTEGER, phoneNumber TEXT, latitude REAL, longitude REAL, distance REAL, location TEXT, dealerRating TEXT, image TEXT, name TEXT, nameEn TEXT, nameMr TEXT, nameHi TEXT, nameTe TEXT, nameKn TEXT, contactNumber TEXT, averageRatings REAL, maxRating REAL, shopName TEXT, shopNameEn TEXT, shopNameMr TEXT, shopNameHi TEXT, shopNameTe TEXT, shopNameKn TEXT, createdDate TEXT, updatedDate TEXT, ratingsCount INTEGER, PRIMARY KEY(id))");
    }
  };

  /**
   * isRead gets DEFAULT 0 and notificationPosition gets no default. After this step an existing
   * row reads isRead 0 and notificationPosition NULL.
   */
  public static final Migration MIGRATION_18_19 = new Migration(18, 19) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE dynamic_notification ADD COLUMN isRead INTEGER DEFAULT 0");

      database.execSQL("ALTER TABLE dynamic_notification ADD COLUMN notificationPosition INTEGER");
    }
  };

  /**
   * Adds 23 nullable TEXT columns to crop, one per statement, because SQLite's ADD COLUMN takes a
   * single column each time.
   */
  public static final Migration MIGRATION_19_20 = new Migration(19, 20) {

    @Override public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE crop ADD COLUMN expectationCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN favourableClimateCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN favourableSoilCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN plantingMaterialCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN nurseryPreparationCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN seedRateCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN seedRateForNurseryCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN seedTreatmentCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN landPreparationCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN sowingCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN spacingPlantPopCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN rootDipCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN plantingCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN transplantingCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN nutrientManagementCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN irrigationCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN earthingUpCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN gapFillingCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN thinningCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN growthRegulatorsCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN harvestingCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN threshingCardImage TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN yieldCardImage TEXT");
    }
  };

  /**
   * Adds three nullable TEXT columns to crop, and existing rows hold NULL in each.
   */
  public static final Migration MIGRATION_20_21 = new Migration(20, 21) {

    @Override public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE crop ADD COLUMN shareLink TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN shareContent TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN shareImage TEXT");
    }
  };

  /**
   * Adds two nullable TEXT columns to dynamic_notification. The tables created in MIGRATION_31_32
   * and MIGRATION_32_33 include the same pair from the start.
   */
  public static final Migration MIGRATION_21_22 = new Migration(21, 22) {

    @Override public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE dynamic_notification ADD COLUMN secondaryRedirectionDeepLink TEXT");
      database.execSQL("ALTER TABLE dynamic_notification ADD COLUMN secondaryRedirectionHint TEXT");
    }
  };

  /**
   * Adds eight TEXT columns to crop, four ending in Hint and four without it. Room matches columns
   * by name, so these names must match the entity's column names character for character.
   */
  public static final Migration MIGRATION_22_23 = new Migration(22, 23) {

    @Override public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE crop ADD COLUMN baExpextedHarvestHint TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN baExpextedDurationHint TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN baExpextedExpenditureHint TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN baExpextedIncomeHint TEXT");

      database.execSQL("ALTER TABLE crop ADD COLUMN baExpextedHarvest TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN baExpextedDuration TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN baExpextedExpenditure TEXT");
      database.execSQL("ALTER TABLE crop ADD COLUMN baExpextedIncome TEXT");
    }
  };

  public static final Migration MIGRATION_23_24 = new Migration(23, 24) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE dynamic_notification ADD COLUMN videoUrl TEXT");
    }
  };

  /**
   * farmId and cropId are added without defaults, so existing notifications hold NULL in both.
   */
  public static final Migration MIGRATION_24_25 = new Migration(24, 25) {

    @Override public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE dynamic_notification ADD COLUMN farmId INTEGER");
      database.execSQL("ALTER TABLE dynamic_notification ADD COLUMN cropId INTEGER");
    }
  };

  public static final Migration MIGRATION_25_26 = new Migration(25, 26) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      // Creates mini_plans. MIGRATION_43_44 and MIGRATION_58_59 both drop it, so an upgrade path
      // across those steps ends without the table.
      database.execSQL("CREATE TABLE IF NOT EXISTS mini_plans (id INTEGER, areaUnit TEXT,farm INTEGER,irrigationType TEXT,nutrientPreference TEXT, areaAcre REAL,crop INTEGER, sowingDate TEXT, deltaSowingHarvesting INTEGER, cropName TEXT,harvestingDate TEXT, planMapping TEXT,cropImages TEXT,farmName TEXT,area TEXT,PRIMARY KEY(id))");
    }
  };

  /**
   * Creates two small tables, each keyed on id and each with one TEXT column besides the shared
   * flag.
   */
  public static final Migration MIGRATION_26_27 = new Migration(26, 27) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      // isUnTorriVio defaults to 1 in both tables, so a row inserted without that column counts as
      // unpaid.
      database.execSQL("CREATE TABLE IF NOT EXISTS farm_mapping (id INTEGER , isUnTorriVio INTEGER DEFAULT 1, telroTra TEXT,PRIMARY KEY(id))");

      database.execSQL("CREATE TABLE IF NOT EXISTS soil_report_file (id INTEGER , isUnTorriVio INTEGER DEFAULT 1, alveTraUrl TEXT,PRIMARY KEY(id))");
    }
  };

  /**
   * planId is nullable, and existing dynamic_notification rows hold NULL in it.
   */
  public static final Migration MIGRATION_27_28 = new Migration(27, 28) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE dynamic_notification ADD COLUMN planId INTEGER");
    }
  };

  /**
   * isPaymentSuccessful gets DEFAULT 0, so every farm stored before this step reads 0.
   * MIGRATION_60_61 renames the column to paymentSuccessful.
   */
  public static final Migration MIGRATION_28_29 = new Migration(28, 29) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE my_farm ADD COLUMN isPaymentSuccessful INTEGER DEFAULT 0");
    }
  };

  /**
   * isAutomated defaults to 0 on existing notifications, while scheduleTo is NULL.
   */
  public static final Migration MIGRATION_29_30 = new Migration(29, 30) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      database.execSQL("ALTER TABLE dynamic_notification ADD COLUMN isAutomated INTEGER DEFAULT 0");
      database.execSQL("ALTER TABLE dynamic_notification ADD COLUMN scheduleTo TEXT");
    }
  };

  public static final Migration MIGRATION_30_31 = new Migration(30, 31) {

    @Override public void migrate(SupportSQLiteDatabase database) {

      // The table name plan is in backticks because PLAN is an SQLite keyword, and quoting keeps
      // it parsed as an identifier. This step needs plan to exist already; if it does not, execSQL
      // throws and the upgrade fails.
      database.execSQL("ALTER TABLE `plan` ADD COLUMN renewalStatus INTEGER DEFAULT 0");
      database.execSQL("ALTER TABLE `plan` ADD COLUMN expiryDate TEXT");
      database.execSQL("ALTER TABLE `plan` ADD COLUMN subscriptionType TEXT");
    }
  };

  public static final Migration MIGRATION_31_32 = new Migration(31, 32) {
     @Override
     public void migrate(SupportSQLiteDatabase database) {
        // Creates feed_notification with the same 21 columns that dynamic_notification has by
        // version 30, all in one statement. Here isRead defaults to 1, whereas
        // dynamic_notification's isRead defaults to 0.
        database.execSQL("CREATE TABLE IF NOT EXISTS feed_notification (id INTEGER, createdOn TEXT, image TEXT, title TEXT, subTitle TEXT, primaryRedirection INTEGER, secondaryRedirection INTEGER, notificationType INTEGER, notificationTypeId INTEGER, icon TEXT, content TEXT, videoUrl TEXT, notificationPosition INTEGER, isRead INTEGER DEFAULT 1, cropId INTEGER, farmId INTEGER, secondaryRedirectionHint TEXT, secondaryRedirectionDeepLink TEXT, scheduleTo TEXT, isAutomated INTEGER DEFAULT 0, planId INTEGER, PRIMARY KEY(id))");
     }
  };

  /**
   * Adds three plan columns and then creates two notification tables built on the
   * feed_notification column set.
   */
  public static final Migration MIGRATION_32_33 = new Migration(32, 33) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE `plan` ADD COLUMN satelliteStatus INTEGER DEFAULT 0");
      database.execSQL("ALTER TABLE `plan` ADD COLUMN satelliteStartDate TEXT");
      database.execSQL("ALTER TABLE `plan` ADD COLUMN satelliteEndDate TEXT");

      // non_automated_notification adds views, likes and isLiked (default 0) to that set and keeps
      // isAutomated defaulting to 0. MIGRATION_59_60 drops this table.
      database.execSQL("CREATE TABLE IF NOT EXISTS non_automated_notification (id INTEGER, createdOn TEXT, image TEXT, title TEXT, subTitle TEXT, primaryRedirection INTEGER, secondaryRedirection INTEGER, notificationType INTEGER, notificationTypeId INTEGER, icon TEXT, content TEXT, videoUrl TEXT, notificationPosition INTEGER, isRead INTEGER DEFAULT 1, cropId INTEGER, farmId INTEGER, secondaryRedirectionHint TEXT, secondaryRedirectionDeepLink TEXT, scheduleTo TEXT, isAutomated INTEGER DEFAULT 0, planId INTEGER, views INTEGER, likes INTEGER, isLiked INTEGER DEFAULT 0,PRIMARY KEY(id))");

      // automated_notification has exactly the feed_notification columns, but isAutomated defaults
      // to 1. Later steps add rewards and plan-generated columns to it, and MIGRATION_60_61
      // renames its is-prefixed columns.
      database.execSQL("CREATE TABLE IF NOT EXISTS automated_notification (id INTEGER, createdOn TEXT, image TEXT, title TEXT, subTitle TEXT, primaryRedirection INTEGER, secondaryRedirection INTEGER, notificationType INTEGER, notificationTypeId INTEGER, icon TEXT, content TEXT, videoUrl TEXT, notificationPosition INTEGER, isRead INTEGER DEFAULT 1, cropId INTEGER, farmId INTEGER, secondaryRedirectionHint TEXT, secondaryRedirectionDeepLink TEXT, scheduleTo TEXT, isAutomated INTEGER DEFAULT 1, planId INTEGER, PRIMARY KEY(id))");
    }
  };

  /**
   * deltaSowingHarvesting is NULL on existing crops, while isPlantation reads 0.
   */
  public static final Migration MIGRATION_33_34 = new Migration(33, 34) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE selection_crop ADD COLUMN deltaSowingHarvesting INTEGER");
      database.execSQL("ALTER TABLE selection_crop ADD COLUMN isPlantation INTEGER DEFAULT 0");
    }
  };

  /**
   * snsDeeplink exists only as long as non_automated_notification does, and MIGRATION_59_60 drops
   * that table.
   */
  public static final Migration MIGRATION_34_35 = new Migration(34, 35) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE non_automated_notification ADD COLUMN snsDeeplink TEXT");
    }
  };

  /**
   * farmData and cropData are nullable TEXT columns on plan.
   */
  public static final Migration MIGRATION_35_36 = new Migration(35, 36) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE `plan` ADD COLUMN farmData TEXT");
      database.execSQL("ALTER TABLE `plan` ADD COLUMN cropData TEXT");
    }
  };

  public static final Migration MIGRATION_36_37 = new Migration(36, 37) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // cropName and areaUnitName are plain TEXT columns that sit beside cropFkId and
      // areaUnitPrefFkId. Nothing here fills them, so existing farms hold NULL.
      database.execSQL("ALTER TABLE my_farm ADD COLUMN cropName TEXT");
      database.execSQL("ALTER TABLE my_farm ADD COLUMN areaUnitName TEXT");
    }
  };

  /**
   * Changes two tables in one step. Both statements run in the same upgrade transaction, so a
   * failure in the dealer statement also undoes the plan column.
   */
  public static final Migration MIGRATION_37_38 = new Migration(37, 38) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE `plan` ADD COLUMN customFarmStatus INTEGER DEFAULT 0");
      database.execSQL("ALTER TABLE `dealer` ADD COLUMN companyId INTEGER");

    }
  };

  /**
   * trees and treeAge default to 0, so existing plans read 0 in each, while irrigationType and
   * nutrientPref are NULL.
   */
  public static final Migration MIGRATION_38_39 = new Migration(38, 39) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE `plan` ADD COLUMN irrigationType TEXT");
      database.execSQL("ALTER TABLE `plan` ADD COLUMN nutrientPref TEXT");
      database.execSQL("ALTER TABLE `plan` ADD COLUMN trees INTEGER DEFAULT 0");
      database.execSQL("ALTER TABLE `plan` ADD COLUMN treeAge INTEGER DEFAULT 0");

    }
  };

  public static final Migration MIGRATION_39_40 = new Migration(39, 40) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE `plan` ADD COLUMN created TEXT");
    }
  };

  /**
   * Adds four nullable TEXT columns, and existing selection_crop rows hold NULL in each.
   */
  public static final Migration MIGRATION_40_41 = new Migration(40, 41) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE selection_crop ADD COLUMN sowingDateVariantEn TEXT");
      database.execSQL("ALTER TABLE selection_crop ADD COLUMN sowingDateVariantMr TEXT");
      database.execSQL("ALTER TABLE selection_crop ADD COLUMN sowingDateVariantHi TEXT");
      database.execSQL("ALTER TABLE selection_crop ADD COLUMN deeplink TEXT");
    }
  };

  public static final Migration MIGRATION_41_42 = new Migration(41, 42) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // show_in_app defaults to 1, so every crop already stored reads 1 after the upgrade. The
      // snake_case name is the literal column name.
      database.execSQL("ALTER TABLE selection_crop ADD COLUMN show_in_app INTEGER DEFAULT 1");
    }
  };

  public static final Migration MIGRATION_42_43 = new Migration(42, 43) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // isDeleted defaults to 0 on existing non_automated_notification rows.
      database.execSQL("ALTER TABLE non_automated_notification ADD COLUMN isDeleted INTEGER DEFAULT 0");
    }
  };

  /**
   * Drops five tables and then creates pest_plan_schedule. DROP TABLE IF EXISTS succeeds whether
   * or not each table is present, so this step also runs on databases that never had some of them.
   */
  public static final Migration MIGRATION_43_44 = new Migration(43, 44) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("DROP TABLE IF EXISTS `ticket`");
      database.execSQL("DROP TABLE IF EXISTS `notification`");
      database.execSQL("DROP TABLE IF EXISTS `weather_notification`");
      database.execSQL("DROP TABLE IF EXISTS `mini_plans`");
      database.execSQL("DROP TABLE IF EXISTS `pest_schedule`");

      // The composite key on planId and scheduleId allows one row per plan and schedule pair. Both
      // parts are NOT NULL, so an insert that lacks either one fails. isCompulsory defaults to 0.
      database.execSQL("CREATE TABLE IF NOT EXISTS pest_plan_schedule (planId INTEGER NOT NULL, scheduleId INTEGER NOT NULL, template_images TEXT, template_pest TEXT, template_symptoms TEXT, template_category TEXT, possibleSchedules TEXT, scheduleType TEXT, isCompulsory INTEGER DEFAULT 0, absoluteDate TEXT,  deltaFromSowing INTEGER, farmName TEXT, owner TEXT, executionDate TEXT, crop TEXT, status TEXT, PRIMARY KEY(planId,scheduleId))");
    }
  };

  public static final Migration MIGRATION_44_45 = new Migration(44, 45) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // displayPrice and item both default to 0 on existing selection_crop rows.
      database.execSQL("ALTER TABLE selection_crop ADD COLUMN displayPrice INTEGER DEFAULT 0");
      database.execSQL("ALTER TABLE selection_crop ADD COLUMN item INTEGER DEFAULT 0");
    }
  };

  public static final Migration MIGRATION_45_46 = new Migration(45, 46) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // cropFkImageUrl has no default and is NULL on existing farms.
      database.execSQL("ALTER TABLE my_farm ADD COLUMN cropFkImageUrl TEXT");
    }
  };

  public static final Migration MIGRATION_46_47 = new Migration(46, 47) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE my_farm ADD COLUMN createdDate TEXT");
    }
  };

  public static final Migration MIGRATION_47_48 = new Migration(47, 48) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // si_date_of_analysis holds at most one row per farmId, which is its primary key.
      database.execSQL("CREATE TABLE IF NOT EXISTS si_date_of_analysis (farmId INTEGER NOT NULL, dateOfAnalysis TEXT, PRIMARY KEY(farmId))");

      // si_info is keyed on a TEXT id marked NOT NULL. Unlike the INTEGER keys above, it gets no
      // automatic value, so every insert must supply one.
      database.execSQL("CREATE TABLE IF NOT EXISTS si_info (id TEXT NOT NULL, farmId INTEGER, lang TEXT, dateOfAnalysis TEXT, advisoryInfo TEXT, PRIMARY KEY(id))");
    }
  };

  /**
   * Adds two columns to automated_notification, which MIGRATION_32_33 created. isRewardsPopup
   * defaults to 0, and MIGRATION_60_61 renames it to rewardsPopup.
   */
  public static final Migration MIGRATION_51_52 = new Migration(51, 52) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE automated_notification ADD COLUMN isRewardsPopup INTEGER DEFAULT 0");
      database.execSQL("ALTER TABLE automated_notification ADD COLUMN rewardsImagesPayload TEXT");
    }
  };

  public static final Migration MIGRATION_52_53 = new Migration(52, 53) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // points is stored as TEXT and is NULL on existing rows.
      database.execSQL("ALTER TABLE automated_notification ADD COLUMN points TEXT");
    }
  };

  public static final Migration MIGRATION_55_56 = new Migration(55, 56) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // isPlanGeneratedNotification defaults to 0, and MIGRATION_60_61 renames it to
      // planGeneratedNotification.
      database.execSQL("ALTER TABLE automated_notification ADD COLUMN isPlanGeneratedNotification INTEGER DEFAULT 0");
    }
  };

  public static final Migration MIGRATION_56_57 = new Migration(56, 57) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
     // IF EXISTS keeps this drop from failing on a database that lacks the table.
     database.execSQL("DROP TABLE IF EXISTS `unpaidfarm_dynamicui`");
    }
  };

  public static final Migration MIGRATION_57_58 = new Migration(57, 58) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // Repeats the pest_schedule drop from MIGRATION_43_44. On a path through both steps the
      // table is already gone here, and IF EXISTS turns this statement into a no-op.
      database.execSQL("DROP TABLE IF EXISTS `pest_schedule`");
    }
  };

  public static final Migration MIGRATION_58_59 = new Migration(58, 59) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // mini_plans and weather_notification were also dropped in MIGRATION_43_44, so on a path
      // through that step both statements do nothing.
      database.execSQL("DROP TABLE IF EXISTS `mini_plans`");
      database.execSQL("DROP TABLE IF EXISTS `weather_notification`");
    }
  };

  public static final Migration MIGRATION_59_60 = new Migration(59, 60) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // Drops non_automated_notification along with its data, including the views, likes, isLiked,
      // snsDeeplink and isDeleted columns that earlier steps gave it.
      database.execSQL("DROP TABLE IF EXISTS `non_automated_notification`");
    }
  };

  public static final Migration MIGRATION_60_61 = new Migration(60, 61) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // Renames is-prefixed columns on three tables. RENAME COLUMN keeps each column's data, type
      // and default, so a my_farm row with isDeleted 1 reads deleted 1 afterwards. Each source
      // column must exist under its old name, or the statement throws and the transaction rolls
      // back.
      database.execSQL("ALTER TABLE `selection_crop` RENAME COLUMN isPriority to priority");
      database.execSQL("ALTER TABLE `selection_crop` RENAME COLUMN isPlantation to plantation");

      database.execSQL("ALTER TABLE `my_farm` RENAME COLUMN isCropCycleOver to cropCycleOver");
      database.execSQL("ALTER TABLE `my_farm` RENAME COLUMN isDeleted to deleted");
      database.execSQL("ALTER TABLE `my_farm` RENAME COLUMN isPaymentSuccessful to paymentSuccessful");

      // These four automated_notification columns come from MIGRATION_32_33, 51_52 and 55_56.
      // After this step, queries must use the new names.
      database.execSQL("ALTER TABLE `automated_notification` RENAME COLUMN isRead to read");
      database.execSQL("ALTER TABLE `automated_notification` RENAME COLUMN isPlanGeneratedNotification to planGeneratedNotification");
      database.execSQL("ALTER TABLE `automated_notification` RENAME COLUMN isAutomated to automated");
      database.execSQL("ALTER TABLE `automated_notification` RENAME COLUMN isRewardsPopup to rewardsPopup");
    }
  };
}

/*
 * Stores and loads CropItem objects in the crop table through four operations: empty the table,
 * insert-or-replace a list of items, read every row, and read the first row whose id matches a
 * given value. Each public method passes a lambda to DBUtil.performBlocking, which supplies a
 * SQLiteConnection; the two writes ask for a transaction, while the two reads run read-only
 * without one. A private body method then prepares the SQL, binds any arguments, steps the
 * statement and closes it in a finally block. Twelve list-valued properties are turned into text
 * by converter objects kept in fields. The write path in the insert adapter and the two read paths
 * must use the same converter for each of those columns, or stored values will not round-trip.
 */
package com.misano.leannutri.data.local.room.dao;

import kotlin.collections.CollectionsKt;

import androidx.room.util.SQLiteStatementUtil;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.db.CropItem;
import com.misano.leannutri.data.model.db.converters.ClimaticConditionsListConverter;
import com.misano.leannutri.data.model.db.converters.HarvestingListConverter;
import com.misano.leannutri.data.model.db.converters.InterculturalOperationsListConverter;
import com.misano.leannutri.data.model.db.converters.LandPreparationListConverter;
import com.misano.leannutri.data.model.db.converters.NurseryPreparationListConverter;
import com.misano.leannutri.data.model.db.converters.SeltaZaManagementListConverter;
import com.misano.leannutri.data.model.db.converters.PlantingMaterialListConverter;
import com.misano.leannutri.data.model.db.converters.PopImageListConverter;
import com.misano.leannutri.data.model.db.converters.SoilListConverter;
import com.misano.leannutri.data.model.db.converters.SoilTypeItemListConverter;
import com.misano.leannutri.data.model.db.converters.SpacingPopulationListConverter;
import com.misano.leannutri.data.model.db.converters.YieldListConverter;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.DBUtil;
import kotlin.reflect.KClass;
import kotlin.Unit;

/**
 * Implements CropDao on top of one RoomDatabase. Each instance holds the database, one converter
 * object per list column and one insert adapter; the field initialisers and the constructor create
 * all of them once, and every later call reuses them. The static body methods take this instance
 * as a parameter only so they can reach the converter fields when they rebuild rows.
 */
public final class CropDao_Impl implements CropDao {
  /**
   * The one Companion instance, created when the class loads; its private constructor stops any
   * other instance from being made, so callers reach getRequiredConverters through this field.
   */
  public static final Companion Companion = new Companion();

  /**
   * Database whose connections DBUtil.performBlocking uses on every call. The constructor sets it
   * once and nothing replaces it, so every operation on a given DAO instance targets the same
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Converts the imageList property to and from the text stored in column 9. The same object
   * serves bind on the write side and both query bodies on the read side, so a string is always
   * read back by the converter that wrote it.
   */
  private final PopImageListConverter __popImageListConverter = new PopImageListConverter();

  /**
   * Converter for soilTypeItemList, which is column 10 in the INSERT column list. It is used in
   * bind and in both query bodies, and nowhere else in this class.
   */
  private final SoilTypeItemListConverter __soilTypeItemListConverter = new SoilTypeItemListConverter();

  /**
   * Converter for soilList, column 11. Any change to its stored format must still read back the
   * text that earlier inserts already left in the table.
   */
  private final SoilListConverter __soilListConverter = new SoilListConverter();

  /**
   * Converter for plantingMaterialList, column 13. Like the other converters it is created once
   * per DAO instance and shared by every insert and query.
   */
  private final PlantingMaterialListConverter __plantingMaterialListConverter = new PlantingMaterialListConverter();

  /**
   * Converter behind the nurseryPreparations column, index 14. Its field name differs from the
   * column name, so search by the converter name, not the column name, when tracing where it is
   * used.
   */
  private final NurseryPreparationListConverter __nurseryPreparationListConverter = new NurseryPreparationListConverter();

  /**
   * Converter for interculturalOperationsList, column 18. It is the only converted column between
   * the seed columns (15 to 17) and growthRegulators (19).
   */
  private final InterculturalOperationsListConverter __interculturalOperationsListConverter = new InterculturalOperationsListConverter();

  /**
   * Converter for seltaZaManagementList, column 20. It is written in bind and read in both query
   * bodies under that same name.
   */
  private final SeltaZaManagementListConverter __seltaZaManagementListConverter = new SeltaZaManagementListConverter();

  /**
   * Converter for landPreparationList, column 21. It sits right after the seltaZaManagementList
   * converter in the bind order, so two converted columns are bound one after the other there.
   */
  private final LandPreparationListConverter __landPreparationListConverter = new LandPreparationListConverter();

  /**
   * Converter for spacingPopulationList, column 23. nutrientManagement (22) comes before it and
   * rootDipTreatment (24) after it; both of those are plain text.
   */
  private final SpacingPopulationListConverter __spacingPopulationListConverter = new SpacingPopulationListConverter();

  /**
   * Converter for harvestingList, column 26. It is paired with the yieldList converter at column
   * 27, the second pair of neighbouring converted columns.
   */
  private final HarvestingListConverter __harvestingListConverter = new HarvestingListConverter();

  /**
   * Converter for yieldList, column 27. This is the last converted column before the long run of
   * plain text columns that begins at index 28.
   */
  private final YieldListConverter __yieldListConverter = new YieldListConverter();

  /**
   * Converter for climaticConditions, column 47. It is the last converted column; every column
   * after it, up to 81, is bound and read as plain text.
   */
  private final ClimaticConditionsListConverter __climaticConditionsListConverter = new ClimaticConditionsListConverter();

  /**
   * Insert adapter built in the constructor. Its SQL text and its bind method together are the
   * only definition of how a CropItem becomes a row, and only insertOrReplaceCropItemsBody uses
   * it.
   */
  private final EntityInsertAdapter<CropItem> __insertAdapterOfCropItem;

  /**
   * Stores the database and builds the insert adapter as an anonymous subclass that can see this
   * instance's converter fields. No SQL runs here, so creating the DAO does not touch the
   * database; the first statement is prepared when one of the four operations is called.
   */
  public CropDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter's two methods must agree. createQuery fixes the column order, and bind
    // must fill each placeholder with the value of the column at the same position.
    this.__insertAdapterOfCropItem = new EntityInsertAdapter<CropItem>() {
      // Returns the INSERT statement text. The adapter prepares it on the connection it is given,
      // so the statement only exists during a call to insertOrReplaceCropItemsBody.
      @Override
      public String createQuery() {
        // Lists 81 columns with 81 placeholders. OR REPLACE makes SQLite delete any existing row
        // that clashes on a primary key or unique constraint before inserting, so re-inserting a
        // crop overwrites the whole stored row instead of failing. A new column needs an entry
        // here, a placeholder, a bind at the matching index, and a read in both query bodies.
        return "INSERT OR REPLACE INTO `crop` (`id`,`name`,`startMonth`,`endMonth`,`imageUrl`,`climate`,`temperature`,`waterRequirement`,`imageList`,`soilTypeItemList`,`soilList`,`ph`,`plantingMaterialList`,`nurseryPreparations`,`seedRateVarieties`,`seedRateHybrids`,`seedTreatment`,`interculturalOperationsList`,`growthRegulators`,`seltaZaManagementList`,`landPreparationList`,`nutrientManagement`,`spacingPopulationList`,`rootDipTreatment`,`irrigation`,`harvestingList`,`yieldList`,`expextedHarvestHint`,`expextedDurationHint`,`expextedExpenditureHint`,`expextedIncomeHint`,`expextedHarvest`,`expextedDuration`,`expextedExpenditure`,`expextedIncome`,`sowingAndNurseryCare`,`gapFilling`,`thinning`,`transplanting`,`seedRateForNursery`,`sowing`,`earthingUp`,`threshing`,`staking`,`seedRateInstruction`,`planting`,`climaticConditions`,`shareLink`,`shareContent`,`shareImage`,`expectationCardImage`,`favourableClimateCardImage`,`favourableSoilCardImage`,`plantingMaterialCardImage`,`nurseryPreparationCardImage`,`seedRateCardImage`,`seedRateForNurseryCardImage`,`seedTreatmentCardImage`,`landPreparationCardImage`,`sowingCardImage`,`spacingPlantPopCardImage`,`rootDipCardImage`,`plantingCardImage`,`transplantingCardImage`,`nutrientManagementCardImage`,`irrigationCardImage`,`earthingUpCardImage`,`gapFillingCardImage`,`thinningCardImage`,`growthRegulatorsCardImage`,`harvestingCardImage`,`threshingCardImage`,`yieldCardImage`,`baExpextedHarvestHint`,`baExpextedDurationHint`,`baExpextedExpenditureHint`,`baExpextedIncomeHint`,`baExpextedHarvest`,`baExpextedDuration`,`baExpextedExpenditure`,`baExpextedIncome`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every column of the entity; list columns are stored as converter strings.
      @Override
      public void bind(final SQLiteStatement statement, final CropItem entity) {
        // Placeholder indexes start at 1 and follow the column order in createQuery, so index 1 is
        // id. The null check must come first because the (long) cast unboxes the Integer, and
        // unboxing a null would throw. This is the only bindLong in the method; every other column
        // is bound as text.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, (long) (entity.getId()));
        }
        // Columns 2 to 8 all follow one pattern: a null property binds SQL NULL, and any other
        // value binds its text unchanged. An empty string is therefore stored as an empty string
        // and stays distinct from NULL when the row is read back.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getStartMonth() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartMonth());
        }
        if (entity.getEndMonth() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEndMonth());
        }
        // imageUrl, column 5, is bound as plain text. No conversion or checking of its content
        // happens here.
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getImageUrl());
        }
        if (entity.getClimate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getClimate());
        }
        if (entity.getTemperature() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTemperature());
        }
        if (entity.getWaterRequirement() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getWaterRequirement());
        }
        // Column 9 is the first converted column. The converter's string is computed first and
        // then tested, so whenever the converter returns null the column gets SQL NULL. What a
        // null or empty imageList turns into is decided inside PopImageListConverter, not here.
        final String _tmp = __popImageListConverter.typeToStoredString(entity.getImageList());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
        // Columns 10 and 11 are both converted, each by its own converter. Their order here must
        // match soilTypeItemList before soilList in the column list, or each list would land in
        // the other's column.
        final String _tmp_1 = __soilTypeItemListConverter.typeToStoredString(entity.getSoilTypeItemList());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        final String _tmp_2 = __soilListConverter.typeToStoredString(entity.getSoilList());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_2);
        }
        // ph, column 12, is plain text placed between converted columns. This is why indexes
        // cannot be grouped by kind: the bind order follows the column list exactly.
        if (entity.getPh() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPh());
        }
        // Columns 13 and 14 go through their converters. The nurseryPreparations getter feeds the
        // converter named for nursery preparation lists, and the resulting string lands at 14.
        final String _tmp_3 = __plantingMaterialListConverter.typeToStoredString(entity.getPlantingMaterialList());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_3);
        }
        final String _tmp_4 = __nurseryPreparationListConverter.typeToStoredString(entity.getNurseryPreparations());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
        // Columns 15, 16 and 17 are plain text seed fields. Each null getter result becomes SQL
        // NULL, and the value is not trimmed or checked.
        if (entity.getSeedRateVarieties() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getSeedRateVarieties());
        }
        if (entity.getSeedRateHybrids() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSeedRateHybrids());
        }
        if (entity.getSeedTreatment() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getSeedTreatment());
        }
        // interculturalOperationsList, column 18, is converted. Because the converter's output,
        // not the getter's, is tested for null, a non-null list that the converter maps to null is
        // still stored as SQL NULL.
        final String _tmp_5 = __interculturalOperationsListConverter.typeToStoredString(entity.getInterculturalOperationsList());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_5);
        }
        // growthRegulators, column 19, is stored as text. It holds a single string, unlike the
        // list column just before it.
        if (entity.getGrowthRegulators() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getGrowthRegulators());
        }
        // Columns 20 and 21 are two converted columns in a row. Each has its own temporary
        // variable, so one converter's result cannot leak into the other index.
        final String _tmp_6 = __seltaZaManagementListConverter.typeToStoredString(entity.getSeltaZaManagementList());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_6);
        }
        final String _tmp_7 = __landPreparationListConverter.typeToStoredString(entity.getLandPreparationList());
        if (_tmp_7 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_7);
        }
        // nutrientManagement, column 22, is plain text bound as is.
        if (entity.getNutrientManagement() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getNutrientManagement());
        }
        // spacingPopulationList, column 23, is converted. The string kept in _tmp_8 is what
        // getAllCropItemsBody and getOneCropItemByIdBody later pass back to the same converter.
        final String _tmp_8 = __spacingPopulationListConverter.typeToStoredString(entity.getSpacingPopulationList());
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_8);
        }
        // Columns 24 and 25 are plain text: rootDipTreatment, then irrigation.
        if (entity.getRootDipTreatment() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getRootDipTreatment());
        }
        if (entity.getIrrigation() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getIrrigation());
        }
        // Columns 26 and 27 are converted: harvestingList, then yieldList. After this pair only
        // climaticConditions still needs a converter.
        final String _tmp_9 = __harvestingListConverter.typeToStoredString(entity.getHarvestingList());
        if (_tmp_9 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_9);
        }
        final String _tmp_10 = __yieldListConverter.typeToStoredString(entity.getYieldList());
        if (_tmp_10 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_10);
        }
        // Columns 28 to 35 come as four hint columns and then four value columns, each with the
        // spelling used in the column list. The getter names must line up with those positions,
        // because the query bodies read them back by column name.
        if (entity.getExpextedHarvestHint() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getExpextedHarvestHint());
        }
        if (entity.getExpextedDurationHint() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getExpextedDurationHint());
        }
        if (entity.getExpextedExpenditureHint() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getExpextedExpenditureHint());
        }
        if (entity.getExpextedIncomeHint() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getExpextedIncomeHint());
        }
        if (entity.getExpextedHarvest() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getExpextedHarvest());
        }
        if (entity.getExpextedDuration() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getExpextedDuration());
        }
        if (entity.getExpextedExpenditure() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getExpextedExpenditure());
        }
        if (entity.getExpextedIncome() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getExpextedIncome());
        }
        // Columns 36 to 46 are eleven plain text fields about growing steps, bound in column-list
        // order. A null in any of them is stored as SQL NULL.
        if (entity.getSowingAndNurseryCare() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getSowingAndNurseryCare());
        }
        if (entity.getGapFilling() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getGapFilling());
        }
        if (entity.getThinning() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getThinning());
        }
        if (entity.getTransplanting() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getTransplanting());
        }
        if (entity.getSeedRateForNursery() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getSeedRateForNursery());
        }
        if (entity.getSowing() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getSowing());
        }
        if (entity.getEarthingUp() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getEarthingUp());
        }
        if (entity.getThreshing() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getThreshing());
        }
        if (entity.getStaking() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getStaking());
        }
        if (entity.getSeedRateInstruction() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getSeedRateInstruction());
        }
        if (entity.getPlanting() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getPlanting());
        }
        // climaticConditions, column 47, is the twelfth and last converted column, using _tmp_11.
        final String _tmp_11 = __climaticConditionsListConverter.typeToStoredString(entity.getClimaticConditions());
        if (_tmp_11 == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, _tmp_11);
        }
        // Columns 48 to 50 hold the share text fields, stored exactly as the entity returns them.
        if (entity.getShareLink() == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, entity.getShareLink());
        }
        if (entity.getShareContent() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getShareContent());
        }
        if (entity.getShareImage() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getShareImage());
        }
        // Columns 51 to 73 are 23 plain text card image fields. The same null-or-text pattern
        // repeats for each of them.
        if (entity.getExpectationCardImage() == null) {
          statement.bindNull(51);
        } else {
          statement.bindText(51, entity.getExpectationCardImage());
        }
        if (entity.getFavourableClimateCardImage() == null) {
          statement.bindNull(52);
        } else {
          statement.bindText(52, entity.getFavourableClimateCardImage());
        }
        if (entity.getFavourableSoilCardImage() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.getFavourableSoilCardImage());
        }
        if (entity.getPlantingMaterialCardImage() == null) {
          statement.bindNull(54);
        } else {
          statement.bindText(54, entity.getPlantingMaterialCardImage());
        }
        if (entity.getNurseryPreparationCardImage() == null) {
          statement.bindNull(55);
        } else {
          statement.bindText(55, entity.getNurseryPreparationCardImage());
        }
        if (entity.getSeedRateCardImage() == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.getSeedRateCardImage());
        }
        if (entity.getSeedRateForNurseryCardImage() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, entity.getSeedRateForNurseryCardImage());
        }
        if (entity.getSeedTreatmentCardImage() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.getSeedTreatmentCardImage());
        }
        if (entity.getLandPreparationCardImage() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getLandPreparationCardImage());
        }
        if (entity.getSowingCardImage() == null) {
          statement.bindNull(60);
        } else {
          statement.bindText(60, entity.getSowingCardImage());
        }
        if (entity.getSpacingPlantPopCardImage() == null) {
          statement.bindNull(61);
        } else {
          statement.bindText(61, entity.getSpacingPlantPopCardImage());
        }
        if (entity.getRootDipCardImage() == null) {
          statement.bindNull(62);
        } else {
          statement.bindText(62, entity.getRootDipCardImage());
        }
        if (entity.getPlantingCardImage() == null) {
          statement.bindNull(63);
        } else {
          statement.bindText(63, entity.getPlantingCardImage());
        }
        if (entity.getTransplantingCardImage() == null) {
          statement.bindNull(64);
        } else {
          statement.bindText(64, entity.getTransplantingCardImage());
        }
        if (entity.getNutrientManagementCardImage() == null) {
          statement.bindNull(65);
        } else {
          statement.bindText(65, entity.getNutrientManagementCardImage());
        }
        if (entity.getIrrigationCardImage() == null) {
          statement.bindNull(66);
        } else {
          statement.bindText(66, entity.getIrrigationCardImage());
        }
        if (entity.getEarthingUpCardImage() == null) {
          statement.bindNull(67);
        } else {
          statement.bindText(67, entity.getEarthingUpCardImage());
        }
        if (entity.getGapFillingCardImage() == null) {
          statement.bindNull(68);
        } else {
          statement.bindText(68, entity.getGapFillingCardImage());
        }
        if (entity.getThinningCardImage() == null) {
          statement.bindNull(69);
        } else {
          statement.bindText(69, entity.getThinningCardImage());
        }
        if (entity.getGrowthRegulatorsCardImage() == null) {
          statement.bindNull(70);
        } else {
          statement.bindText(70, entity.getGrowthRegulatorsCardImage());
        }
        if (entity.getHarvestingCardImage() == null) {
          statement.bindNull(71);
        } else {
          statement.bindText(71, entity.getHarvestingCardImage());
        }
        if (entity.getThreshingCardImage() == null) {
          statement.bindNull(72);
        } else {
          statement.bindText(72, entity.getThreshingCardImage());
        }
        if (entity.getYieldCardImage() == null) {
          statement.bindNull(73);
        } else {
          statement.bindText(73, entity.getYieldCardImage());
        }
        // Columns 74 to 81 repeat the eight expexted fields with a ba prefix, in the same
        // hint-then-value order as columns 28 to 35.
        if (entity.getBaExpextedHarvestHint() == null) {
          statement.bindNull(74);
        } else {
          statement.bindText(74, entity.getBaExpextedHarvestHint());
        }
        if (entity.getBaExpextedDurationHint() == null) {
          statement.bindNull(75);
        } else {
          statement.bindText(75, entity.getBaExpextedDurationHint());
        }
        if (entity.getBaExpextedExpenditureHint() == null) {
          statement.bindNull(76);
        } else {
          statement.bindText(76, entity.getBaExpextedExpenditureHint());
        }
        if (entity.getBaExpextedIncomeHint() == null) {
          statement.bindNull(77);
        } else {
          statement.bindText(77, entity.getBaExpextedIncomeHint());
        }
        if (entity.getBaExpextedHarvest() == null) {
          statement.bindNull(78);
        } else {
          statement.bindText(78, entity.getBaExpextedHarvest());
        }
        if (entity.getBaExpextedDuration() == null) {
          statement.bindNull(79);
        } else {
          statement.bindText(79, entity.getBaExpextedDuration());
        }
        if (entity.getBaExpextedExpenditure() == null) {
          statement.bindNull(80);
        } else {
          statement.bindText(80, entity.getBaExpextedExpenditure());
        }
        // Index 81 is the last placeholder. Every index from 1 to 81 is bound for each entity, so
        // when the prepared statement is run again for the next list element, no value from the
        // previous element remains.
        if (entity.getBaExpextedIncome() == null) {
          statement.bindNull(81);
        } else {
          statement.bindText(81, entity.getBaExpextedIncome());
        }
      }
    };
  }

  /**
   * Deletes every crop row. performBlocking is called with isReadOnly false and inTransaction
   * true, so the delete runs in its own write transaction, and the calling thread waits until it
   * finishes.
   */
  @Override
  public void deleteAll() {
    // Calling deleteAll and then insertOrReplaceCropItems uses two separate transactions. A read
    // that runs between the two calls can therefore see an empty table.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // With no WHERE clause the whole table is cleared. On an already empty table the statement
      // succeeds and changes nothing.
      final String _sql = "DELETE FROM crop";
      // The body returns Unit, which becomes the lambda's result; deleteAll itself returns nothing
      // to its caller.
      return deleteAllBody(_sql, _connection);
    });
  }

  /**
   * Writes the whole list inside one write transaction. If any row's insert throws, the
   * transaction is rolled back and none of the list is stored; an empty list commits with no
   * change.
   */
  @Override
  public void insertOrReplaceCropItems(final List<CropItem> cropItems) {
    // The same flags as deleteAll (isReadOnly false, inTransaction true) put the whole list in one
    // transaction instead of one transaction per row.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      insertOrReplaceCropItemsBody(cropItems, _connection);
      // The block must return a value. Unit.INSTANCE meets that requirement without carrying any
      // data.
      return Unit.INSTANCE;
    });
  }

  /**
   * Returns every stored crop. The read runs with isReadOnly true and inTransaction false, so it
   * is not wrapped in a transaction.
   */
  @Override
  public List<CropItem> getAllCropItems() {
    // The cast turns performBlocking's generic result back into the list that getAllCropItemsBody
    // built. It is passed through as is, not copied.
    return (List<CropItem>)DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Without ORDER BY, list order is whatever SQLite returns. An empty table gives an empty
      // list, not null.
      final String _sql = "SELECT * FROM crop";
      return getAllCropItemsBody(_sql, this, _connection);
    });
  }

  /**
   * Looks up one crop by id in a read-only call without a transaction. The result is null when no
   * row matches, so callers must handle null.
   */
  @Override
  public CropItem getOneCropItemById(final Integer id) {
    return (CropItem)DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // LIKE compares its two sides as text. The bound id is digits with perhaps a minus sign, and
      // neither is a LIKE wildcard, so id 5 matches only the row whose id reads 5, not 15 or 50. A
      // null id makes LIKE yield NULL for every row, so nothing is returned.
      final String _sql = "SELECT * FROM crop WHERE id LIKE ? LIMIT 1";
      return getOneCropItemByIdBody(_sql, id, this, _connection);
    });
  }

  /**
   * Static because it needs nothing from the instance. It prepares the DELETE, runs it with a
   * single step, and closes the statement in finally so the statement is released even if step
   * throws.
   */
  private static Unit deleteAllBody(final String _sql, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A DELETE produces no result rows, so the boolean step returns is not needed; one call runs
      // the whole statement.
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  /**
   * Gives the list and the transaction's connection to the insert adapter, which prepares the
   * INSERT OR REPLACE text and fills it through bind once per element. If two elements clash on a
   * primary key or unique constraint, OR REPLACE leaves the later one in the table.
   */
  private Unit insertOrReplaceCropItemsBody(final List<CropItem> cropItems,
      final SQLiteConnection _connection) {
    __insertAdapterOfCropItem.insert(_connection, cropItems);
    return Unit.INSTANCE;
  }

  /**
   * Builds one CropItem per result row. Column positions are looked up by name once, before the
   * loop, so each row is read by index. The DAO instance is passed in only to reach its converter
   * fields from this static method.
   */
  private static List<CropItem> getAllCropItemsBody(final String _sql,
      final CropDao_Impl __CropDao_Impl, final SQLiteConnection _connection) {
    // The statement is prepared on the connection performBlocking gave the caller. The finally
    // block at the end of this method always closes it, whether the loop finishes or throws.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // getColumnIndexOrThrow throws if the named column is missing from the result. A table
      // without any of these 81 columns therefore fails here, before any row is read, instead of
      // giving items with fields left unset.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _cursorIndexOfStartMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMonth");
      final int _cursorIndexOfEndMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endMonth");
      final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
      final int _cursorIndexOfClimate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "climate");
      final int _cursorIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
      final int _cursorIndexOfWaterRequirement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "waterRequirement");
      // The twelve list columns are located the same way as the plain ones; their text is turned
      // into lists only later, once per row.
      final int _cursorIndexOfImageList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageList");
      final int _cursorIndexOfSoilTypeItemList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soilTypeItemList");
      final int _cursorIndexOfSoilList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soilList");
      final int _cursorIndexOfPh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ph");
      final int _cursorIndexOfPlantingMaterialList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plantingMaterialList");
      final int _cursorIndexOfNurseryPreparations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nurseryPreparations");
      final int _cursorIndexOfSeedRateVarieties = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateVarieties");
      final int _cursorIndexOfSeedRateHybrids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateHybrids");
      final int _cursorIndexOfSeedTreatment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedTreatment");
      final int _cursorIndexOfInterculturalOperationsList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interculturalOperationsList");
      final int _cursorIndexOfGrowthRegulators = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "growthRegulators");
      final int _cursorIndexOfSeltaZaManagementList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seltaZaManagementList");
      final int _cursorIndexOfLandPreparationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landPreparationList");
      final int _cursorIndexOfNutrientManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrientManagement");
      final int _cursorIndexOfSpacingPopulationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spacingPopulationList");
      final int _cursorIndexOfRootDipTreatment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootDipTreatment");
      final int _cursorIndexOfIrrigation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "irrigation");
      final int _cursorIndexOfHarvestingList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "harvestingList");
      final int _cursorIndexOfYieldList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yieldList");
      final int _cursorIndexOfExpextedHarvestHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedHarvestHint");
      final int _cursorIndexOfExpextedDurationHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedDurationHint");
      final int _cursorIndexOfExpextedExpenditureHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedExpenditureHint");
      final int _cursorIndexOfExpextedIncomeHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedIncomeHint");
      final int _cursorIndexOfExpextedHarvest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedHarvest");
      final int _cursorIndexOfExpextedDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedDuration");
      final int _cursorIndexOfExpextedExpenditure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedExpenditure");
      final int _cursorIndexOfExpextedIncome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedIncome");
      final int _cursorIndexOfSowingAndNurseryCare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingAndNurseryCare");
      final int _cursorIndexOfGapFilling = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gapFilling");
      final int _cursorIndexOfThinning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thinning");
      final int _cursorIndexOfTransplanting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transplanting");
      final int _cursorIndexOfSeedRateForNursery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateForNursery");
      final int _cursorIndexOfSowing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowing");
      final int _cursorIndexOfEarthingUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "earthingUp");
      final int _cursorIndexOfThreshing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threshing");
      final int _cursorIndexOfStaking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "staking");
      final int _cursorIndexOfSeedRateInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateInstruction");
      final int _cursorIndexOfPlanting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planting");
      final int _cursorIndexOfClimaticConditions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "climaticConditions");
      final int _cursorIndexOfShareLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareLink");
      final int _cursorIndexOfShareContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareContent");
      final int _cursorIndexOfShareImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareImage");
      final int _cursorIndexOfExpectationCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectationCardImage");
      final int _cursorIndexOfFavourableClimateCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourableClimateCardImage");
      final int _cursorIndexOfFavourableSoilCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourableSoilCardImage");
      final int _cursorIndexOfPlantingMaterialCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plantingMaterialCardImage");
      final int _cursorIndexOfNurseryPreparationCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nurseryPreparationCardImage");
      final int _cursorIndexOfSeedRateCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateCardImage");
      final int _cursorIndexOfSeedRateForNurseryCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateForNurseryCardImage");
      final int _cursorIndexOfSeedTreatmentCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedTreatmentCardImage");
      final int _cursorIndexOfLandPreparationCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landPreparationCardImage");
      final int _cursorIndexOfSowingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingCardImage");
      final int _cursorIndexOfSpacingPlantPopCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spacingPlantPopCardImage");
      final int _cursorIndexOfRootDipCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootDipCardImage");
      final int _cursorIndexOfPlantingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plantingCardImage");
      final int _cursorIndexOfTransplantingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transplantingCardImage");
      final int _cursorIndexOfNutrientManagementCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrientManagementCardImage");
      final int _cursorIndexOfIrrigationCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "irrigationCardImage");
      final int _cursorIndexOfEarthingUpCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "earthingUpCardImage");
      final int _cursorIndexOfGapFillingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gapFillingCardImage");
      final int _cursorIndexOfThinningCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thinningCardImage");
      final int _cursorIndexOfGrowthRegulatorsCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "growthRegulatorsCardImage");
      final int _cursorIndexOfHarvestingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "harvestingCardImage");
      final int _cursorIndexOfThreshingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threshingCardImage");
      final int _cursorIndexOfYieldCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yieldCardImage");
      final int _cursorIndexOfBaExpextedHarvestHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedHarvestHint");
      final int _cursorIndexOfBaExpextedDurationHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedDurationHint");
      final int _cursorIndexOfBaExpextedExpenditureHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedExpenditureHint");
      final int _cursorIndexOfBaExpextedIncomeHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedIncomeHint");
      final int _cursorIndexOfBaExpextedHarvest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedHarvest");
      final int _cursorIndexOfBaExpextedDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedDuration");
      final int _cursorIndexOfBaExpextedExpenditure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedExpenditure");
      // All 81 positions are now known. Looking them up by name means the code does not depend on
      // where each column sits in the result of SELECT *.
      final int _cursorIndexOfBaExpextedIncome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedIncome");
      // Collects the rows in the order they are returned. If the first step finds no row, it stays
      // empty and is returned as is.
      final List<CropItem> _result = new ArrayList<CropItem>();
      // step moves to the next row and returns false after the last one, which ends the loop. Each
      // pass creates a new CropItem, so no state is shared between list elements.
      while (_stmt.step()) {
        final CropItem _item;
        // An empty CropItem is filled through its setters, one column at a time, in the same order
        // as the INSERT column list.
        _item = new CropItem();
        final Integer _tmpId;
        // id is read with getLong and narrowed to int for the Integer property. A NULL id stays
        // null instead of becoming 0.
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
        }
        _item.setId(_tmpId);
        final String _tmpName;
        // Every plain text column uses this test: isNull first, then getText. NULL in the table
        // gives a null property, and an empty string gives an empty string.
        if (_stmt.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpStartMonth;
        if (_stmt.isNull(_cursorIndexOfStartMonth)) {
          _tmpStartMonth = null;
        } else {
          _tmpStartMonth = _stmt.getText(_cursorIndexOfStartMonth);
        }
        _item.setStartMonth(_tmpStartMonth);
        final String _tmpEndMonth;
        if (_stmt.isNull(_cursorIndexOfEndMonth)) {
          _tmpEndMonth = null;
        } else {
          _tmpEndMonth = _stmt.getText(_cursorIndexOfEndMonth);
        }
        _item.setEndMonth(_tmpEndMonth);
        // imageUrl comes back exactly as stored at index 5, with no conversion.
        final String _tmpImageUrl;
        if (_stmt.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpClimate;
        if (_stmt.isNull(_cursorIndexOfClimate)) {
          _tmpClimate = null;
        } else {
          _tmpClimate = _stmt.getText(_cursorIndexOfClimate);
        }
        _item.setClimate(_tmpClimate);
        final String _tmpTemperature;
        if (_stmt.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _stmt.getText(_cursorIndexOfTemperature);
        }
        _item.setTemperature(_tmpTemperature);
        final String _tmpWaterRequirement;
        if (_stmt.isNull(_cursorIndexOfWaterRequirement)) {
          _tmpWaterRequirement = null;
        } else {
          _tmpWaterRequirement = _stmt.getText(_cursorIndexOfWaterRequirement);
        }
        _item.setWaterRequirement(_tmpWaterRequirement);
        final String _tmp;
        // For imageList, the raw text, or null when the column is NULL, goes to the converter. Its
        // result goes straight to the setter, which undoes what bind did for column 9.
        if (_stmt.isNull(_cursorIndexOfImageList)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_cursorIndexOfImageList);
        }
        // storedStringToType receives null for a NULL column. Whether the property then ends up
        // null or an empty list depends on PopImageListConverter.
        _item.setImageList(__CropDao_Impl.__popImageListConverter.storedStringToType(_tmp));
        final String _tmp_1;
        // soilTypeItemList is rebuilt from its text through the same converter object that bind
        // used.
        if (_stmt.isNull(_cursorIndexOfSoilTypeItemList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_cursorIndexOfSoilTypeItemList);
        }
        _item.setSoilTypeItemList(__CropDao_Impl.__soilTypeItemListConverter.storedStringToType(_tmp_1));
        final String _tmp_2;
        // soilList is read back through its own converter. A format change in SoilListConverter
        // affects every row that was already stored.
        if (_stmt.isNull(_cursorIndexOfSoilList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_cursorIndexOfSoilList);
        }
        _item.setSoilList(__CropDao_Impl.__soilListConverter.storedStringToType(_tmp_2));
        final String _tmpPh;
        // ph is plain text between two converted columns. Reads go by name, so this mix does not
        // matter here the way it does for bind indexes.
        if (_stmt.isNull(_cursorIndexOfPh)) {
          _tmpPh = null;
        } else {
          _tmpPh = _stmt.getText(_cursorIndexOfPh);
        }
        _item.setPh(_tmpPh);
        final String _tmp_3;
        // plantingMaterialList goes through its converter, held in _tmp_3 as in bind.
        if (_stmt.isNull(_cursorIndexOfPlantingMaterialList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOfPlantingMaterialList);
        }
        _item.setPlantingMaterialList(__CropDao_Impl.__plantingMaterialListConverter.storedStringToType(_tmp_3));
        final String _tmp_4;
        // nurseryPreparations is decoded by the nursery preparation list converter, the same
        // pairing bind uses for index 14.
        if (_stmt.isNull(_cursorIndexOfNurseryPreparations)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getText(_cursorIndexOfNurseryPreparations);
        }
        _item.setNurseryPreparations(__CropDao_Impl.__nurseryPreparationListConverter.storedStringToType(_tmp_4));
        final String _tmpSeedRateVarieties;
        // Columns 15 to 17 (seedRateVarieties, seedRateHybrids, seedTreatment) are copied as plain
        // text.
        if (_stmt.isNull(_cursorIndexOfSeedRateVarieties)) {
          _tmpSeedRateVarieties = null;
        } else {
          _tmpSeedRateVarieties = _stmt.getText(_cursorIndexOfSeedRateVarieties);
        }
        _item.setSeedRateVarieties(_tmpSeedRateVarieties);
        final String _tmpSeedRateHybrids;
        if (_stmt.isNull(_cursorIndexOfSeedRateHybrids)) {
          _tmpSeedRateHybrids = null;
        } else {
          _tmpSeedRateHybrids = _stmt.getText(_cursorIndexOfSeedRateHybrids);
        }
        _item.setSeedRateHybrids(_tmpSeedRateHybrids);
        final String _tmpSeedTreatment;
        if (_stmt.isNull(_cursorIndexOfSeedTreatment)) {
          _tmpSeedTreatment = null;
        } else {
          _tmpSeedTreatment = _stmt.getText(_cursorIndexOfSeedTreatment);
        }
        _item.setSeedTreatment(_tmpSeedTreatment);
        final String _tmp_5;
        // interculturalOperationsList is converted back into its list type before the setter is
        // called.
        if (_stmt.isNull(_cursorIndexOfInterculturalOperationsList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOfInterculturalOperationsList);
        }
        _item.setInterculturalOperationsList(__CropDao_Impl.__interculturalOperationsListConverter.storedStringToType(_tmp_5));
        final String _tmpGrowthRegulators;
        // growthRegulators stays a plain string.
        if (_stmt.isNull(_cursorIndexOfGrowthRegulators)) {
          _tmpGrowthRegulators = null;
        } else {
          _tmpGrowthRegulators = _stmt.getText(_cursorIndexOfGrowthRegulators);
        }
        _item.setGrowthRegulators(_tmpGrowthRegulators);
        final String _tmp_6;
        // seltaZaManagementList, then landPreparationList, are each decoded with their own
        // converter; the two temporaries keep the values apart.
        if (_stmt.isNull(_cursorIndexOfSeltaZaManagementList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getText(_cursorIndexOfSeltaZaManagementList);
        }
        _item.setSeltaZaManagementList(__CropDao_Impl.__seltaZaManagementListConverter.storedStringToType(_tmp_6));
        final String _tmp_7;
        if (_stmt.isNull(_cursorIndexOfLandPreparationList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfLandPreparationList);
        }
        _item.setLandPreparationList(__CropDao_Impl.__landPreparationListConverter.storedStringToType(_tmp_7));
        final String _tmpNutrientManagement;
        // nutrientManagement is plain text read by name.
        if (_stmt.isNull(_cursorIndexOfNutrientManagement)) {
          _tmpNutrientManagement = null;
        } else {
          _tmpNutrientManagement = _stmt.getText(_cursorIndexOfNutrientManagement);
        }
        _item.setNutrientManagement(_tmpNutrientManagement);
        final String _tmp_8;
        // spacingPopulationList is turned back into its list type through the converter field
        // reached via __CropDao_Impl.
        if (_stmt.isNull(_cursorIndexOfSpacingPopulationList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getText(_cursorIndexOfSpacingPopulationList);
        }
        _item.setSpacingPopulationList(__CropDao_Impl.__spacingPopulationListConverter.storedStringToType(_tmp_8));
        final String _tmpRootDipTreatment;
        // rootDipTreatment and irrigation are plain text read in turn.
        if (_stmt.isNull(_cursorIndexOfRootDipTreatment)) {
          _tmpRootDipTreatment = null;
        } else {
          _tmpRootDipTreatment = _stmt.getText(_cursorIndexOfRootDipTreatment);
        }
        _item.setRootDipTreatment(_tmpRootDipTreatment);
        final String _tmpIrrigation;
        if (_stmt.isNull(_cursorIndexOfIrrigation)) {
          _tmpIrrigation = null;
        } else {
          _tmpIrrigation = _stmt.getText(_cursorIndexOfIrrigation);
        }
        _item.setIrrigation(_tmpIrrigation);
        final String _tmp_9;
        // harvestingList and yieldList are decoded one after the other. This is the last converted
        // pair before climaticConditions.
        if (_stmt.isNull(_cursorIndexOfHarvestingList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getText(_cursorIndexOfHarvestingList);
        }
        _item.setHarvestingList(__CropDao_Impl.__harvestingListConverter.storedStringToType(_tmp_9));
        final String _tmp_10;
        if (_stmt.isNull(_cursorIndexOfYieldList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfYieldList);
        }
        _item.setYieldList(__CropDao_Impl.__yieldListConverter.storedStringToType(_tmp_10));
        // Reads the eight expexted columns, hint then value. Each setter gets exactly the stored
        // text or null.
        final String _tmpExpextedHarvestHint;
        if (_stmt.isNull(_cursorIndexOfExpextedHarvestHint)) {
          _tmpExpextedHarvestHint = null;
        } else {
          _tmpExpextedHarvestHint = _stmt.getText(_cursorIndexOfExpextedHarvestHint);
        }
        _item.setExpextedHarvestHint(_tmpExpextedHarvestHint);
        final String _tmpExpextedDurationHint;
        if (_stmt.isNull(_cursorIndexOfExpextedDurationHint)) {
          _tmpExpextedDurationHint = null;
        } else {
          _tmpExpextedDurationHint = _stmt.getText(_cursorIndexOfExpextedDurationHint);
        }
        _item.setExpextedDurationHint(_tmpExpextedDurationHint);
        final String _tmpExpextedExpenditureHint;
        if (_stmt.isNull(_cursorIndexOfExpextedExpenditureHint)) {
          _tmpExpextedExpenditureHint = null;
        } else {
          _tmpExpextedExpenditureHint = _stmt.getText(_cursorIndexOfExpextedExpenditureHint);
        }
        _item.setExpextedExpenditureHint(_tmpExpextedExpenditureHint);
        final String _tmpExpextedIncomeHint;
        if (_stmt.isNull(_cursorIndexOfExpextedIncomeHint)) {
          _tmpExpextedIncomeHint = null;
        } else {
          _tmpExpextedIncomeHint = _stmt.getText(_cursorIndexOfExpextedIncomeHint);
        }
        _item.setExpextedIncomeHint(_tmpExpextedIncomeHint);
        final String _tmpExpextedHarvest;
        if (_stmt.isNull(_cursorIndexOfExpextedHarvest)) {
          _tmpExpextedHarvest = null;
        } else {
          _tmpExpextedHarvest = _stmt.getText(_cursorIndexOfExpextedHarvest);
        }
        _item.setExpextedHarvest(_tmpExpextedHarvest);
        final String _tmpExpextedDuration;
        if (_stmt.isNull(_cursorIndexOfExpextedDuration)) {
          _tmpExpextedDuration = null;
        } else {
          _tmpExpextedDuration = _stmt.getText(_cursorIndexOfExpextedDuration);
        }
        _item.setExpextedDuration(_tmpExpextedDuration);
        final String _tmpExpextedExpenditure;
        if (_stmt.isNull(_cursorIndexOfExpextedExpenditure)) {
          _tmpExpextedExpenditure = null;
        } else {
          _tmpExpextedExpenditure = _stmt.getText(_cursorIndexOfExpextedExpenditure);
        }
        _item.setExpextedExpenditure(_tmpExpextedExpenditure);
        final String _tmpExpextedIncome;
        if (_stmt.isNull(_cursorIndexOfExpextedIncome)) {
          _tmpExpextedIncome = null;
        } else {
          _tmpExpextedIncome = _stmt.getText(_cursorIndexOfExpextedIncome);
        }
        _item.setExpextedIncome(_tmpExpextedIncome);
        final String _tmpSowingAndNurseryCare;
        // Reads the eleven plain growing-step columns in the same order bind wrote them.
        if (_stmt.isNull(_cursorIndexOfSowingAndNurseryCare)) {
          _tmpSowingAndNurseryCare = null;
        } else {
          _tmpSowingAndNurseryCare = _stmt.getText(_cursorIndexOfSowingAndNurseryCare);
        }
        _item.setSowingAndNurseryCare(_tmpSowingAndNurseryCare);
        final String _tmpGapFilling;
        if (_stmt.isNull(_cursorIndexOfGapFilling)) {
          _tmpGapFilling = null;
        } else {
          _tmpGapFilling = _stmt.getText(_cursorIndexOfGapFilling);
        }
        _item.setGapFilling(_tmpGapFilling);
        final String _tmpThinning;
        if (_stmt.isNull(_cursorIndexOfThinning)) {
          _tmpThinning = null;
        } else {
          _tmpThinning = _stmt.getText(_cursorIndexOfThinning);
        }
        _item.setThinning(_tmpThinning);
        final String _tmpTransplanting;
        if (_stmt.isNull(_cursorIndexOfTransplanting)) {
          _tmpTransplanting = null;
        } else {
          _tmpTransplanting = _stmt.getText(_cursorIndexOfTransplanting);
        }
        _item.setTransplanting(_tmpTransplanting);
        final String _tmpSeedRateForNursery;
        if (_stmt.isNull(_cursorIndexOfSeedRateForNursery)) {
          _tmpSeedRateForNursery = null;
        } else {
          _tmpSeedRateForNursery = _stmt.getText(_cursorIndexOfSeedRateForNursery);
        }
        _item.setSeedRateForNursery(_tmpSeedRateForNursery);
        final String _tmpSowing;
        if (_stmt.isNull(_cursorIndexOfSowing)) {
          _tmpSowing = null;
        } else {
          _tmpSowing = _stmt.getText(_cursorIndexOfSowing);
        }
        _item.setSowing(_tmpSowing);
        final String _tmpEarthingUp;
        if (_stmt.isNull(_cursorIndexOfEarthingUp)) {
          _tmpEarthingUp = null;
        } else {
          _tmpEarthingUp = _stmt.getText(_cursorIndexOfEarthingUp);
        }
        _item.setEarthingUp(_tmpEarthingUp);
        final String _tmpThreshing;
        if (_stmt.isNull(_cursorIndexOfThreshing)) {
          _tmpThreshing = null;
        } else {
          _tmpThreshing = _stmt.getText(_cursorIndexOfThreshing);
        }
        _item.setThreshing(_tmpThreshing);
        final String _tmpStaking;
        if (_stmt.isNull(_cursorIndexOfStaking)) {
          _tmpStaking = null;
        } else {
          _tmpStaking = _stmt.getText(_cursorIndexOfStaking);
        }
        _item.setStaking(_tmpStaking);
        final String _tmpSeedRateInstruction;
        if (_stmt.isNull(_cursorIndexOfSeedRateInstruction)) {
          _tmpSeedRateInstruction = null;
        } else {
          _tmpSeedRateInstruction = _stmt.getText(_cursorIndexOfSeedRateInstruction);
        }
        _item.setSeedRateInstruction(_tmpSeedRateInstruction);
        final String _tmpPlanting;
        if (_stmt.isNull(_cursorIndexOfPlanting)) {
          _tmpPlanting = null;
        } else {
          _tmpPlanting = _stmt.getText(_cursorIndexOfPlanting);
        }
        _item.setPlanting(_tmpPlanting);
        final String _tmp_11;
        // climaticConditions is the last column that needs a converter. Every later column in this
        // loop is plain text.
        if (_stmt.isNull(_cursorIndexOfClimaticConditions)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_cursorIndexOfClimaticConditions);
        }
        _item.setClimaticConditions(__CropDao_Impl.__climaticConditionsListConverter.storedStringToType(_tmp_11));
        final String _tmpShareLink;
        // The share columns come back unchanged.
        if (_stmt.isNull(_cursorIndexOfShareLink)) {
          _tmpShareLink = null;
        } else {
          _tmpShareLink = _stmt.getText(_cursorIndexOfShareLink);
        }
        _item.setShareLink(_tmpShareLink);
        final String _tmpShareContent;
        if (_stmt.isNull(_cursorIndexOfShareContent)) {
          _tmpShareContent = null;
        } else {
          _tmpShareContent = _stmt.getText(_cursorIndexOfShareContent);
        }
        _item.setShareContent(_tmpShareContent);
        final String _tmpShareImage;
        if (_stmt.isNull(_cursorIndexOfShareImage)) {
          _tmpShareImage = null;
        } else {
          _tmpShareImage = _stmt.getText(_cursorIndexOfShareImage);
        }
        _item.setShareImage(_tmpShareImage);
        final String _tmpExpectationCardImage;
        // Reads the 23 card image columns. A NULL in any of them leaves that property null on the
        // item.
        if (_stmt.isNull(_cursorIndexOfExpectationCardImage)) {
          _tmpExpectationCardImage = null;
        } else {
          _tmpExpectationCardImage = _stmt.getText(_cursorIndexOfExpectationCardImage);
        }
        _item.setExpectationCardImage(_tmpExpectationCardImage);
        final String _tmpFavourableClimateCardImage;
        if (_stmt.isNull(_cursorIndexOfFavourableClimateCardImage)) {
          _tmpFavourableClimateCardImage = null;
        } else {
          _tmpFavourableClimateCardImage = _stmt.getText(_cursorIndexOfFavourableClimateCardImage);
        }
        _item.setFavourableClimateCardImage(_tmpFavourableClimateCardImage);
        final String _tmpFavourableSoilCardImage;
        if (_stmt.isNull(_cursorIndexOfFavourableSoilCardImage)) {
          _tmpFavourableSoilCardImage = null;
        } else {
          _tmpFavourableSoilCardImage = _stmt.getText(_cursorIndexOfFavourableSoilCardImage);
        }
        _item.setFavourableSoilCardImage(_tmpFavourableSoilCardImage);
        final String _tmpPlantingMaterialCardImage;
        if (_stmt.isNull(_cursorIndexOfPlantingMaterialCardImage)) {
          _tmpPlantingMaterialCardImage = null;
        } else {
          _tmpPlantingMaterialCardImage = _stmt.getText(_cursorIndexOfPlantingMaterialCardImage);
        }
        _item.setPlantingMaterialCardImage(_tmpPlantingMaterialCardImage);
        final String _tmpNurseryPreparationCardImage;
        if (_stmt.isNull(_cursorIndexOfNurseryPreparationCardImage)) {
          _tmpNurseryPreparationCardImage = null;
        } else {
          _tmpNurseryPreparationCardImage = _stmt.getText(_cursorIndexOfNurseryPreparationCardImage);
        }
        _item.setNurseryPreparationCardImage(_tmpNurseryPreparationCardImage);
        final String _tmpSeedRateCardImage;
        if (_stmt.isNull(_cursorIndexOfSeedRateCardImage)) {
          _tmpSeedRateCardImage = null;
        } else {
          _tmpSeedRateCardImage = _stmt.getText(_cursorIndexOfSeedRateCardImage);
        }
        _item.setSeedRateCardImage(_tmpSeedRateCardImage);
        final String _tmpSeedRateForNurseryCardImage;
        if (_stmt.isNull(_cursorIndexOfSeedRateForNurseryCardImage)) {
          _tmpSeedRateForNurseryCardImage = null;
        } else {
          _tmpSeedRateForNurseryCardImage = _stmt.getText(_cursorIndexOfSeedRateForNurseryCardImage);
        }
        _item.setSeedRateForNurseryCardImage(_tmpSeedRateForNurseryCardImage);
        final String _tmpSeedTreatmentCardImage;
        if (_stmt.isNull(_cursorIndexOfSeedTreatmentCardImage)) {
          _tmpSeedTreatmentCardImage = null;
        } else {
          _tmpSeedTreatmentCardImage = _stmt.getText(_cursorIndexOfSeedTreatmentCardImage);
        }
        _item.setSeedTreatmentCardImage(_tmpSeedTreatmentCardImage);
        final String _tmpLandPreparationCardImage;
        if (_stmt.isNull(_cursorIndexOfLandPreparationCardImage)) {
          _tmpLandPreparationCardImage = null;
        } else {
          _tmpLandPreparationCardImage = _stmt.getText(_cursorIndexOfLandPreparationCardImage);
        }
        _item.setLandPreparationCardImage(_tmpLandPreparationCardImage);
        final String _tmpSowingCardImage;
        if (_stmt.isNull(_cursorIndexOfSowingCardImage)) {
          _tmpSowingCardImage = null;
        } else {
          _tmpSowingCardImage = _stmt.getText(_cursorIndexOfSowingCardImage);
        }
        _item.setSowingCardImage(_tmpSowingCardImage);
        final String _tmpSpacingPlantPopCardImage;
        if (_stmt.isNull(_cursorIndexOfSpacingPlantPopCardImage)) {
          _tmpSpacingPlantPopCardImage = null;
        } else {
          _tmpSpacingPlantPopCardImage = _stmt.getText(_cursorIndexOfSpacingPlantPopCardImage);
        }
        _item.setSpacingPlantPopCardImage(_tmpSpacingPlantPopCardImage);
        final String _tmpRootDipCardImage;
        if (_stmt.isNull(_cursorIndexOfRootDipCardImage)) {
          _tmpRootDipCardImage = null;
        } else {
          _tmpRootDipCardImage = _stmt.getText(_cursorIndexOfRootDipCardImage);
        }
        _item.setRootDipCardImage(_tmpRootDipCardImage);
        final String _tmpPlantingCardImage;
        if (_stmt.isNull(_cursorIndexOfPlantingCardImage)) {
          _tmpPlantingCardImage = null;
        } else {
          _tmpPlantingCardImage = _stmt.getText(_cursorIndexOfPlantingCardImage);
        }
        _item.setPlantingCardImage(_tmpPlantingCardImage);
        final String _tmpTransplantingCardImage;
        if (_stmt.isNull(_cursorIndexOfTransplantingCardImage)) {
          _tmpTransplantingCardImage = null;
        } else {
          _tmpTransplantingCardImage = _stmt.getText(_cursorIndexOfTransplantingCardImage);
        }
        _item.setTransplantingCardImage(_tmpTransplantingCardImage);
        final String _tmpNutrientManagementCardImage;
        if (_stmt.isNull(_cursorIndexOfNutrientManagementCardImage)) {
          _tmpNutrientManagementCardImage = null;
        } else {
          _tmpNutrientManagementCardImage = _stmt.getText(_cursorIndexOfNutrientManagementCardImage);
        }
        _item.setNutrientManagementCardImage(_tmpNutrientManagementCardImage);
        final String _tmpIrrigationCardImage;
        if (_stmt.isNull(_cursorIndexOfIrrigationCardImage)) {
          _tmpIrrigationCardImage = null;
        } else {
          _tmpIrrigationCardImage = _stmt.getText(_cursorIndexOfIrrigationCardImage);
        }
        _item.setIrrigationCardImage(_tmpIrrigationCardImage);
        final String _tmpEarthingUpCardImage;
        if (_stmt.isNull(_cursorIndexOfEarthingUpCardImage)) {
          _tmpEarthingUpCardImage = null;
        } else {
          _tmpEarthingUpCardImage = _stmt.getText(_cursorIndexOfEarthingUpCardImage);
        }
        _item.setEarthingUpCardImage(_tmpEarthingUpCardImage);
        final String _tmpGapFillingCardImage;
        if (_stmt.isNull(_cursorIndexOfGapFillingCardImage)) {
          _tmpGapFillingCardImage = null;
        } else {
          _tmpGapFillingCardImage = _stmt.getText(_cursorIndexOfGapFillingCardImage);
        }
        _item.setGapFillingCardImage(_tmpGapFillingCardImage);
        final String _tmpThinningCardImage;
        if (_stmt.isNull(_cursorIndexOfThinningCardImage)) {
          _tmpThinningCardImage = null;
        } else {
          _tmpThinningCardImage = _stmt.getText(_cursorIndexOfThinningCardImage);
        }
        _item.setThinningCardImage(_tmpThinningCardImage);
        final String _tmpGrowthRegulatorsCardImage;
        if (_stmt.isNull(_cursorIndexOfGrowthRegulatorsCardImage)) {
          _tmpGrowthRegulatorsCardImage = null;
        } else {
          _tmpGrowthRegulatorsCardImage = _stmt.getText(_cursorIndexOfGrowthRegulatorsCardImage);
        }
        _item.setGrowthRegulatorsCardImage(_tmpGrowthRegulatorsCardImage);
        final String _tmpHarvestingCardImage;
        if (_stmt.isNull(_cursorIndexOfHarvestingCardImage)) {
          _tmpHarvestingCardImage = null;
        } else {
          _tmpHarvestingCardImage = _stmt.getText(_cursorIndexOfHarvestingCardImage);
        }
        _item.setHarvestingCardImage(_tmpHarvestingCardImage);
        final String _tmpThreshingCardImage;
        if (_stmt.isNull(_cursorIndexOfThreshingCardImage)) {
          _tmpThreshingCardImage = null;
        } else {
          _tmpThreshingCardImage = _stmt.getText(_cursorIndexOfThreshingCardImage);
        }
        _item.setThreshingCardImage(_tmpThreshingCardImage);
        final String _tmpYieldCardImage;
        if (_stmt.isNull(_cursorIndexOfYieldCardImage)) {
          _tmpYieldCardImage = null;
        } else {
          _tmpYieldCardImage = _stmt.getText(_cursorIndexOfYieldCardImage);
        }
        _item.setYieldCardImage(_tmpYieldCardImage);
        final String _tmpBaExpextedHarvestHint;
        // Reads the eight ba-prefixed columns, which end the row.
        if (_stmt.isNull(_cursorIndexOfBaExpextedHarvestHint)) {
          _tmpBaExpextedHarvestHint = null;
        } else {
          _tmpBaExpextedHarvestHint = _stmt.getText(_cursorIndexOfBaExpextedHarvestHint);
        }
        _item.setBaExpextedHarvestHint(_tmpBaExpextedHarvestHint);
        final String _tmpBaExpextedDurationHint;
        if (_stmt.isNull(_cursorIndexOfBaExpextedDurationHint)) {
          _tmpBaExpextedDurationHint = null;
        } else {
          _tmpBaExpextedDurationHint = _stmt.getText(_cursorIndexOfBaExpextedDurationHint);
        }
        _item.setBaExpextedDurationHint(_tmpBaExpextedDurationHint);
        final String _tmpBaExpextedExpenditureHint;
        if (_stmt.isNull(_cursorIndexOfBaExpextedExpenditureHint)) {
          _tmpBaExpextedExpenditureHint = null;
        } else {
          _tmpBaExpextedExpenditureHint = _stmt.getText(_cursorIndexOfBaExpextedExpenditureHint);
        }
        _item.setBaExpextedExpenditureHint(_tmpBaExpextedExpenditureHint);
        final String _tmpBaExpextedIncomeHint;
        if (_stmt.isNull(_cursorIndexOfBaExpextedIncomeHint)) {
          _tmpBaExpextedIncomeHint = null;
        } else {
          _tmpBaExpextedIncomeHint = _stmt.getText(_cursorIndexOfBaExpextedIncomeHint);
        }
        _item.setBaExpextedIncomeHint(_tmpBaExpextedIncomeHint);
        final String _tmpBaExpextedHarvest;
        if (_stmt.isNull(_cursorIndexOfBaExpextedHarvest)) {
          _tmpBaExpextedHarvest = null;
        } else {
          _tmpBaExpextedHarvest = _stmt.getText(_cursorIndexOfBaExpextedHarvest);
        }
        _item.setBaExpextedHarvest(_tmpBaExpextedHarvest);
        final String _tmpBaExpextedDuration;
        if (_stmt.isNull(_cursorIndexOfBaExpextedDuration)) {
          _tmpBaExpextedDuration = null;
        } else {
          _tmpBaExpextedDuration = _stmt.getText(_cursorIndexOfBaExpextedDuration);
        }
        _item.setBaExpextedDuration(_tmpBaExpextedDuration);
        final String _tmpBaExpextedExpenditure;
        if (_stmt.isNull(_cursorIndexOfBaExpextedExpenditure)) {
          _tmpBaExpextedExpenditure = null;
        } else {
          _tmpBaExpextedExpenditure = _stmt.getText(_cursorIndexOfBaExpextedExpenditure);
        }
        _item.setBaExpextedExpenditure(_tmpBaExpextedExpenditure);
        final String _tmpBaExpextedIncome;
        if (_stmt.isNull(_cursorIndexOfBaExpextedIncome)) {
          _tmpBaExpextedIncome = null;
        } else {
          _tmpBaExpextedIncome = _stmt.getText(_cursorIndexOfBaExpextedIncome);
        }
        _item.setBaExpextedIncome(_tmpBaExpextedIncome);
        // The item is added only after all 81 setters have run, so the list never holds a
        // half-filled CropItem.
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block, which closes the statement before
      // the list reaches the caller.
      return _result;
    } finally {
      // Closing releases the prepared statement. The returned items already hold all their values,
      // so they do not need it afterwards.
      _stmt.close();
    }
  }

  /**
   * Binds the requested id, reads at most one row, and maps it the same way getAllCropItemsBody
   * maps each row. It returns null when the statement yields no row.
   */
  private static CropItem getOneCropItemByIdBody(final String _sql, final Integer id,
      final CropDao_Impl __CropDao_Impl, final SQLiteConnection _connection) {
    // Prepares the SELECT with its single placeholder. The finally block below closes the
    // statement on every path, including a throw inside a converter.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // The query has one placeholder, so index 1 is the only argument position.
      int _argIndex = 1;
      // The null check comes first because the (long) cast unboxes id, which would throw on null.
      // Binding SQL NULL gives a LIKE that matches nothing, so null is returned.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, (long) (id));
      }
      // Column positions depend only on the prepared SELECT *, not on the bound value, so looking
      // them up after binding gives the same indexes.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _cursorIndexOfStartMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMonth");
      final int _cursorIndexOfEndMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endMonth");
      final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
      final int _cursorIndexOfClimate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "climate");
      final int _cursorIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
      final int _cursorIndexOfWaterRequirement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "waterRequirement");
      final int _cursorIndexOfImageList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageList");
      final int _cursorIndexOfSoilTypeItemList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soilTypeItemList");
      final int _cursorIndexOfSoilList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soilList");
      final int _cursorIndexOfPh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ph");
      final int _cursorIndexOfPlantingMaterialList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plantingMaterialList");
      final int _cursorIndexOfNurseryPreparations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nurseryPreparations");
      final int _cursorIndexOfSeedRateVarieties = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateVarieties");
      final int _cursorIndexOfSeedRateHybrids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateHybrids");
      final int _cursorIndexOfSeedTreatment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedTreatment");
      final int _cursorIndexOfInterculturalOperationsList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interculturalOperationsList");
      final int _cursorIndexOfGrowthRegulators = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "growthRegulators");
      final int _cursorIndexOfSeltaZaManagementList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seltaZaManagementList");
      final int _cursorIndexOfLandPreparationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landPreparationList");
      final int _cursorIndexOfNutrientManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrientManagement");
      final int _cursorIndexOfSpacingPopulationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spacingPopulationList");
      final int _cursorIndexOfRootDipTreatment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootDipTreatment");
      final int _cursorIndexOfIrrigation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "irrigation");
      final int _cursorIndexOfHarvestingList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "harvestingList");
      final int _cursorIndexOfYieldList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yieldList");
      final int _cursorIndexOfExpextedHarvestHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedHarvestHint");
      final int _cursorIndexOfExpextedDurationHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedDurationHint");
      final int _cursorIndexOfExpextedExpenditureHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedExpenditureHint");
      final int _cursorIndexOfExpextedIncomeHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedIncomeHint");
      final int _cursorIndexOfExpextedHarvest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedHarvest");
      final int _cursorIndexOfExpextedDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedDuration");
      final int _cursorIndexOfExpextedExpenditure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedExpenditure");
      final int _cursorIndexOfExpextedIncome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expextedIncome");
      final int _cursorIndexOfSowingAndNurseryCare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingAndNurseryCare");
      final int _cursorIndexOfGapFilling = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gapFilling");
      final int _cursorIndexOfThinning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thinning");
      final int _cursorIndexOfTransplanting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transplanting");
      final int _cursorIndexOfSeedRateForNursery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateForNursery");
      final int _cursorIndexOfSowing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowing");
      final int _cursorIndexOfEarthingUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "earthingUp");
      final int _cursorIndexOfThreshing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threshing");
      final int _cursorIndexOfStaking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "staking");
      final int _cursorIndexOfSeedRateInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateInstruction");
      final int _cursorIndexOfPlanting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planting");
      // climaticConditions is found here like every other column; only its later read goes through
      // a converter.
      final int _cursorIndexOfClimaticConditions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "climaticConditions");
      final int _cursorIndexOfShareLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareLink");
      final int _cursorIndexOfShareContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareContent");
      final int _cursorIndexOfShareImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareImage");
      final int _cursorIndexOfExpectationCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectationCardImage");
      final int _cursorIndexOfFavourableClimateCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourableClimateCardImage");
      final int _cursorIndexOfFavourableSoilCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourableSoilCardImage");
      final int _cursorIndexOfPlantingMaterialCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plantingMaterialCardImage");
      final int _cursorIndexOfNurseryPreparationCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nurseryPreparationCardImage");
      final int _cursorIndexOfSeedRateCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateCardImage");
      final int _cursorIndexOfSeedRateForNurseryCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedRateForNurseryCardImage");
      final int _cursorIndexOfSeedTreatmentCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seedTreatmentCardImage");
      final int _cursorIndexOfLandPreparationCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landPreparationCardImage");
      final int _cursorIndexOfSowingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sowingCardImage");
      final int _cursorIndexOfSpacingPlantPopCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spacingPlantPopCardImage");
      final int _cursorIndexOfRootDipCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootDipCardImage");
      final int _cursorIndexOfPlantingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plantingCardImage");
      final int _cursorIndexOfTransplantingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transplantingCardImage");
      final int _cursorIndexOfNutrientManagementCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrientManagementCardImage");
      final int _cursorIndexOfIrrigationCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "irrigationCardImage");
      final int _cursorIndexOfEarthingUpCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "earthingUpCardImage");
      final int _cursorIndexOfGapFillingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gapFillingCardImage");
      final int _cursorIndexOfThinningCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thinningCardImage");
      final int _cursorIndexOfGrowthRegulatorsCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "growthRegulatorsCardImage");
      final int _cursorIndexOfHarvestingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "harvestingCardImage");
      final int _cursorIndexOfThreshingCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threshingCardImage");
      final int _cursorIndexOfYieldCardImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yieldCardImage");
      final int _cursorIndexOfBaExpextedHarvestHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedHarvestHint");
      final int _cursorIndexOfBaExpextedDurationHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedDurationHint");
      final int _cursorIndexOfBaExpextedExpenditureHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedExpenditureHint");
      final int _cursorIndexOfBaExpextedIncomeHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedIncomeHint");
      final int _cursorIndexOfBaExpextedHarvest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedHarvest");
      final int _cursorIndexOfBaExpextedDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedDuration");
      final int _cursorIndexOfBaExpextedExpenditure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedExpenditure");
      // All 81 column positions are now resolved, the same set getAllCropItemsBody uses.
      final int _cursorIndexOfBaExpextedIncome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baExpextedIncome");
      // Assigned in both branches below, so it is either a fully filled item or null.
      final CropItem _result;
      // step is called only once. LIMIT 1 allows at most one row anyway, and false here means no
      // id matched.
      if (_stmt.step()) {
        // A new CropItem is filled field by field, in the same order as the list read.
        _result = new CropItem();
        final Integer _tmpId;
        // The id goes through the same NULL check and int narrowing as in the list read.
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
        }
        _result.setId(_tmpId);
        final String _tmpName;
        // The plain text columns again use isNull before getText to keep NULL and empty string
        // apart.
        if (_stmt.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpStartMonth;
        if (_stmt.isNull(_cursorIndexOfStartMonth)) {
          _tmpStartMonth = null;
        } else {
          _tmpStartMonth = _stmt.getText(_cursorIndexOfStartMonth);
        }
        _result.setStartMonth(_tmpStartMonth);
        final String _tmpEndMonth;
        if (_stmt.isNull(_cursorIndexOfEndMonth)) {
          _tmpEndMonth = null;
        } else {
          _tmpEndMonth = _stmt.getText(_cursorIndexOfEndMonth);
        }
        _result.setEndMonth(_tmpEndMonth);
        final String _tmpImageUrl;
        if (_stmt.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpClimate;
        if (_stmt.isNull(_cursorIndexOfClimate)) {
          _tmpClimate = null;
        } else {
          _tmpClimate = _stmt.getText(_cursorIndexOfClimate);
        }
        _result.setClimate(_tmpClimate);
        final String _tmpTemperature;
        if (_stmt.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _stmt.getText(_cursorIndexOfTemperature);
        }
        _result.setTemperature(_tmpTemperature);
        final String _tmpWaterRequirement;
        if (_stmt.isNull(_cursorIndexOfWaterRequirement)) {
          _tmpWaterRequirement = null;
        } else {
          _tmpWaterRequirement = _stmt.getText(_cursorIndexOfWaterRequirement);
        }
        _result.setWaterRequirement(_tmpWaterRequirement);
        final String _tmp;
        // imageList text is turned back into its list type by the converter reached through the
        // DAO parameter, exactly as in the list read.
        if (_stmt.isNull(_cursorIndexOfImageList)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_cursorIndexOfImageList);
        }
        _result.setImageList(__CropDao_Impl.__popImageListConverter.storedStringToType(_tmp));
        final String _tmp_1;
        // soilTypeItemList and soilList use their own converters, in the same order as bind.
        if (_stmt.isNull(_cursorIndexOfSoilTypeItemList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_cursorIndexOfSoilTypeItemList);
        }
        _result.setSoilTypeItemList(__CropDao_Impl.__soilTypeItemListConverter.storedStringToType(_tmp_1));
        final String _tmp_2;
        if (_stmt.isNull(_cursorIndexOfSoilList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_cursorIndexOfSoilList);
        }
        _result.setSoilList(__CropDao_Impl.__soilListConverter.storedStringToType(_tmp_2));
        final String _tmpPh;
        if (_stmt.isNull(_cursorIndexOfPh)) {
          _tmpPh = null;
        } else {
          _tmpPh = _stmt.getText(_cursorIndexOfPh);
        }
        _result.setPh(_tmpPh);
        final String _tmp_3;
        // plantingMaterialList and nurseryPreparations are decoded with the same converter pairs
        // used for columns 13 and 14.
        if (_stmt.isNull(_cursorIndexOfPlantingMaterialList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOfPlantingMaterialList);
        }
        _result.setPlantingMaterialList(__CropDao_Impl.__plantingMaterialListConverter.storedStringToType(_tmp_3));
        final String _tmp_4;
        if (_stmt.isNull(_cursorIndexOfNurseryPreparations)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getText(_cursorIndexOfNurseryPreparations);
        }
        _result.setNurseryPreparations(__CropDao_Impl.__nurseryPreparationListConverter.storedStringToType(_tmp_4));
        final String _tmpSeedRateVarieties;
        if (_stmt.isNull(_cursorIndexOfSeedRateVarieties)) {
          _tmpSeedRateVarieties = null;
        } else {
          _tmpSeedRateVarieties = _stmt.getText(_cursorIndexOfSeedRateVarieties);
        }
        _result.setSeedRateVarieties(_tmpSeedRateVarieties);
        final String _tmpSeedRateHybrids;
        if (_stmt.isNull(_cursorIndexOfSeedRateHybrids)) {
          _tmpSeedRateHybrids = null;
        } else {
          _tmpSeedRateHybrids = _stmt.getText(_cursorIndexOfSeedRateHybrids);
        }
        _result.setSeedRateHybrids(_tmpSeedRateHybrids);
        final String _tmpSeedTreatment;
        if (_stmt.isNull(_cursorIndexOfSeedTreatment)) {
          _tmpSeedTreatment = null;
        } else {
          _tmpSeedTreatment = _stmt.getText(_cursorIndexOfSeedTreatment);
        }
        _result.setSeedTreatment(_tmpSeedTreatment);
        final String _tmp_5;
        // interculturalOperationsList is converted back before being set on the result.
        if (_stmt.isNull(_cursorIndexOfInterculturalOperationsList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOfInterculturalOperationsList);
        }
        _result.setInterculturalOperationsList(__CropDao_Impl.__interculturalOperationsListConverter.storedStringToType(_tmp_5));
        final String _tmpGrowthRegulators;
        if (_stmt.isNull(_cursorIndexOfGrowthRegulators)) {
          _tmpGrowthRegulators = null;
        } else {
          _tmpGrowthRegulators = _stmt.getText(_cursorIndexOfGrowthRegulators);
        }
        _result.setGrowthRegulators(_tmpGrowthRegulators);
        final String _tmp_6;
        // seltaZaManagementList and landPreparationList are decoded separately, each from its own
        // temporary.
        if (_stmt.isNull(_cursorIndexOfSeltaZaManagementList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getText(_cursorIndexOfSeltaZaManagementList);
        }
        _result.setSeltaZaManagementList(__CropDao_Impl.__seltaZaManagementListConverter.storedStringToType(_tmp_6));
        final String _tmp_7;
        if (_stmt.isNull(_cursorIndexOfLandPreparationList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfLandPreparationList);
        }
        _result.setLandPreparationList(__CropDao_Impl.__landPreparationListConverter.storedStringToType(_tmp_7));
        final String _tmpNutrientManagement;
        if (_stmt.isNull(_cursorIndexOfNutrientManagement)) {
          _tmpNutrientManagement = null;
        } else {
          _tmpNutrientManagement = _stmt.getText(_cursorIndexOfNutrientManagement);
        }
        _result.setNutrientManagement(_tmpNutrientManagement);
        final String _tmp_8;
        // spacingPopulationList is rebuilt from the text stored at column 23.
        if (_stmt.isNull(_cursorIndexOfSpacingPopulationList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getText(_cursorIndexOfSpacingPopulationList);
        }
        _result.setSpacingPopulationList(__CropDao_Impl.__spacingPopulationListConverter.storedStringToType(_tmp_8));
        final String _tmpRootDipTreatment;
        if (_stmt.isNull(_cursorIndexOfRootDipTreatment)) {
          _tmpRootDipTreatment = null;
        } else {
          _tmpRootDipTreatment = _stmt.getText(_cursorIndexOfRootDipTreatment);
        }
        _result.setRootDipTreatment(_tmpRootDipTreatment);
        final String _tmpIrrigation;
        if (_stmt.isNull(_cursorIndexOfIrrigation)) {
          _tmpIrrigation = null;
        } else {
          _tmpIrrigation = _stmt.getText(_cursorIndexOfIrrigation);
        }
        _result.setIrrigation(_tmpIrrigation);
        final String _tmp_9;
        // harvestingList and yieldList are rebuilt with their converters.
        if (_stmt.isNull(_cursorIndexOfHarvestingList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getText(_cursorIndexOfHarvestingList);
        }
        _result.setHarvestingList(__CropDao_Impl.__harvestingListConverter.storedStringToType(_tmp_9));
        final String _tmp_10;
        if (_stmt.isNull(_cursorIndexOfYieldList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfYieldList);
        }
        _result.setYieldList(__CropDao_Impl.__yieldListConverter.storedStringToType(_tmp_10));
        // The eight expexted columns are copied as text, hint then value.
        final String _tmpExpextedHarvestHint;
        if (_stmt.isNull(_cursorIndexOfExpextedHarvestHint)) {
          _tmpExpextedHarvestHint = null;
        } else {
          _tmpExpextedHarvestHint = _stmt.getText(_cursorIndexOfExpextedHarvestHint);
        }
        _result.setExpextedHarvestHint(_tmpExpextedHarvestHint);
        final String _tmpExpextedDurationHint;
        if (_stmt.isNull(_cursorIndexOfExpextedDurationHint)) {
          _tmpExpextedDurationHint = null;
        } else {
          _tmpExpextedDurationHint = _stmt.getText(_cursorIndexOfExpextedDurationHint);
        }
        _result.setExpextedDurationHint(_tmpExpextedDurationHint);
        final String _tmpExpextedExpenditureHint;
        if (_stmt.isNull(_cursorIndexOfExpextedExpenditureHint)) {
          _tmpExpextedExpenditureHint = null;
        } else {
          _tmpExpextedExpenditureHint = _stmt.getText(_cursorIndexOfExpextedExpenditureHint);
        }
        _result.setExpextedExpenditureHint(_tmpExpextedExpenditureHint);
        final String _tmpExpextedIncomeHint;
        if (_stmt.isNull(_cursorIndexOfExpextedIncomeHint)) {
          _tmpExpextedIncomeHint = null;
        } else {
          _tmpExpextedIncomeHint = _stmt.getText(_cursorIndexOfExpextedIncomeHint);
        }
        _result.setExpextedIncomeHint(_tmpExpextedIncomeHint);
        final String _tmpExpextedHarvest;
        if (_stmt.isNull(_cursorIndexOfExpextedHarvest)) {
          _tmpExpextedHarvest = null;
        } else {
          _tmpExpextedHarvest = _stmt.getText(_cursorIndexOfExpextedHarvest);
        }
        _result.setExpextedHarvest(_tmpExpextedHarvest);
        final String _tmpExpextedDuration;
        if (_stmt.isNull(_cursorIndexOfExpextedDuration)) {
          _tmpExpextedDuration = null;
        } else {
          _tmpExpextedDuration = _stmt.getText(_cursorIndexOfExpextedDuration);
        }
        _result.setExpextedDuration(_tmpExpextedDuration);
        final String _tmpExpextedExpenditure;
        if (_stmt.isNull(_cursorIndexOfExpextedExpenditure)) {
          _tmpExpextedExpenditure = null;
        } else {
          _tmpExpextedExpenditure = _stmt.getText(_cursorIndexOfExpextedExpenditure);
        }
        _result.setExpextedExpenditure(_tmpExpextedExpenditure);
        final String _tmpExpextedIncome;
        if (_stmt.isNull(_cursorIndexOfExpextedIncome)) {
          _tmpExpextedIncome = null;
        } else {
          _tmpExpextedIncome = _stmt.getText(_cursorIndexOfExpextedIncome);
        }
        _result.setExpextedIncome(_tmpExpextedIncome);
        // Reads the plain growing-step columns, sowingAndNurseryCare through planting.
        final String _tmpSowingAndNurseryCare;
        if (_stmt.isNull(_cursorIndexOfSowingAndNurseryCare)) {
          _tmpSowingAndNurseryCare = null;
        } else {
          _tmpSowingAndNurseryCare = _stmt.getText(_cursorIndexOfSowingAndNurseryCare);
        }
        _result.setSowingAndNurseryCare(_tmpSowingAndNurseryCare);
        final String _tmpGapFilling;
        if (_stmt.isNull(_cursorIndexOfGapFilling)) {
          _tmpGapFilling = null;
        } else {
          _tmpGapFilling = _stmt.getText(_cursorIndexOfGapFilling);
        }
        _result.setGapFilling(_tmpGapFilling);
        final String _tmpThinning;
        if (_stmt.isNull(_cursorIndexOfThinning)) {
          _tmpThinning = null;
        } else {
          _tmpThinning = _stmt.getText(_cursorIndexOfThinning);
        }
        _result.setThinning(_tmpThinning);
        final String _tmpTransplanting;
        if (_stmt.isNull(_cursorIndexOfTransplanting)) {
          _tmpTransplanting = null;
        } else {
          _tmpTransplanting = _stmt.getText(_cursorIndexOfTransplanting);
        }
        _result.setTransplanting(_tmpTransplanting);
        final String _tmpSeedRateForNursery;
        if (_stmt.isNull(_cursorIndexOfSeedRateForNursery)) {
          _tmpSeedRateForNursery = null;
        } else {
          _tmpSeedRateForNursery = _stmt.getText(_cursorIndexOfSeedRateForNursery);
        }
        _result.setSeedRateForNursery(_tmpSeedRateForNursery);
        final String _tmpSowing;
        if (_stmt.isNull(_cursorIndexOfSowing)) {
          _tmpSowing = null;
        } else {
          _tmpSowing = _stmt.getText(_cursorIndexOfSowing);
        }
        _result.setSowing(_tmpSowing);
        final String _tmpEarthingUp;
        if (_stmt.isNull(_cursorIndexOfEarthingUp)) {
          _tmpEarthingUp = null;
        } else {
          _tmpEarthingUp = _stmt.getText(_cursorIndexOfEarthingUp);
        }
        _result.setEarthingUp(_tmpEarthingUp);
        final String _tmpThreshing;
        if (_stmt.isNull(_cursorIndexOfThreshing)) {
          _tmpThreshing = null;
        } else {
          _tmpThreshing = _stmt.getText(_cursorIndexOfThreshing);
        }
        _result.setThreshing(_tmpThreshing);
        final String _tmpStaking;
        if (_stmt.isNull(_cursorIndexOfStaking)) {
          _tmpStaking = null;
        } else {
          _tmpStaking = _stmt.getText(_cursorIndexOfStaking);
        }
        _result.setStaking(_tmpStaking);
        final String _tmpSeedRateInstruction;
        if (_stmt.isNull(_cursorIndexOfSeedRateInstruction)) {
          _tmpSeedRateInstruction = null;
        } else {
          _tmpSeedRateInstruction = _stmt.getText(_cursorIndexOfSeedRateInstruction);
        }
        _result.setSeedRateInstruction(_tmpSeedRateInstruction);
        final String _tmpPlanting;
        if (_stmt.isNull(_cursorIndexOfPlanting)) {
          _tmpPlanting = null;
        } else {
          _tmpPlanting = _stmt.getText(_cursorIndexOfPlanting);
        }
        _result.setPlanting(_tmpPlanting);
        final String _tmp_11;
        // climaticConditions, the last converted column, is decoded here.
        if (_stmt.isNull(_cursorIndexOfClimaticConditions)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_cursorIndexOfClimaticConditions);
        }
        _result.setClimaticConditions(__CropDao_Impl.__climaticConditionsListConverter.storedStringToType(_tmp_11));
        // Share fields and, after them, the 23 card image fields are plain text.
        final String _tmpShareLink;
        if (_stmt.isNull(_cursorIndexOfShareLink)) {
          _tmpShareLink = null;
        } else {
          _tmpShareLink = _stmt.getText(_cursorIndexOfShareLink);
        }
        _result.setShareLink(_tmpShareLink);
        final String _tmpShareContent;
        if (_stmt.isNull(_cursorIndexOfShareContent)) {
          _tmpShareContent = null;
        } else {
          _tmpShareContent = _stmt.getText(_cursorIndexOfShareContent);
        }
        _result.setShareContent(_tmpShareContent);
        final String _tmpShareImage;
        if (_stmt.isNull(_cursorIndexOfShareImage)) {
          _tmpShareImage = null;
        } else {
          _tmpShareImage = _stmt.getText(_cursorIndexOfShareImage);
        }
        _result.setShareImage(_tmpShareImage);
        final String _tmpExpectationCardImage;
        if (_stmt.isNull(_cursorIndexOfExpectationCardImage)) {
          _tmpExpectationCardImage = null;
        } else {
          _tmpExpectationCardImage = _stmt.getText(_cursorIndexOfExpectationCardImage);
        }
        _result.setExpectationCardImage(_tmpExpectationCardImage);
        final String _tmpFavourableClimateCardImage;
        if (_stmt.isNull(_cursorIndexOfFavourableClimateCardImage)) {
          _tmpFavourableClimateCardImage = null;
        } else {
          _tmpFavourableClimateCardImage = _stmt.getText(_cursorIndexOfFavourableClimateCardImage);
        }
        _result.setFavourableClimateCardImage(_tmpFavourableClimateCardImage);
        final String _tmpFavourableSoilCardImage;
        if (_stmt.isNull(_cursorIndexOfFavourableSoilCardImage)) {
          _tmpFavourableSoilCardImage = null;
        } else {
          _tmpFavourableSoilCardImage = _stmt.getText(_cursorIndexOfFavourableSoilCardImage);
        }
        _result.setFavourableSoilCardImage(_tmpFavourableSoilCardImage);
        final String _tmpPlantingMaterialCardImage;
        if (_stmt.isNull(_cursorIndexOfPlantingMaterialCardImage)) {
          _tmpPlantingMaterialCardImage = null;
        } else {
          _tmpPlantingMaterialCardImage = _stmt.getText(_cursorIndexOfPlantingMaterialCardImage);
        }
        _result.setPlantingMaterialCardImage(_tmpPlantingMaterialCardImage);
        final String _tmpNurseryPreparationCardImage;
        if (_stmt.isNull(_cursorIndexOfNurseryPreparationCardImage)) {
          _tmpNurseryPreparationCardImage = null;
        } else {
          _tmpNurseryPreparationCardImage = _stmt.getText(_cursorIndexOfNurseryPreparationCardImage);
        }
        _result.setNurseryPreparationCardImage(_tmpNurseryPreparationCardImage);
        final String _tmpSeedRateCardImage;
        if (_stmt.isNull(_cursorIndexOfSeedRateCardImage)) {
          _tmpSeedRateCardImage = null;
        } else {
          _tmpSeedRateCardImage = _stmt.getText(_cursorIndexOfSeedRateCardImage);
        }
        _result.setSeedRateCardImage(_tmpSeedRateCardImage);
        final String _tmpSeedRateForNurseryCardImage;
        if (_stmt.isNull(_cursorIndexOfSeedRateForNurseryCardImage)) {
          _tmpSeedRateForNurseryCardImage = null;
        } else {
          _tmpSeedRateForNurseryCardImage = _stmt.getText(_cursorIndexOfSeedRateForNurseryCardImage);
        }
        _result.setSeedRateForNurseryCardImage(_tmpSeedRateForNurseryCardImage);
        final String _tmpSeedTreatmentCardImage;
        if (_stmt.isNull(_cursorIndexOfSeedTreatmentCardImage)) {
          _tmpSeedTreatmentCardImage = null;
        } else {
          _tmpSeedTreatmentCardImage = _stmt.getText(_cursorIndexOfSeedTreatmentCardImage);
        }
        _result.setSeedTreatmentCardImage(_tmpSeedTreatmentCardImage);
        final String _tmpLandPreparationCardImage;
        if (_stmt.isNull(_cursorIndexOfLandPreparationCardImage)) {
          _tmpLandPreparationCardImage = null;
        } else {
          _tmpLandPreparationCardImage = _stmt.getText(_cursorIndexOfLandPreparationCardImage);
        }
        _result.setLandPreparationCardImage(_tmpLandPreparationCardImage);
        final String _tmpSowingCardImage;
        if (_stmt.isNull(_cursorIndexOfSowingCardImage)) {
          _tmpSowingCardImage = null;
        } else {
          _tmpSowingCardImage = _stmt.getText(_cursorIndexOfSowingCardImage);
        }
        _result.setSowingCardImage(_tmpSowingCardImage);
        final String _tmpSpacingPlantPopCardImage;
        if (_stmt.isNull(_cursorIndexOfSpacingPlantPopCardImage)) {
          _tmpSpacingPlantPopCardImage = null;
        } else {
          _tmpSpacingPlantPopCardImage = _stmt.getText(_cursorIndexOfSpacingPlantPopCardImage);
        }
        _result.setSpacingPlantPopCardImage(_tmpSpacingPlantPopCardImage);
        final String _tmpRootDipCardImage;
        if (_stmt.isNull(_cursorIndexOfRootDipCardImage)) {
          _tmpRootDipCardImage = null;
        } else {
          _tmpRootDipCardImage = _stmt.getText(_cursorIndexOfRootDipCardImage);
        }
        _result.setRootDipCardImage(_tmpRootDipCardImage);
        final String _tmpPlantingCardImage;
        if (_stmt.isNull(_cursorIndexOfPlantingCardImage)) {
          _tmpPlantingCardImage = null;
        } else {
          _tmpPlantingCardImage = _stmt.getText(_cursorIndexOfPlantingCardImage);
        }
        _result.setPlantingCardImage(_tmpPlantingCardImage);
        final String _tmpTransplantingCardImage;
        if (_stmt.isNull(_cursorIndexOfTransplantingCardImage)) {
          _tmpTransplantingCardImage = null;
        } else {
          _tmpTransplantingCardImage = _stmt.getText(_cursorIndexOfTransplantingCardImage);
        }
        _result.setTransplantingCardImage(_tmpTransplantingCardImage);
        final String _tmpNutrientManagementCardImage;
        if (_stmt.isNull(_cursorIndexOfNutrientManagementCardImage)) {
          _tmpNutrientManagementCardImage = null;
        } else {
          _tmpNutrientManagementCardImage = _stmt.getText(_cursorIndexOfNutrientManagementCardImage);
        }
        _result.setNutrientManagementCardImage(_tmpNutrientManagementCardImage);
        final String _tmpIrrigationCardImage;
        if (_stmt.isNull(_cursorIndexOfIrrigationCardImage)) {
          _tmpIrrigationCardImage = null;
        } else {
          _tmpIrrigationCardImage = _stmt.getText(_cursorIndexOfIrrigationCardImage);
        }
        _result.setIrrigationCardImage(_tmpIrrigationCardImage);
        final String _tmpEarthingUpCardImage;
        if (_stmt.isNull(_cursorIndexOfEarthingUpCardImage)) {
          _tmpEarthingUpCardImage = null;
        } else {
          _tmpEarthingUpCardImage = _stmt.getText(_cursorIndexOfEarthingUpCardImage);
        }
        _result.setEarthingUpCardImage(_tmpEarthingUpCardImage);
        final String _tmpGapFillingCardImage;
        if (_stmt.isNull(_cursorIndexOfGapFillingCardImage)) {
          _tmpGapFillingCardImage = null;
        } else {
          _tmpGapFillingCardImage = _stmt.getText(_cursorIndexOfGapFillingCardImage);
        }
        _result.setGapFillingCardImage(_tmpGapFillingCardImage);
        final String _tmpThinningCardImage;
        if (_stmt.isNull(_cursorIndexOfThinningCardImage)) {
          _tmpThinningCardImage = null;
        } else {
          _tmpThinningCardImage = _stmt.getText(_cursorIndexOfThinningCardImage);
        }
        _result.setThinningCardImage(_tmpThinningCardImage);
        final String _tmpGrowthRegulatorsCardImage;
        if (_stmt.isNull(_cursorIndexOfGrowthRegulatorsCardImage)) {
          _tmpGrowthRegulatorsCardImage = null;
        } else {
          _tmpGrowthRegulatorsCardImage = _stmt.getText(_cursorIndexOfGrowthRegulatorsCardImage);
        }
        _result.setGrowthRegulatorsCardImage(_tmpGrowthRegulatorsCardImage);
        final String _tmpHarvestingCardImage;
        if (_stmt.isNull(_cursorIndexOfHarvestingCardImage)) {
          _tmpHarvestingCardImage = null;
        } else {
          _tmpHarvestingCardImage = _stmt.getText(_cursorIndexOfHarvestingCardImage);
        }
        _result.setHarvestingCardImage(_tmpHarvestingCardImage);
        final String _tmpThreshingCardImage;
        if (_stmt.isNull(_cursorIndexOfThreshingCardImage)) {
          _tmpThreshingCardImage = null;
        } else {
          _tmpThreshingCardImage = _stmt.getText(_cursorIndexOfThreshingCardImage);
        }
        _result.setThreshingCardImage(_tmpThreshingCardImage);
        final String _tmpYieldCardImage;
        if (_stmt.isNull(_cursorIndexOfYieldCardImage)) {
          _tmpYieldCardImage = null;
        } else {
          _tmpYieldCardImage = _stmt.getText(_cursorIndexOfYieldCardImage);
        }
        _result.setYieldCardImage(_tmpYieldCardImage);
        // Reads the eight ba-prefixed columns, ending the row.
        final String _tmpBaExpextedHarvestHint;
        if (_stmt.isNull(_cursorIndexOfBaExpextedHarvestHint)) {
          _tmpBaExpextedHarvestHint = null;
        } else {
          _tmpBaExpextedHarvestHint = _stmt.getText(_cursorIndexOfBaExpextedHarvestHint);
        }
        _result.setBaExpextedHarvestHint(_tmpBaExpextedHarvestHint);
        final String _tmpBaExpextedDurationHint;
        if (_stmt.isNull(_cursorIndexOfBaExpextedDurationHint)) {
          _tmpBaExpextedDurationHint = null;
        } else {
          _tmpBaExpextedDurationHint = _stmt.getText(_cursorIndexOfBaExpextedDurationHint);
        }
        _result.setBaExpextedDurationHint(_tmpBaExpextedDurationHint);
        final String _tmpBaExpextedExpenditureHint;
        if (_stmt.isNull(_cursorIndexOfBaExpextedExpenditureHint)) {
          _tmpBaExpextedExpenditureHint = null;
        } else {
          _tmpBaExpextedExpenditureHint = _stmt.getText(_cursorIndexOfBaExpextedExpenditureHint);
        }
        _result.setBaExpextedExpenditureHint(_tmpBaExpextedExpenditureHint);
        final String _tmpBaExpextedIncomeHint;
        if (_stmt.isNull(_cursorIndexOfBaExpextedIncomeHint)) {
          _tmpBaExpextedIncomeHint = null;
        } else {
          _tmpBaExpextedIncomeHint = _stmt.getText(_cursorIndexOfBaExpextedIncomeHint);
        }
        _result.setBaExpextedIncomeHint(_tmpBaExpextedIncomeHint);
        final String _tmpBaExpextedHarvest;
        if (_stmt.isNull(_cursorIndexOfBaExpextedHarvest)) {
          _tmpBaExpextedHarvest = null;
        } else {
          _tmpBaExpextedHarvest = _stmt.getText(_cursorIndexOfBaExpextedHarvest);
        }
        _result.setBaExpextedHarvest(_tmpBaExpextedHarvest);
        final String _tmpBaExpextedDuration;
        if (_stmt.isNull(_cursorIndexOfBaExpextedDuration)) {
          _tmpBaExpextedDuration = null;
        } else {
          _tmpBaExpextedDuration = _stmt.getText(_cursorIndexOfBaExpextedDuration);
        }
        _result.setBaExpextedDuration(_tmpBaExpextedDuration);
        final String _tmpBaExpextedExpenditure;
        if (_stmt.isNull(_cursorIndexOfBaExpextedExpenditure)) {
          _tmpBaExpextedExpenditure = null;
        } else {
          _tmpBaExpextedExpenditure = _stmt.getText(_cursorIndexOfBaExpextedExpenditure);
        }
        _result.setBaExpextedExpenditure(_tmpBaExpextedExpenditure);
        final String _tmpBaExpextedIncome;
        if (_stmt.isNull(_cursorIndexOfBaExpextedIncome)) {
          _tmpBaExpextedIncome = null;
        } else {
          _tmpBaExpextedIncome = _stmt.getText(_cursorIndexOfBaExpextedIncome);
        }
        _result.setBaExpextedIncome(_tmpBaExpextedIncome);
      } else {
        _result = null;
      }
      // Returning inside try still runs finally, so the statement is closed before the item or
      // null reaches the caller.
      return _result;
    } finally {
      // Closes the statement after success, after no match, and after any exception thrown while
      // reading.
      _stmt.close();
    }
  }

  /**
   * Holds the converter requirement as a static member of the DAO. The DAO's own operations never
   * call it.
   */
  public static final class Companion {
    /**
     * Private, so the static Companion field is the only instance.
     */
    private Companion() {
    }

    // No type converters have to be supplied to the database for this DAO.
    public final List<KClass> getRequiredConverters() {
      // Returns Kotlin's shared empty list, which is read-only, so callers cannot add entries to
      // it.
      final List<KClass> _result = CollectionsKt.emptyList();
      return _result;
    }

  }
}

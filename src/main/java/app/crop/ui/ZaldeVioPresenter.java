/*
 * Builds the advisory cards for one crop and publishes them through an observable list that a
 * data-bound view can watch. bindCropItem stores the crop in cropItem and its position config in
 * popConfigData. It then calls each build*Card method in a fixed order, keeps only the visible
 * cards, sorts them by configured position when a config exists, and fills itemAdapter. Every
 * builder reads these two shared fields, so they must be set before any builder is called. Text
 * cards are hidden when their trimmed text has one character or fewer, and list cards are hidden
 * when their list is null or empty. Filtering and merging go through cardHelper, whose results
 * replace filteredItems and the adapter contents.
 */
package app.crop.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import base.BaseViewModel;
import app.model.item.BaseItem;
import app.model.item.ZaldeVioItem;
import app.model.item.CropItemHolder;
import app.model.item.CropSpanItem;
import app.model.item.EntryListItem;
import app.model.item.KeyValuePair;
import app.model.item.PairListItem;
import app.model.item.StringItem;
import app.model.item.TitledList;
import app.translation.TranslationStore;
import crop.advisory.CardHelper;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getPopPestLite.PopConfigResponse;
import com.misano.leannutri.data.model.db.CropItem;
import com.misano.leannutri.data.model.db.crop.ClimaticConditions;
import com.misano.leannutri.data.model.db.crop.Harvesting;
import com.misano.leannutri.data.model.db.crop.LandPreparation;
import com.misano.leannutri.data.model.db.crop.Soil;
import com.misano.leannutri.data.model.db.crop.SpacingPopulation;
import com.misano.leannutri.data.model.db.crop.Yield;
import com.misano.leannutri.data.model.others.InterculturalOperations;
import com.misano.leannutri.data.model.others.PlantingMaterial;
import com.misano.leannutri.ui.dashboard.advert.AdvertDataSingleton;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import provider.ComponentSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Registers itself with cardHelper in the constructor, so cardHelper can call back onItemsChanged
 * and onSearchChanged.
 */
public class ZaldeVioPresenter extends BaseViewModel
    implements CardHelper.OnItemsChangedListener, CardHelper.OnSearchChangedListener {

  public final AdvertDataSingleton advertData;
  /**
   * The list the view binds to; bindCropItem and mergeFilteredItems clear and refill it as a
   * whole, so observers get a clear followed by an add.
   */
  public final ObservableList itemAdapter = new ObservableArrayList();
  public final TranslationStore translator;
  public final CardHelper cardHelper;
  /**
   * Written by onItemsChanged and by applyFilter; applyFilter writes it only for a non-empty
   * result, so the previous count stays when nothing matches.
   */
  public Integer itemCount = 0;
  /**
   * Holds the visible cards after bindCropItem and is null before the first bind; applyFilter
   * passes it to cardHelper.filter, and mergeFilteredItems replaces it.
   */
  public ArrayList filteredItems;
  /**
   * Set by bindCropItem; most builders dereference it before any null check, so it must be
   * non-null before they run.
   */
  public CropItem cropItem;
  /**
   * Null when no config map exists or the map has no entry for the crop id; builders then leave
   * positions unset and bindCropItem skips sorting.
   */
  public PopConfigResponse.PopConfigData popConfigData;

  public ZaldeVioPresenter(
      DataManager dataManager, ComponentSource source, Context context) {
    super(dataManager, source);
    this.translator = TranslationStore.getInstance(getDataManager());
    this.cardHelper =
        crop.advisory.CardHelper.create(
            getDataManager(), getComponentSource(), getSchedulerProvider(), getCompositeDisposable());
    // Must run after cardHelper is assigned; it hooks this presenter in as both the items-changed
    // and search-changed listener.
    this.cardHelper.setListeners(this);
    this.advertData =
        AdvertDataSingleton.getInstance(
            getDataManager(), getComponentSource(), getSchedulerProvider(), getCompositeDisposable());
  }

  /**
   * Colours the translated BA_SMART_FARMING text in three parts at fixed character offsets. In
   * English the ranges are 0–6 green, 6–10 orange and 11 to the end green, so the character at
   * index 10 gets no span. Other languages use 0–4, 4–9 and 10 to the end. When no user is set,
   * the plain text is returned without spans. The translated string must be at least as long as
   * the last start offset, or setSpan throws.
   */
  public final SpannableString getTitle() {
    SpannableString text =
        new SpannableString(
            TranslationStore.getInstance(getDataManager())
                .translate("BA_SMART_FARMING"));
    if (getDataManager().getUser() != null) {
      if (getDataManager().getUser().getLanguageCode().equalsIgnoreCase("en")) {
        text.setSpan(
            new ForegroundColorSpan(Color.parseColor("#03B369")),
            0,
            6,
            0);
        text.setSpan(
            new ForegroundColorSpan(Color.parseColor("#f09414")),
            6,
            10,
            0);
        // The end offset is the length of a fresh translation of the same key, so it matches the
        // text's length only when both lookups return the same string.
        text.setSpan(
            new ForegroundColorSpan(Color.parseColor("#03B369")),
            11,
            TranslationStore.getInstance(getDataManager())
                .translate("BA_SMART_FARMING")
                .length(),
            0);
      } else {
        text.setSpan(
            new ForegroundColorSpan(Color.parseColor("#03B369")),
            0,
            4,
            0);
        text.setSpan(
            new ForegroundColorSpan(Color.parseColor("#f09414")),
            4,
            9,
            0);
        text.setSpan(
            new ForegroundColorSpan(Color.parseColor("#03B369")),
            10,
            TranslationStore.getInstance(getDataManager())
                .translate("BA_SMART_FARMING")
                .length(),
            0);
      }
    }
    return text;
  }

  /**
   * Adds one title/content pair per climatic condition, in list order. The position is set before
   * the emptiness check, so a hidden card still carries its position.
   */
  public final BaseItem buildClimaticConditionsCard() {
    String cardTitle = this.translator.translate("CLIMATIC_CONDITIONS");
    String cardImage = this.cropItem.getFavourableClimateCardImage();

    PairListItem climaticItem =
        new PairListItem("climatedata", cardTitle, "", cardImage);

    if (popConfigData != null) {
      climaticItem.setPosition(popConfigData.getClimateData());
    }

    List<ClimaticConditions> conditionsList = this.cropItem.getClimaticConditions();
    if (conditionsList == null || conditionsList.isEmpty()) {
      climaticItem.setVisible(false);
      return climaticItem;
    } else {
      for (ClimaticConditions climaticConditionsItem : conditionsList) {
        KeyValuePair kv =
            new KeyValuePair(climaticConditionsItem.getTitle(), climaticConditionsItem.getContent());
        climaticItem.addPair(kv);
      }
      return climaticItem;
    }
  }

  /**
   * Hidden when hasSoilContent finds no usable content. Otherwise the list is reordered by
   * sortSoilsByType and each soil becomes one title/content pair.
   */
  public final BaseItem buildSoilCard() {
    String cardTitle = this.translator.translate("SOIL");
    String cardImage = this.cropItem.getFavourableSoilCardImage();

    PairListItem soilItem = new PairListItem("soildata", cardTitle, "", cardImage);
    if (popConfigData != null) {
      soilItem.setPosition(popConfigData.getSoilData());
    }

    List<Soil> soilList = this.cropItem.getSoilList();
    if (!hasSoilContent(soilList)) {
      soilItem.setVisible(false);
      return soilItem;
    } else {
      // rearrange the list
      soilList = sortSoilsByType(soilList);

      for (Soil soil : soilList) {
        KeyValuePair kv = new KeyValuePair(soil.getTitle(), soil.getContent());
        soilItem.addPair(kv);
      }
      return soilItem;
    }
  }

  /**
   * Returns true when at least one soil has null or non-empty content. It counts the leading
   * entries whose content is an empty string. Example: contents "", "", "loam" stop the count at 2
   * of 3, which gives true. Two empty strings count to 2 of 2, which gives false. A single null
   * stops at 0 of 1, which gives true. A null or empty list returns false.
   */
  public final Boolean hasSoilContent(List<Soil> soilList) {

    if (soilList != null && !soilList.isEmpty()) {
      int i = 0;
      for (Soil soil : soilList) {
        // Stop at the first soil whose content is missing or not empty
        if (soil.getContent() == null || !soil.getContent().isEmpty()) {
          break;
        }
        i++;
      }
      return i != soilList.size();
    }
    return false;
  }

  /**
   * Returns a new list and leaves the argument unchanged. Each soil whose typeEn equals "type",
   * ignoring case, is inserted at index 0, so these soils end up first in reverse of their
   * original order, and the others keep their order. Example: A(type), B, C(type) becomes C, A, B.
   */
  public final List sortSoilsByType(List<Soil> soilList) {
    ArrayList<Soil> newSoilList = new ArrayList();
    for (Soil soil : soilList) {
      if (soil.getTypeEn() != null && soil.getTypeEn().equalsIgnoreCase("type")) {
        newSoilList.add(0, soil);
      } else {
        newSoilList.add(soil);
      }
    }
    return newSoilList;
  }

  /**
   * Each planting material becomes one titled entry whose rows come from
   * buildPlantingMaterialDetails; a null or empty list hides the card.
   */
  public final BaseItem buildPlantingMaterialCard() {
    String cardTitle = this.translator.translate("PLANTING_MATERIAL");
    String cardImage = this.cropItem.getPlantingMaterialCardImage();

    EntryListItem nursery =
        new EntryListItem("plantingmaterialdata", cardTitle, "", cardImage);

    if (popConfigData != null) {
      nursery.setPosition(popConfigData.getPlantingMaterialData());
    }

    List<PlantingMaterial> materialList = this.cropItem.getPlantingMaterialList();
    if (materialList == null || materialList.size() <= 0) {
      nursery.setVisible(false);
      return nursery;
    } else {
      for (PlantingMaterial materialItem : materialList) {
        TitledList titledlist =
            new TitledList(materialItem.getTitle(), buildPlantingMaterialDetails(materialItem));
        nursery.addEntry(titledlist);
      }
      return nursery;
    }
  }

  /**
   * The four translated labels go into the item's label setters, and only the crop itself is
   * passed on. The card shows when any of these holds: nursery preparations exist, the varieties
   * or hybrids seed-rate string is longer than one character, or a seed-rate instruction is
   * non-empty. Example: varieties "5" alone has length 1 and does not count. The position is set
   * after the visibility decision.
   */
  public final BaseItem buildNurseryCard() {
    String cardTitle = this.translator.translate("NURSERY_PREPARATION");
    String cardImage = this.cropItem.getNurseryPreparationCardImage();

    ZaldeVioItem nursery =
        new ZaldeVioItem("nurserypreparationdata", cardTitle, "", cardImage);

    nursery.setCropStage(this.translator.translate("SEED_RATE"));
    nursery.setNotes(this.translator.translate("VARIETIES"));
    nursery.setHarvestDate(this.translator.translate("HYBRIDS"));  // the item's fourth label slot
    nursery.setSowingDate(this.translator.translate("SEED_TREATMENT"));

    if (this.cropItem != null) {
      boolean hasContent = false;
      boolean varySeedRate = false;
      boolean hybridSeedRate = false;
      boolean hasNursery = false;
      boolean hasSeedTreatment = false;

      if (this.cropItem.getNurseryPreparations() != null
          && this.cropItem.getNurseryPreparations().size() > 0) {
        hasNursery = true;
      }

      if (this.cropItem.getSeedRateVarieties() != null
          && this.cropItem.getSeedRateVarieties().length() > 1) {
        varySeedRate = true;
      }
      if (this.cropItem.getSeedRateHybrids() != null
          && this.cropItem.getSeedRateHybrids().length() > 1) {
        hybridSeedRate = true;
      }

      if (varySeedRate || hybridSeedRate) {
        hasContent = true;
      }

      if (this.cropItem.getSeedRateInstruction() != null
          && !this.cropItem.getSeedRateInstruction().isEmpty()) {
        hasSeedTreatment = true;
      }

      if (hasNursery || hasContent || hasSeedTreatment) {
        nursery.setCrop(cropItem);
      } else {
        nursery.setVisible(false);
      }
    } else {
      nursery.setVisible(false);
    }

    if (popConfigData != null) {
      nursery.setPosition(popConfigData.getNurseryPreparationData());
    }

    return nursery;
  }

  /**
   * Rows come in the order duration, special character, yield, season. Duration and special
   * character are skipped only when null, so an empty string still gives a row. Yield and season
   * also need a non-empty value. Example: yield "20" becomes "20 " followed by the translated
   * QUINTAL, a slash and the translated ACRE.
   */
  public final List buildPlantingMaterialDetails(PlantingMaterial plantingMaterial) {
    List pairList = new ArrayList();

    if (plantingMaterial.getDuration() != null) {
      KeyValuePair kv =
          new KeyValuePair(
              this.translator.translate("DURATION"),
              (plantingMaterial.getDuration() == null) ? "" : plantingMaterial.getDuration());
      pairList.add(kv);
    }

    if (plantingMaterial.getSpecialChar() != null) {
      KeyValuePair kv =
          new KeyValuePair(
              this.translator.translate("SPECIAL_CHARACTER"),
              (plantingMaterial.getSpecialChar() == null) ? "" : plantingMaterial.getSpecialChar());
      pairList.add(kv);
    }

    if (plantingMaterial.getYield() != null && plantingMaterial.getYield().length() > 0) {
      KeyValuePair kv =
          new KeyValuePair(
              this.translator.translate("YIELD"),
              plantingMaterial.getYield()
                  + " "
                  + this.translator.translate("QUINTAL")
                  + "/"
                  + this.translator.translate("ACRE"));
      pairList.add(kv);
    }

    if (plantingMaterial.getSeason() != null && plantingMaterial.getSeason().length() > 0) {
      KeyValuePair kv =
          new KeyValuePair(
              this.translator.translate("SEASONS"),
              (plantingMaterial.getSeason() != null) ? plantingMaterial.getSeason() : "");
      pairList.add(kv);
    }

    return pairList;
  }

  /**
   * Same pattern as the climatic card: one title/content pair per land preparation step, and the
   * card is hidden for a null or empty list.
   */
  public final BaseItem buildLandPreparationCard() {
    String cardTitle = this.translator.translate("LAND_PREPARATION");
    String cardImage = this.cropItem.getLandPreparationCardImage();

    PairListItem landItem =
        new PairListItem("landpreparation", cardTitle, "", cardImage);
    if (popConfigData != null) {
      landItem.setPosition(popConfigData.getLandPreparation());
    }

    List<LandPreparation> preparationList = this.cropItem.getLandPreparationList();
    if (preparationList == null || preparationList.size() <= 0) {
      landItem.setVisible(false);
      return landItem;
    } else {
      for (LandPreparation preparationItem : preparationList) {
        KeyValuePair kv = new KeyValuePair(preparationItem.getTitle(), preparationItem.getContent());
        landItem.addPair(kv);
      }
      return landItem;
    }
  }

  /**
   * Each spacing entry becomes a titled entry whose rows come from buildSpacingDetails; a null or
   * empty list hides the card.
   */
  public final BaseItem buildSpacingCard() {
    String cardTitle = this.translator.translate("SPACING_PLANT_POPULATION");
    String cardImage = this.cropItem.getSpacingPlantPopCardImage();

    EntryListItem spacingItem =
        new EntryListItem("spacingandpopulation", cardTitle, "", cardImage);
    if (popConfigData != null) {
      spacingItem.setPosition(popConfigData.getSpacingAndPopulation());
    }

    List<SpacingPopulation> spacingList = this.cropItem.getSpacingPopulationList();
    if (spacingList == null || spacingList.size() <= 0) {
      spacingItem.setVisible(false);
      return spacingItem;
    } else {
      for (SpacingPopulation spacing : spacingList) {
        TitledList tl =
            new TitledList(spacing.getTitle(), buildSpacingDetails(spacing));
        spacingItem.addEntry(tl);
      }
      return spacingItem;
    }
  }

  /**
   * Rows appear in the order row-to-row, plant-to-plant, population. The population row is added
   * only when the population is set.
   */
  public final List buildSpacingDetails(SpacingPopulation spacingItem) {
    List spacingList = new ArrayList();

    // Only null excludes a row here, so an empty row-to-row string still produces a row with an
    // empty value.
    if (spacingItem.getRowToRow() != null) {
      KeyValuePair kv =
          new KeyValuePair(
              this.translator.translate("ROW_TO_ROW"),
              (spacingItem.getRowToRow() == null) ? "" : spacingItem.getRowToRow());
      spacingList.add(kv);
    }

    if (spacingItem.getPlantToPlant() != null) {
      KeyValuePair kv =
          new KeyValuePair(
              this.translator.translate("PLANT_TO_PLANT"),
              (spacingItem.getPlantToPlant() == null) ? "" : spacingItem.getPlantToPlant());
      spacingList.add(kv);
    }

    if (spacingItem.getPlantPopulation() != null) {
      KeyValuePair kv =
          new KeyValuePair(
              this.translator.translate("PLANT_POPULATION"),
              (spacingItem.getPlantPopulation() != null) ? spacingItem.getPlantPopulation() : "");
      spacingList.add(kv);
    }

    return spacingList;
  }

  /**
   * The text is set even when the card ends up hidden. Visibility needs more than one character
   * after trimming. Example: " x " trims to "x", length 1, so the card is hidden.
   */
  public final BaseItem buildRootDipCard() {
    String cardTitle = this.translator.translate("ROOT_DIP_TREATMENT");
    String cardImage = this.cropItem.getRootDipCardImage();
    String cardText = this.cropItem.getRootDipTreatment();

    StringItem rootItem =
        new StringItem("rootdiptreatment", cardTitle, "", cardImage);
    rootItem.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    rootItem.setVisible(hasContent);

    if (popConfigData != null) {
      rootItem.setPosition(popConfigData.getRootDipTreatment());
    }
    return rootItem;
  }

  /**
   * Uses the same text-card rule as the root dip card: the planting text is shown only when its
   * trimmed length exceeds one.
   */
  public final BaseItem buildPlantingCard() {
    String cardTitle = this.translator.translate("PLANTING");
    String cardImage = this.cropItem.getPlantingCardImage();
    String cardText = this.cropItem.getPlanting();

    StringItem plantingItem =
        new StringItem("planting", cardTitle, "", cardImage);
    plantingItem.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    plantingItem.setVisible(hasContent);

    if (popConfigData != null) {
      plantingItem.setPosition(popConfigData.getPlanting());
    }
    return plantingItem;
  }

  /**
   * Uses the same text-card rule: the transplanting text is visible only when its trimmed length
   * is above one.
   */
  public final BaseItem buildTransplantingCard() {
    String cardTitle = this.translator.translate("TRANSPLANTING");
    String cardImage = this.cropItem.getTransplantingCardImage();
    String cardText = this.cropItem.getTransplanting();

    StringItem transplantingItem =
        new StringItem("transplanting", cardTitle, "", cardImage);
    transplantingItem.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    transplantingItem.setVisible(hasContent);

    if (popConfigData != null) {
      transplantingItem.setPosition(popConfigData.getTransplanting());
    }
    return transplantingItem;
  }

  /**
   * Before the visibility check, String.replace collapses "\n\n" pairs from left to right without
   * overlap. Example: "a\n\n\nb" becomes "a\n\nb", because the first pair turns into one newline
   * and the third newline stays.
   */
  public final BaseItem buildNutrientCard() {
    String cardTitle = this.translator.translate("NUTRIENT_MANAGEMENT");
    String cardImage = this.cropItem.getNutrientManagementCardImage();
    String cardText = null;
    if (this.cropItem.getNutrientManagement() != null) {
      cardText = this.cropItem.getNutrientManagement().replace("\n\n", "\n");
    }

    StringItem nutrientItem =
        new StringItem("nutrientmanagement", cardTitle, "", cardImage);
    nutrientItem.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    nutrientItem.setVisible(hasContent);

    if (popConfigData != null) {
      nutrientItem.setPosition(popConfigData.getNutrientManagement());
    }
    return nutrientItem;
  }

  /**
   * A plain text card built from the irrigation text, with the usual trimmed-length visibility
   * rule.
   */
  public final BaseItem buildIrrigationCard() {
    String cardTitle = this.translator.translate("IRRIGATION");
    String cardImage = this.cropItem.getIrrigationCardImage();
    String cardText = this.cropItem.getIrrigation();

    StringItem irrigationItem =
        new StringItem("irrigation", cardTitle, "", cardImage);
    irrigationItem.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    irrigationItem.setVisible(hasContent);

    if (popConfigData != null) {
      irrigationItem.setPosition(popConfigData.getIrrigation());
    }

    return irrigationItem;
  }

  /**
   * Carries no image and a translated weed-management subtitle. The whole crop is handed to the
   * item rather than copied into rows. It is hidden only when the intercultural operations list is
   * null or empty, and both branches return the same item.
   */
  public final BaseItem buildInterculturalCard() {
    String cardTitle = this.translator.translate("INTERCULTURAL_OPERATIONS");
    String cardSubtitle = this.translator.translate("WEED_MANAGEMENT");

    CropItemHolder interculturalItem =
        new CropItemHolder("interculturaloperationsdata", cardTitle, cardSubtitle, "");
    interculturalItem.setCrop(this.cropItem);

    if (popConfigData != null) {
      interculturalItem.setPosition(popConfigData.getInterculturalOperationsData());
    }

    List<InterculturalOperations> interculturalList = this.cropItem.getInterculturalOperationsList();
    if (interculturalList == null || interculturalList.size() == 0) {
      interculturalItem.setVisible(false);
      return interculturalItem;
    } else {
      return interculturalItem;
    }
  }

  /**
   * Collapses blank-line pairs like the nutrient card, then applies the trimmed-length visibility
   * rule.
   */
  public final BaseItem buildGapFillingCard() {
    String cardTitle = this.translator.translate("GAP_FILLING");
    String cardImage = this.cropItem.getGapFillingCardImage();
    String cardText = null;
    if (this.cropItem.getGapFilling() != null) {
      cardText = this.cropItem.getGapFilling().replace("\n\n", "\n");
    }

    StringItem gapFillingItem =
        new StringItem("gapfilling", cardTitle, "", cardImage);
    gapFillingItem.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    gapFillingItem.setVisible(hasContent);

    if (popConfigData != null) {
      gapFillingItem.setPosition(popConfigData.getGapFilling());
    }
    return gapFillingItem;
  }

  /**
   * Same newline collapsing and visibility rule as the gap-filling card, applied to the thinning
   * text.
   */
  public final BaseItem buildThinningCard() {
    String cardTitle = this.translator.translate("THINNING");
    String cardImage = this.cropItem.getThinningCardImage();
    String cardText = null;
    if (this.cropItem.getThinning() != null) {
      cardText = this.cropItem.getThinning().replace("\n\n", "\n");
    }

    StringItem thinningItem =
        new StringItem("thinning", cardTitle, "", cardImage);
    thinningItem.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    thinningItem.setVisible(hasContent);

    if (popConfigData != null) {
      thinningItem.setPosition(popConfigData.getThinning());
    }
    return thinningItem;
  }

  /**
   * Uses the earthing-up text unchanged, with no newline collapsing, and the usual trimmed-length
   * visibility rule.
   */
  public final BaseItem buildEarthingUpCard() {
    String cardTitle = this.translator.translate("EARTHING_UP");
    String cardImage = this.cropItem.getEarthingUpCardImage();
    String cardText = this.cropItem.getEarthingUp();

    StringItem earthingUp =
        new StringItem("earthingup", cardTitle, "", cardImage);
    earthingUp.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    earthingUp.setVisible(hasContent);

    if (popConfigData != null) {
      earthingUp.setPosition(popConfigData.getEarthingUp());
    }
    return earthingUp;
  }

  /**
   * Pairs are added only when hasHarvestingContent accepts the list; otherwise the card is hidden
   * with no pairs.
   */
  public final BaseItem buildHarvestingCard() {
    String cardTitle = this.translator.translate("HARVESTING");
    String cardImage = this.cropItem.getHarvestingCardImage();

    PairListItem harvestingItem =
        new PairListItem("harvesting", cardTitle, "", cardImage);

    if (popConfigData != null) {
      harvestingItem.setPosition(popConfigData.getHarvesting());
    }

    List<Harvesting> harvestingList = this.cropItem.getHarvestingList();
    if (hasHarvestingContent(harvestingList)) {
      for (Harvesting harvesting : harvestingList) {
        KeyValuePair kv =
            new KeyValuePair(harvesting.getTitle(), harvesting.getContent());
        harvestingItem.addPair(kv);
      }
      return harvestingItem;
    } else {
      harvestingItem.setVisible(false);
      return harvestingItem;
    }
  }

  /**
   * Two or more entries count as content whatever they hold, while a single entry needs non-null,
   * non-empty content. Examples: one "" gives false, "" and "" give true, one "cut" gives true.
   * The multi-entry test reads its size from this.cropItem.getHarvestingList(), so cropItem must
   * be set.
   */
  public final Boolean hasHarvestingContent(List<Harvesting> harvestingList) {
    boolean hasContent = false;
    if (harvestingList != null && !harvestingList.isEmpty()) {
      if (this.cropItem.getHarvestingList().size() > 1) {
        hasContent = true;
      } else if (harvestingList.size() == 1) {
        if (harvestingList.get(0) != null
            && harvestingList.get(0).getContent() != null
            && !harvestingList.get(0).getContent().isEmpty()) {
          hasContent = true;
        }
      }
    }
    return harvestingList != null && !harvestingList.isEmpty() && hasContent;
  }

  /**
   * Same rule as hasHarvestingContent, but every test reads the argument. Example: a single yield
   * with content "" gives false, and any two yields give true.
   */
  public final Boolean hasYieldContent(List<Yield> yieldList) {
    boolean hasContent = false;
    if (yieldList != null && yieldList.size() > 0) {
      if (yieldList.size() > 1) {
        hasContent = true;
      } else if (yieldList.size() == 1) {
        if (yieldList.get(0) != null
            && yieldList.get(0).getContent() != null
            && !yieldList.get(0).getContent().isEmpty()) {
          hasContent = true;
        }
      }
    }
    return yieldList != null && yieldList.size() > 0 && hasContent;
  }

  /**
   * A text card for threshing with the usual trimmed-length visibility rule.
   */
  public final BaseItem buildThreshingCard() {
    String cardTitle = this.translator.translate("THRESHING");
    String cardImage = this.cropItem.getThreshingCardImage();
    String cardText = this.cropItem.getThreshing();

    StringItem thinningItem =
        new StringItem("threshing", cardTitle, "", cardImage);
    thinningItem.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    thinningItem.setVisible(hasContent);

    if (popConfigData != null) {
      thinningItem.setPosition(popConfigData.getThreshing());
    }
    return thinningItem;
  }

  /**
   * Adds one title/content pair per yield entry when hasYieldContent accepts the list, and
   * otherwise hides the card.
   */
  public final BaseItem buildYieldCard() {
    String cardTitle = this.translator.translate("YIELD");
    String cardImage = this.cropItem.getYieldCardImage();

    PairListItem yieldItem = new PairListItem("yield", cardTitle, "", cardImage);
    if (popConfigData != null) {
      yieldItem.setPosition(popConfigData.getYield());
    }

    List<Yield> yieldList = this.cropItem.getYieldList();
    if (hasYieldContent(yieldList)) {
      for (Yield yieldEntry : yieldList) {
        KeyValuePair kv =
            new KeyValuePair(yieldEntry.getTitle(), yieldEntry.getContent());
        yieldItem.addPair(kv);
      }
      return yieldItem;
    } else {
      yieldItem.setVisible(false);
      return yieldItem;
    }
  }

  /**
   * A text card for the nursery seed rate, shown only when its trimmed text is longer than one
   * character.
   */
  public final BaseItem buildSeedRateCard() {
    String cardTitle = this.translator.translate("SEED_RATE_FOR_NURSERY");
    String cardImage = this.cropItem.getSeedRateForNurseryCardImage();
    String cardText = this.cropItem.getSeedRateForNursery();

    StringItem seedRateItem =
        new StringItem("seedratefornursery", cardTitle, "", cardImage);
    seedRateItem.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    seedRateItem.setVisible(hasContent);

    if (popConfigData != null) {
      seedRateItem.setPosition(popConfigData.getSeedRateForNursery());
    }
    return seedRateItem;
  }

  /**
   * A text card for sowing, with the usual trimmed-length visibility rule.
   */
  public final BaseItem buildSowingCard() {
    String cardTitle = this.translator.translate("SOWING");
    String cardImage = this.cropItem.getSowingCardImage();
    String cardText = this.cropItem.getSowing();

    StringItem sowingItem =
        new StringItem("sowing", cardTitle, "", cardImage);
    sowingItem.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    sowingItem.setVisible(hasContent);

    if (popConfigData != null) {
      sowingItem.setPosition(popConfigData.getSowing());
    }
    return sowingItem;
  }

  /**
   * Collapses blank-line pairs in the sowing and nursery care text before the visibility check,
   * like the nutrient card.
   */
  public final BaseItem buildSowingNurseryCard() {
    String cardTitle = this.translator.translate("SOWING_AND_NURSERY_CARE");
    String cardImage = this.cropItem.getExpectationCardImage();
    String cardText = null;
    if (this.cropItem.getSowingAndNurseryCare() != null) {
      cardText = this.cropItem.getSowingAndNurseryCare().replace("\n\n", "\n");
    }

    StringItem sowingNurseryItem =
        new StringItem("sowingandnurserycare", cardTitle, "", cardImage);
    sowingNurseryItem.setText(cardText);

    boolean hasContent = cardText != null && cardText.trim().length() > 1;

    sowingNurseryItem.setVisible(hasContent);

    if (popConfigData != null) {
      sowingNurseryItem.setPosition(popConfigData.getSowingAndNurseryCare());
    }
    return sowingNurseryItem;
  }

  /**
   * The styled label comes from getTitle and the image is empty. The card is hidden when cropItem
   * is null or when all four expected values (harvest, duration, expenditure, income) are null.
   * Otherwise the crop is passed to the item to render those values.
   */
  public final BaseItem buildExpectationsCard() {
    String cardTitle = this.translator.translate("EXPECTED_SEC_TITLE");
    String cardImage = "";
    CropSpanItem expectationsItem =
        new CropSpanItem("expectations", cardTitle, "", cardImage);
    expectationsItem.setStyledLabel(getTitle());
    expectationsItem.setSubtitle(this.translator.translate("STANDARD_FARMING"));
    if (cropItem != null) {
      if (this.cropItem.getExpextedHarvest() == null
          && this.cropItem.getExpextedDuration() == null
          && this.cropItem.getExpextedExpenditure() == null
          && this.cropItem.getExpextedIncome() == null) {
        expectationsItem.setVisible(false);
      } else {
        expectationsItem.setCrop(this.cropItem);
      }
    } else {
      expectationsItem.setVisible(false);
    }
    if (popConfigData != null) {
      expectationsItem.setPosition(popConfigData.getExpectations());
    }
    return expectationsItem;
  }

  @Override
  public void onItemsChanged(List list) {
    if (list != null) {
      itemCount = list.size();
    }
  }

  public void onSearchChanged(String query, String languageCode) {}

  /**
   * Passes the current visible cards and the query to cardHelper.filter. An empty or null result
   * leaves itemCount unchanged, and mergeFilteredItems then does nothing, so the adapter keeps the
   * full list.
   */
  public void applyFilter(String query) {

    List<BaseItem> newItems = cardHelper.filter(filteredItems, query);
    if (newItems != null && newItems.size() > 0) {
      itemCount = newItems.size();
    }
    mergeFilteredItems(newItems);
  }

  /**
   * The config lookup runs before any card is built, because every builder reads popConfigData to
   * set its position. When the config map is null, popConfigData is cleared by this method.
   */
  public void bindCropItem(CropItem cropItem, String languageCode) {
    // Must be assigned before any builder runs, since every builder reads cropItem.
    this.cropItem = cropItem;

    Map configHashMap = getDataManager().getPopConfigHashMap();

    if (configHashMap != null) {
      // Looks up the config by crop id; a missing entry yields null, which leaves positions unset
      // and skips the sort below.
      popConfigData = (PopConfigResponse.PopConfigData) configHashMap.get(cropItem.getId());
    } else {
      popConfigData = null;
    }

    List<BaseItem> items = new ArrayList<>();

    // Build order sets the display order whenever no config exists, and it is the tie order for
    // equal positions, because Collections.sort is stable.
    items.add(buildExpectationsCard());
    items.add(buildClimaticConditionsCard());
    items.add(buildSoilCard());
    items.add(buildPlantingMaterialCard());
    items.add(buildNurseryCard());
    items.add(buildSeedRateCard());
    items.add(buildSowingCard());
    items.add(buildSowingNurseryCard());
    items.add(buildLandPreparationCard());
    items.add(buildSpacingCard());
    items.add(buildRootDipCard());
    items.add(buildPlantingCard());
    items.add(buildTransplantingCard());
    items.add(buildNutrientCard());
    items.add(buildIrrigationCard());
    items.add(buildInterculturalCard());
    items.add(buildEarthingUpCard());
    items.add(buildGapFillingCard());
    items.add(buildThinningCard());
    items.add(buildHarvestingCard());
    items.add(buildThreshingCard());
    items.add(buildYieldCard());

    // Rebuilt from scratch on each bind, so cards from a previous crop never carry over; only
    // cards marked visible are kept.
    filteredItems = new ArrayList<>();
    for (Object itemCount : items) {
      BaseItem baseItem = (BaseItem) itemCount;
      if (baseItem.getVisible()) {
        filteredItems.add(baseItem);
      }
    }
    // Order cards by their configured position when a config exists
    if (popConfigData != null) {
      // Compares the positions each builder set from popConfigData, in ascending order.
      Collections.sort(
          filteredItems,
          (BaseItem object1, BaseItem object2) ->
              object1.getPosition().compareTo(object2.getPosition()));
    }
    // The adapter is cleared and refilled only after filtering and sorting, so observers see the
    // final order in a single refill.
    itemAdapter.clear();
    itemAdapter.addAll(filteredItems);
    // Runs the cardHelper filter on the freshly built list; the value passed here is used as the
    // filter query.
    applyFilter(languageCode);
  }

  /**
   * Does nothing for a null or empty list. Otherwise it replaces filteredItems with a new list
   * built from cardHelper.merge of the current and new cards, then republishes it to the adapter.
   */
  public final void mergeFilteredItems(List<BaseItem> newItems) {
    if (newItems != null && newItems.size() > 0) {
      filteredItems = new ArrayList<>(cardHelper.merge(filteredItems, newItems));
      itemAdapter.clear();
      itemAdapter.addAll(filteredItems);
    }
  }
}

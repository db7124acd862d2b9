/*
 * Turns a list of package-of-practice records into display-ready CropItem objects, one per record
 * and in input order. toCropItems does the work. It sorts each record's schedule rows by English
 * schedule name into text blocks, titled lists and card images. It then copies the climate, soil,
 * seed, seed-rate, weed, spacing and pest-control sections whenever their source collections are
 * present. labelAlternativeMethods and buildPreventiveMeasures are helpers it calls for the
 * nursery list and the preventive-measure list. Unit phrases and labels are translated through
 * TranslationStore, fetched from the held DataManager at each use, so the wording depends on that
 * store's state at call time.
 */
package crop.advisory;

import app.translation.TranslationStore;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.pop.Image;
import com.misano.leannutri.data.model.api.pop.PackageOfPractice;
import com.misano.leannutri.data.model.api.pop.PestControlCombinationsItem;
import com.misano.leannutri.data.model.api.pop.PesticidePackingBrandItem;
import com.misano.leannutri.data.model.api.pop.PopImage;
import com.misano.leannutri.data.model.api.pop.PopPestControl;
import com.misano.leannutri.data.model.api.pop.PopSchedule;
import com.misano.leannutri.data.model.api.pop.PopSeed;
import com.misano.leannutri.data.model.api.pop.PopSeedRate;
import com.misano.leannutri.data.model.api.pop.PopSpacing;
import com.misano.leannutri.data.model.api.pop.PopWeedControl;
import com.misano.leannutri.data.model.api.pop.PreventiveMeasurePestControlCombination;
import com.misano.leannutri.data.model.api.pop.PreventiveMeasurePestControlCombinationItem;
import com.misano.leannutri.data.model.api.pop.Season;
import com.misano.leannutri.data.model.api.pop.Symptom;
import com.misano.leannutri.data.model.api.pop.WeedControlCombination;
import com.misano.leannutri.data.model.api.pop.WeedControlCombinationsItem;
import com.misano.leannutri.data.model.db.CropItem;
import com.misano.leannutri.data.model.db.crop.ClimaticConditions;
import com.misano.leannutri.data.model.db.crop.Harvesting;
import com.misano.leannutri.data.model.db.crop.LandPreparation;
import com.misano.leannutri.data.model.db.crop.Soil;
import com.misano.leannutri.data.model.db.crop.SpacingPopulation;
import com.misano.leannutri.data.model.db.crop.Yield;
import com.misano.leannutri.data.model.others.BannerItem;
import com.misano.leannutri.data.model.others.InterculturalOperations;
import com.misano.leannutri.data.model.others.NurseryPreparation;
import com.misano.leannutri.data.model.others.SeltaZaManagement;
import com.misano.leannutri.data.model.others.SeltaZaSchedule;
import com.misano.leannutri.data.model.others.Pesticide;
import com.misano.leannutri.data.model.others.PlantingMaterial;
import com.misano.leannutri.data.model.others.PreventiveMeasure;
import com.misano.leannutri.data.model.others.SoilTypeItem;
import com.misano.leannutri.data.model.others.WeedManagement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only the input records and the data manager, so each call to toCropItems rebuilds fresh
 * items from the same list.
 */
public class PracticeToCropItemMapper {
    /**
     * Raw list that toCropItems casts to PackageOfPractice elements, so an element of any other
     * type fails with a ClassCastException during conversion. The reference is stored as given, so
     * later changes the caller makes to the list show up in the next conversion.
     */
    public final List packagesOfPractice;
    /**
     * Passed to TranslationStore.getInstance whenever a unit phrase, the days suffix or the OR
     * label must be translated.
     */
    public final DataManager dataManager;

    /**
     * Stores both references without any null check, so a null list fails only when toCropItems
     * iterates it.
     */
    public PracticeToCropItemMapper(List packagesOfPractice, DataManager dataManager) {
        this.packagesOfPractice = packagesOfPractice;
        this.dataManager = dataManager;
    }

    /**
     * Returns one CropItem per package. Each section is filled only when its source collection is
     * non-null, so a package without schedules or pest controls leaves those item fields at
     * whatever CropItem starts with. An empty input list gives an empty result.
     */
    public List toCropItems() {
        // Items are appended at the end of each loop pass, so the output order follows the input
        // order.
        List<CropItem> cropItemList = new ArrayList<>();
        for (PackageOfPractice pop : (List<PackageOfPractice>)packagesOfPractice) {
            CropItem item = new CropItem();
            item.setId(pop.getId());
            item.setName(pop.getCropName());
            // Starts empty and is filled from the package thumbnails after the null-image filter
            // below, when nothing remains in it.
            List<PopImage> imageList = new ArrayList<>();
            // Share fields are copied unchanged for every package, whichever sections it has.
            item.setShareContent(pop.getShareContent());
            item.setShareImage(pop.getShareImage());
            item.setShareLink(pop.getShareLink());

            // Everything in this block, including the gallery images and the relabelling of
            // nursery methods, runs only when the package has schedules; without them those item
            // fields are never set.
            if (pop.getPopSchedules() != null) {
                // Per-package accumulators. The lists collect one titled entry per matching row,
                // and the strings gather instruction text for sections shown as a single block.
                // All of them are written to the item only after every row has been seen, so rows
                // of one section may appear in any order.
                List<NurseryPreparation> nurseryPreparationList = new ArrayList<>();
                StringBuilder seedTreatment = new StringBuilder();
                List<LandPreparation> landPreparationList = new ArrayList<>();
                List<Harvesting> harvestingList = new ArrayList<>();
                List<Yield> yieldList = new ArrayList<>();
                List<ClimaticConditions> climaticConditionsList = new ArrayList<>();
                List<Soil> soilList = new ArrayList<>();
                String seedRateInstruction = "";
                String staking = "";
                String threshing = "";
                String earthingUp = "";
                String sowing = "";
                String seedRateForNursery = "";
                String transplanting = "";
                String thinning = "";
                String gapFilling = "";
                String sowingAndNurseryCare = "";
                String planting = "";
                String growthRegulators = "";
                String nutrientManagement = "";
                String rootDipTreatment = "";
                String irrigation = "";

                // Each row is routed by its English schedule name, compared case-insensitively,
                // through one else-if chain. The first matching branch wins, and a row whose name
                // matches no branch is dropped. In almost every branch, each "<>" marker in the
                // instruction is replaced by a bullet character so the text renders as bullet
                // points.
                for (PopSchedule popSchedule : pop.getPopSchedules()) {

                    // Adding Nursery Prep List
                    if (popSchedule.getScheduleEn().equalsIgnoreCase("Nursery preparation")) {
                        String nurseryPrepInst = "";

                        // A null instruction becomes an empty string, so a nursery entry is still
                        // created with just its title.
                        nurseryPrepInst = popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";


                        String nurseryPrepTitle = popSchedule.getScheduleType();
                        // The English title is kept next to the localized one because
                        // labelAlternativeMethods later tests the English text to find alternative
                        // methods.
                        NurseryPreparation nurseryPreparation = new NurseryPreparation(nurseryPrepTitle, nurseryPrepInst);
                        nurseryPreparation.setTitleEn(popSchedule.getScheduleTypeEn());
                        nurseryPreparationList.add(nurseryPreparation);
                        //Adding nurserypreparation Card image
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            // Only the row's first image is used; when several nursery rows carry
                            // images, the last of them decides the card image.
                            item.setNurseryPreparationCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }
                    // Adding Seed Treatment List

                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Seed treatment")) {
                        // Separator rule shared by most text blocks: a newline is added only once
                        // the accumulated text is longer than one character. For example, after a
                        // first instruction "Soak seeds" (10 characters) the next one starts on a
                        // new line, while an empty first instruction adds no separator before the
                        // second.
                        if (seedTreatment.length() > 1) {
                            seedTreatment.append("\n");
                        }
                        // Seed treatment uses a StringBuilder, but the result is the same
                        // newline-separated block as the string sections.
                        seedTreatment.append(popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "");

                        //Adding Seed Treatment Card Image
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setSeedTreatmentCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }
                    // Adding growth regulator schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Growth regulators")) {
                        // Growth regulator rows merge into one block, and the last row carrying
                        // images sets the card image.
                        if (growthRegulators.length() > 1) {
                            growthRegulators += "\n";
                        }
                        growthRegulators += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";

                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setGrowthRegulatorsCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }
                    // Adding Land Preparation schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Land Preparation")) {
                        String landPrepInstruction = "";
                        // A row with a null or blank instruction produces no land preparation
                        // entry, yet its image can still become the card image below.
                        if (popSchedule.getInstruction() != null && popSchedule.getInstruction().trim().length() > 0) {
                            String landPreparation = popSchedule.getScheduleType();
                            landPrepInstruction = popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";

                            LandPreparation landPreparationItem = new LandPreparation(landPreparation, landPrepInstruction);
                            landPreparationList.add(landPreparationItem);
                        }
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setLandPreparationCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Nutrient Management schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Nutrient management")) {
                        // Null or blank instructions add nothing here, not even a separator.
                        if (popSchedule.getInstruction() != null && popSchedule.getInstruction().trim().length() > 0) {
                            if (nutrientManagement.length() > 1) {
                                nutrientManagement += "\n";
                            }
                            nutrientManagement += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022") : "";
                        }
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setNutrientManagementCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }
                    // Adding Root Dip Treatment Schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Root dip treatment")) {
                        // Root dip rows follow the same merge-and-last-image pattern as the other
                        // text blocks.
                        if (rootDipTreatment.length() > 1) {
                            rootDipTreatment += "\n";
                        }
                        rootDipTreatment += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setRootDipCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }
                    // Adding Irrigation Schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Irrigation")) {

                        // Irrigation instructions accumulate into one block with newline
                        // separators.
                        if (irrigation.length() > 1) {
                            irrigation += "\n";
                        }
                        irrigation += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setIrrigationCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }
                    // Adding Harvesting Schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Harvesting")) {
                        // Each harvesting row becomes its own titled entry instead of being merged
                        // into a block, even when its instruction is empty.
                        String harvestingTitle = popSchedule.getScheduleType();
                        String harvestingDescription = "";
                        harvestingDescription = popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";

                        Harvesting harvestingItem = new Harvesting(harvestingTitle, harvestingDescription);
                        harvestingList.add(harvestingItem);

                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setHarvestingCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }
                    // Adding Yield Schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Yield")) {
                        // Yield rows are kept one entry per row, like harvesting.
                        String yieldTitle = popSchedule.getScheduleType();
                        String yieldDescription = "";
                        yieldDescription = popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";

                        Yield yieldItem = new Yield(yieldTitle, yieldDescription);
                        yieldList.add(yieldItem);
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setYieldCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }
                    // Adding Expected Harvest schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Expected  Harvest")) {
                        // The four expectation rows and their four in-house counterparts each
                        // store a hint from the localized type and a value from the raw
                        // instruction, with no bullet substitution. All eight branches write the
                        // same expectation card image, so the last of those rows that carries
                        // images sets it.
                        item.setExpextedHarvestHint(popSchedule.getScheduleType());
                        item.setExpextedHarvest(popSchedule.getInstruction());
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setExpectationCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Expected Duration schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Expected  Duration")) {
                        item.setExpextedDurationHint(popSchedule.getScheduleType());
                        item.setExpextedDuration(popSchedule.getInstruction());
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setExpectationCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Expected Expenditure schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Expected  Expenditure (Rs)")) {
                        item.setExpextedExpenditureHint(popSchedule.getScheduleType());
                        item.setExpextedExpenditure(popSchedule.getInstruction());
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setExpectationCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Expected Income schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Expected  Income (Rs)")) {
                        item.setExpextedIncomeHint(popSchedule.getScheduleType());
                        item.setExpextedIncome(popSchedule.getInstruction());
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setExpectationCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding in-house Expected Harvest schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("BharatAgri Expected Harvest")) {
                        // In-house figures go into separate Ba-prefixed fields, leaving the
                        // general expectation fields untouched.
                        item.setBaExpextedHarvestHint(popSchedule.getScheduleType());
                        item.setBaExpextedHarvest(popSchedule.getInstruction());
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setExpectationCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding in-house Expected Duration schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("BharatAgri Expected Duration")) {
                        item.setBaExpextedDurationHint(popSchedule.getScheduleType());
                        item.setBaExpextedDuration(popSchedule.getInstruction());
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setExpectationCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding in-house Expected Expenditure schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("BharatAgri Expected Expenditure (Rs)")) {
                        item.setBaExpextedExpenditureHint(popSchedule.getScheduleType());
                        item.setBaExpextedExpenditure(popSchedule.getInstruction());
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setExpectationCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding in-house Expected Income schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("BharatAgri Expected Income (Rs)")) {
                        item.setBaExpextedIncomeHint(popSchedule.getScheduleType());
                        item.setBaExpextedIncome(popSchedule.getInstruction());
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setExpectationCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Climatic Conditions schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Climatic conditions Climate")) {
                        // Only rows with visible instruction text become climatic entries; the
                        // card image is still taken from any such row that has images.
                        if (popSchedule.getInstruction() != null && !popSchedule.getInstruction().trim().isEmpty()) {
                            String climateTitle = popSchedule.getScheduleType();
                            String climateDescription = popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                            climaticConditionsList.add(new ClimaticConditions(climateTitle, climateDescription));
                        }
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setFavourableClimateCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Soil schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Soil")) {
                        // Every soil row becomes an entry, and it keeps the English type title
                        // alongside the localized one.
                        String soilTitle = popSchedule.getScheduleType();
                        String soilDescription = popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                        String soilTitleEn = popSchedule.getScheduleTypeEn();
                        soilList.add(new Soil(soilTitle, soilDescription, soilTitleEn));
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setFavourableSoilCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Sowing and Nursery Care schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Sowing and Nursery care")) {
                        // This section only collects text; no card image is set for it.
                        if (sowingAndNurseryCare.length() > 1) {
                            sowingAndNurseryCare += "\n";
                        }
                        sowingAndNurseryCare += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                    }

                    // Adding Gap Filling schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Intercultural operations")
                            && popSchedule.getScheduleTypeEn().equalsIgnoreCase("Gap filling")) {
                        // Intercultural operations rows are split by English type. Only gap
                        // filling, thinning and earthing-up are captured, so a row with any other
                        // type matches no branch and is dropped.
                        if (gapFilling.length() > 1) {
                            gapFilling += "\n";
                        }
                        gapFilling += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setGapFillingCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Thinning schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Intercultural operations")
                            && popSchedule.getScheduleTypeEn().equalsIgnoreCase("Thinning")) {
                        // Thinning text and image follow the same block pattern as gap filling.
                        if (thinning.length() > 1) {
                            thinning += "\n";
                        }
                        thinning += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setThinningCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Transplanting schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Transplanting")) {
                        // Transplanting merges its rows into one block, and the last row carrying
                        // images supplies the card image.
                        if (transplanting.length() > 1) {
                            transplanting += "\n";
                        }
                        transplanting += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setTransplantingCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Seed Rate for Nursery schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Seed rate")
                            && "Seed rate for Nursery".equalsIgnoreCase(popSchedule.getScheduleTypeEn())) {
                        // This branch comes before the plain Seed rate branch, so nursery
                        // seed-rate rows are caught here and all other Seed rate rows fall through
                        // to the later one. With the constant written first, a null English type
                        // just fails this test.
                        if (seedRateForNursery.length() > 1) {
                            seedRateForNursery += "\n";
                        }
                        seedRateForNursery += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setSeedRateForNurseryCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Sowing schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Sowing")) {
                        // Sowing rows merge into one block with the usual separator rule.
                        if (sowing.length() > 1) {
                            sowing += "\n";
                        }
                        sowing += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setSowingCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Earthing-up schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Intercultural operations")
                            && popSchedule.getScheduleTypeEn().equalsIgnoreCase("Earthing-up")) {
                        if (earthingUp.length() > 1) {
                            earthingUp += "\n";
                        }
                        earthingUp += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setEarthingUpCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Threshing schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Threshing")) {
                        // Threshing follows the same block pattern and sets its own card image.
                        if (threshing.length() > 1) {
                            threshing += "\n";
                        }
                        threshing += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setThreshingCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                    // Adding Staking schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Staking")) {
                        // Staking text gets no card image.
                        if (staking.length() > 1) {
                            staking += "\n";
                        }
                        staking += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                    }

                    // Adding Seed Rate schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Seed rate")
                            && popSchedule.getScheduleEn().equalsIgnoreCase("Seed rate")) {
                        // Receives Seed rate rows whose English type is not the nursery one,
                        // because the earlier branch has already taken those.
                        if (seedRateInstruction.length() > 1) {
                            seedRateInstruction += "\n";
                        }
                        seedRateInstruction += popSchedule.getInstruction() != null ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                    }

                    // Adding Planting schedule
                    else if (popSchedule.getScheduleEn().equalsIgnoreCase("Planting")) {
                        if (planting.length() > 1) {
                            planting += "\n";
                        }
                        // A blank instruction contributes an empty string, but the separator check
                        // above has already run, so a newline may still be appended before it.
                        planting += popSchedule.getInstruction() != null && !popSchedule.getInstruction().trim().isEmpty() ? popSchedule.getInstruction().replace("<>", "\u2022 ") : "";
                        if (popSchedule.getImages() != null && popSchedule.getImages().size() > 0) {
                            item.setPlantingCardImage(popSchedule.getImages().get(0).getImage());
                        }
                    }

                }

                // Writes the accumulated blocks and lists to the item once all rows are processed.
                // Sections that had no rows are written as empty strings or empty lists.
                item.setSeedRateInstruction(seedRateInstruction);
                item.setStaking(staking);
                item.setThreshing(threshing);
                item.setEarthingUp(earthingUp);
                item.setSowing(sowing);
                item.setSeedRateForNursery(seedRateForNursery);
                item.setTransplanting(transplanting);
                item.setThinning(thinning);
                item.setGapFilling(gapFilling);
                item.setSowingAndNurseryCare(sowingAndNurseryCare);
                item.setSoilList(soilList);
                item.setClimaticConditions(climaticConditionsList);
                item.setPlanting(planting);

                // Removes entries whose image path is null. If the list is then empty, the package
                // thumbnails become the gallery.
                Iterator<PopImage> iter = imageList.iterator();
                while (iter.hasNext()) {
                    if (iter.next().getImage() == null) iter.remove();
                }
                // Thumbnails are added only here, inside the schedules block.
                if (imageList.size() == 0) imageList.addAll(pop.getThumbnails());
                item.setImageList(imageList);
                // Repeated alternative methods are relabelled before the list is stored; see
                // labelAlternativeMethods.
                item.setNurseryPreparations(labelAlternativeMethods(nurseryPreparationList));
                item.setSeedTreatment(seedTreatment.toString());
                item.setGrowthRegulators(growthRegulators);
                item.setLandPreparationList(landPreparationList);
                item.setNutrientManagement(nutrientManagement);
                item.setRootDipTreatment(rootDipTreatment);
                item.setIrrigation(irrigation);
                item.setHarvestingList(harvestingList);
                item.setYieldList(yieldList);
            } //Pop Schedule if condition Ends


            // Temperature and water requirement are rendered as "min - max unit"; for example, a
            // range of 20 to 30 with symbol °C becomes "20 - 30 °C". The nested parts are read
            // without null checks, so every part of the climatic record must be present.
            if (pop.getPopClimaticConditions() != null) {
                item.setClimate(pop.getPopClimaticConditions().getClimate());
                item.setTemperature(pop.getPopClimaticConditions().getTemperature().getTempRange().getMinimum() + " - " +
                        pop.getPopClimaticConditions().getTemperature().getTempRange().getMaximum() + " " +
                        pop.getPopClimaticConditions().getTemperature().getUnit().getSymbol());

                item.setWaterRequirement(pop.getPopClimaticConditions().getRainfall().getRainfallRange().getMinimum() +
                        " - " + pop.getPopClimaticConditions().getRainfall().getRainfallRange().getMaximum() + " " +
                        pop.getPopClimaticConditions().getRainfall().getUnit().getSymbol());
            }

            // The soil type text, with bullet markers substituted, becomes a list holding a single
            // entry.
            if (pop.getPopSoilCharacteristics() != null) {
                String soilTypeText = pop.getPopSoilCharacteristics().getSoilType() != null ? pop.getPopSoilCharacteristics().getSoilType().replace("<>", "\u2022 ") : "";

                SoilTypeItem soilType = new SoilTypeItem(soilTypeText);
                List<SoilTypeItem> soilTypeItemList = new ArrayList<>();
                soilTypeItemList.add(soilType);
                item.setSoilTypeItemList(soilTypeItemList);

                // pH is shown as the result text, a newline, then the range, for example "Neutral"
                // above "6.5 - 7.5".
                item.setPh(pop.getPopSoilCharacteristics().getPH().getResult() + "\n" +
                        pop.getPopSoilCharacteristics().getPH().getPhRange().getMinimum() + " - " +
                        pop.getPopSoilCharacteristics().getPH().getPhRange().getMaximum());

            }


            // Each seed becomes a planting material, but only seeds with a duration or a special
            // character are added to the list.
            if (pop.getPopSeeds() != null) {
                List<PlantingMaterial> plantingMaterials = new ArrayList<>();
                for (PopSeed seed : pop.getPopSeeds()) {
                    PlantingMaterial plantingMaterial = new PlantingMaterial();
                    plantingMaterial.setTitle(seed.getName());
                    // A duration such as 110 becomes "110 " followed by the translated days word;
                    // a missing duration stays null instead of becoming text.
                    plantingMaterial.setDuration(seed.getDuration() == null ? null : seed.getDuration() + " " + TranslationStore.getInstance(dataManager).translate("DAYS"));
                    // An empty special character is stored as null, so the field is either
                    // meaningful text or absent.
                    plantingMaterial.setSpecialChar(seed.getSpecialCharacter() != null && !seed.getSpecialCharacter().isEmpty() ? seed.getSpecialCharacter() : null);
                    plantingMaterial.setYield(seed.getYieldValue());

                    String seasons = "";
                    // Season names are joined with ", " using the longer-than-one-character rule,
                    // giving for example "Kharif, Rabi".
                    if (seed.getSeasons() != null && seed.getSeasons().size() > 0) {
                        for (Season season : seed.getSeasons()) {
                            if (seasons.length() > 1) {
                                seasons += ", ";
                            }
                            seasons += season.getName();
                        }
                    }
                    plantingMaterial.setSeason(seasons);

                    // The test reads the raw seed values, so a seed whose special character is an
                    // empty string is still listed even though its stored special character was
                    // set to null.
                    if (seed.getDuration() != null || seed.getSpecialCharacter() != null) {

                        plantingMaterials.add(plantingMaterial);
                    }
                    // The card image can come from any seed with a non-empty image, including
                    // seeds left out of the list; the last such seed wins.
                    if (seed.getImage() != null && seed.getImage().length() > 0) {
                        item.setPlantingMaterialCardImage(seed.getImage());
                    }

                }
                item.setPlantingMaterialList(plantingMaterials);

            }
            // Entries are matched on their seed type code. A varieties or hybrid entry overwrites
            // any earlier one of the same type, and entries of other types set no rate but can
            // still supply the card image.
            if (pop.getPopSeedRate() != null) {
                for (PopSeedRate seedRate : pop.getPopSeedRate()) {
                    if (seedRate.getSeedsType().getSeedType().equalsIgnoreCase("Varieties_en")) {
                        // Format is "min - max symbol/usage"; a range of 4 to 5 with symbol kg and
                        // usage u gives "4 - 5 kg/u".
                        item.setSeedRateVarieties(seedRate.getRateRange().getMinimum() + " - " +
                                seedRate.getRateRange().getMaximum() + " " + seedRate.getUnit().getSymbol() + "/" + seedRate.getUsage());

                    } else if (seedRate.getSeedsType().getSeedType().equalsIgnoreCase("Hybrid_en")) {
                        item.setSeedRateHybrids(seedRate.getRateRange().getMinimum() + " - " +
                                seedRate.getRateRange().getMaximum() + " " + seedRate.getUnit().getSymbol() + "/" + seedRate.getUsage());

                    }
                    if (seedRate.getImage() != null && seedRate.getImage().length() > 0) {
                        item.setSeedRateCardImage(seedRate.getImage());
                    }
                }
            }

            // All weed controls are grouped under one InterculturalOperations wrapper, so the list
            // set on the item holds exactly one element whenever this block runs.
            if (pop.getPopWeedControls() != null) {
                List<InterculturalOperations> interculturalOperationsList = new ArrayList<>();
                InterculturalOperations interculturalOperations = new InterculturalOperations();
                List<WeedManagement> weedManagementList = new ArrayList<>();
                for (PopWeedControl weedControl : pop.getPopWeedControls()) {
                    // One weed management entry per weed control, built from its time of
                    // application and method.
                    WeedManagement weedManagement = new WeedManagement(weedControl.getTimeOfApplication());
                    weedManagement.setMethod(weedControl.getMethod());
                    List<String> herbacideNames = new ArrayList<>();
                    // Flattens every combination's items into one list of herbicide lines, each
                    // reading "herbicide quantity symbol/usage".
                    for (WeedControlCombination controlCombination : weedControl.getWeedControlCombinations()) {
                        for (WeedControlCombinationsItem weedControlCombinationsItem : controlCombination.getWeedControlCombinationsItems()) {
                            herbacideNames.add(weedControlCombinationsItem.getHerbicide() + " " + weedControlCombinationsItem.getQuantity() + " " +
                                    weedControlCombinationsItem.getUnit().getSymbol() + "/" + weedControlCombinationsItem.getUsage());
                        }
                    }
                    weedManagement.setHerbacideNames(herbacideNames);
                    weedManagementList.add(weedManagement);
                }
                // The wrapper is added to the list before its weed list is set; the list holds
                // that same object, so the later setter still shows through.
                interculturalOperationsList.add(interculturalOperations);
                interculturalOperations.setWeedManagementList(weedManagementList);
                item.setInterculturalOperationsList(interculturalOperationsList);
            }


            // One spacing row per entry. The unit symbol follows after a space, and a missing unit
            // leaves the value with a trailing space, for example "45 ".
            if (pop.getPopSpacings() != null) {
                List<SpacingPopulation> spacingPopulationList = new ArrayList<>();

                for (PopSpacing spacing : pop.getPopSpacings()) {

                    // The seed type code is stored as given, with no translation.
                    String type = spacing.getSeedsType().getSeedType();
                    String rowToRow = spacing.getRowToRow() + " " + (spacing.getUnit() != null ? spacing.getUnit().getSymbol() : "");
                    String plantToPlant = spacing.getPlantToPlant() + " " + (spacing.getUnit() != null ? spacing.getUnit().getSymbol() : "");
                    // Concatenating with an empty string turns the population value into text.
                    String plantPop = spacing.getPlantPopulation() + "";
                    SpacingPopulation spacingPopulation = new SpacingPopulation(type, rowToRow, plantToPlant, plantPop);

                    spacingPopulationList.add(spacingPopulation);
                    if (spacing.getImage() != null && spacing.getImage().length() > 0) {
                        item.setSpacingPlantPopCardImage(spacing.getImage());
                    }

                }
                item.setSpacingPopulationList(spacingPopulationList);
            }
            // Each pest control becomes a management entry whose detail schedule holds banners,
            // pesticides, preventive measures and symptoms.
            if (pop.getPopPestControls() != null) {
                List<SeltaZaManagement> seltaZaManagementList = new ArrayList<>();
                for (PopPestControl pestControl : pop.getPopPestControls()) {
                    SeltaZaManagement seltaZaManagement = new SeltaZaManagement();
                    // The first image serves as the list thumbnail, while every image becomes a
                    // banner in the schedule.
                    seltaZaManagement.setImageUrl((pestControl.getImages() != null && pestControl.getImages().size() > 0) ?
                            pestControl.getImages().get(0).getImage() : null);
                    seltaZaManagement.setName(pestControl.getPest());
                    seltaZaManagement.setPestId(pestControl.getPestId());
                    SeltaZaSchedule seltaZaSchedule = new SeltaZaSchedule();
                    List<BannerItem> seltaZaBanner = new ArrayList<>();
                    if (pestControl.getImages() != null && pestControl.getImages().size() > 0) {
                        for (Image img : pestControl.getImages()) {
                            String path = img.getImage();
                            seltaZaBanner.add(new BannerItem(path));
                        }
                    }
                    // The banner list is always a new list, which stays empty when the pest
                    // control has no images.
                    seltaZaSchedule.setBannerItemList(seltaZaBanner);
                    seltaZaSchedule.setActivityTypeContent(pestControl.getInstruction());
                    List<Pesticide> pesticideList = new ArrayList<>();

                    // An indexed loop is used so the position is known: after each combination
                    // except the last, a blank pesticide entry is added as a divider. With three
                    // combinations the list reads: items of the first, blank, items of the second,
                    // blank, items of the third.
                    for (int x = 0; x < pestControl.getPestControlCombinations().size(); x++) {
                        for (PestControlCombinationsItem pestControlCombinationsItem : pestControl.getPestControlCombinations().get(x).getPestControlCombinationsItems()) {
                            String usage = "";
                            // Usage codes a, t, l and k map to the translated per-acre, per-tree,
                            // per-liter and per-kg-of-seeds phrases, placed after the unit symbol.
                            // Any other or missing code leaves usage empty. For example, quantity
                            // 2, unit ml and code a give "2 ml " followed by the per-acre phrase.
                            if (pestControlCombinationsItem.getUsage() != null && pestControlCombinationsItem.getUsage().equalsIgnoreCase("a")) {
                                usage = (pestControlCombinationsItem.getUnit() != null ? pestControlCombinationsItem.getUnit().getSymbol() : "") + " " + TranslationStore.getInstance(dataManager).translate("PER_ACRE");
                            } else if (pestControlCombinationsItem.getUsage() != null && pestControlCombinationsItem.getUsage().equalsIgnoreCase("t")) {
                                usage = (pestControlCombinationsItem.getUnit() != null ? pestControlCombinationsItem.getUnit().getSymbol() : "") + " " + TranslationStore.getInstance(dataManager).translate("PER_TREE");
                            } else if (pestControlCombinationsItem.getUsage() != null && pestControlCombinationsItem.getUsage().equalsIgnoreCase("l")) {
                                usage = (pestControlCombinationsItem.getUnit() != null ? pestControlCombinationsItem.getUnit().getSymbol() : "") + " " + TranslationStore.getInstance(dataManager).translate("PER_LITER");
                            } else if (pestControlCombinationsItem.getUsage() != null && pestControlCombinationsItem.getUsage().equalsIgnoreCase("k")) {
                                usage = (pestControlCombinationsItem.getUnit() != null ? pestControlCombinationsItem.getUnit().getSymbol() : "") + " " + TranslationStore.getInstance(dataManager).translate("PER_KG_OF_SEEDS");
                            }


                            String companyName = null;
                            String brandName = null;
                            String brandImage = null;
                            // Company, brand and brand image come only from the packing's first
                            // brand item; without packing or brands they stay null.
                            if (pestControlCombinationsItem.getPesticidePacking() != null &&
                                    pestControlCombinationsItem.getPesticidePacking().getPesticidePackingBrandItems() != null &&
                                    pestControlCombinationsItem.getPesticidePacking().getPesticidePackingBrandItems().size() > 0) {
                                PesticidePackingBrandItem pesticidePackingBrandItem = pestControlCombinationsItem.getPesticidePacking().getPesticidePackingBrandItems().get(0);
                                companyName = pesticidePackingBrandItem.getCompanyName();
                                brandName = pesticidePackingBrandItem.getBrandName();
                                if (pesticidePackingBrandItem.getBrandImages() != null && pesticidePackingBrandItem.getBrandImages().size() > 0) {
                                    brandImage = pesticidePackingBrandItem.getBrandImages().get(0);
                                }
                            }
                            // A missing packing gives an empty pesticide name rather than null,
                            // which keeps real entries distinct from the all-null divider entries.
                            Pesticide pesticide = new Pesticide(pestControlCombinationsItem.getPesticidePacking() != null ?
                                    pestControlCombinationsItem.getPesticidePacking().getPesticide() : "", pestControlCombinationsItem.getQuantity() + " " + usage,
                                    companyName, brandName, brandImage, null);
                            pesticideList.add(pesticide);
                        }
                        if (x + 1 < pestControl.getPestControlCombinations().size()) {
                            // an empty entry separates two different combinations
                            pesticideList.add(new Pesticide(null, null, null, null, null, null));
                        }
                    }
                    // The pesticide list, dividers included, is stored in combination order.
                    seltaZaSchedule.setPesticideList(pesticideList);

                    // Preventive measures come from buildPreventiveMeasures, which uses the same
                    // usage codes and the same divider convention.
                    List<PreventiveMeasure> preventiveMeasureList = buildPreventiveMeasures(pestControl.getPreventiveMeasurePestControlCombinations());
                    seltaZaSchedule.setPreventiveMeasureList(preventiveMeasureList);
                    String symptoms = "";

                    // Symptom instructions are joined with newlines under the
                    // longer-than-one-character rule.
                    for (Symptom symptom: pestControl.getSymptoms()) {
                        if (symptoms.length()>1) {
                            symptoms+="\n";
                        }
                        symptoms += symptom.getInstruction();
                    }

                    seltaZaSchedule.setSymptoms(symptoms);
                    // The pest name fills both the crop name and the title of the schedule.
                    seltaZaSchedule.setCropName(pestControl.getPest());
                    seltaZaSchedule.setTitle(pestControl.getPest());
                    seltaZaSchedule.setShortDescription(pestControl.getShortDescription());
                    seltaZaSchedule.setPestCropDescription(pestControl.getPestCropDescription());
                    seltaZaSchedule.setPreventiveMeasure(pestControl.getPreventiveMeasures());
                    seltaZaManagement.setSeltaZaSchedule(seltaZaSchedule);
                    seltaZaManagementList.add(seltaZaManagement);
                }
                item.setSeltaZaManagementList(seltaZaManagementList);
                // The item's image URL is set here from the first thumbnail, so it is assigned
                // only for packages that have pest controls.
                item.setImageUrl((pop.getThumbnails() != null && pop.getThumbnails().size() > 0) ?
                        pop.getThumbnails().get(0).getImage() : null);
            }


            // Every package yields an item, even when all of its optional sections were absent.
            cropItemList.add(item);

        }
        // A new list is returned on each call.
        return cropItemList;
    }

    /**
     * Walks the nursery entries in order. Every entry after the first whose English title starts
     * with "Method" (case-sensitive) is relabelled to the translated "OR", with English title
     * "OR". For example, titles Method 1, Method 2 and Method 3 become Method 1, OR, OR. Entries
     * with other titles are left as they are, and the list is changed in place.
     */
    public final List labelAlternativeMethods(List nurseryList) {
        // Becomes true once the first method entry has been seen; after that, every method entry
        // is relabelled.
        boolean flagFirstMethod = false;
        for (NurseryPreparation item : (List<NurseryPreparation>) nurseryList) {
            if (item.getTitleEn().startsWith("Method")) {
                if (!flagFirstMethod) {
                    flagFirstMethod = true;
                } else {
                    item.setTitle(TranslationStore.getInstance(dataManager).translate("OR"));
                    item.setTitleEn("OR");
                }
            }
        }
        // Returns the argument itself, not a copy.
        return nurseryList;
    }

    /**
     * Builds a flat display list from the preventive-measure combinations. Each combination
     * contributes a header entry carrying only its description, followed by one entry per item. An
     * all-null divider follows every combination except the last. A null or empty input gives an
     * empty list.
     */
    public final List buildPreventiveMeasures(List preventiveMeasurePestControlCombinations) {
        List preventiveMeasureList = new ArrayList();

        if (preventiveMeasurePestControlCombinations != null && preventiveMeasurePestControlCombinations.size() > 0) {
            for (int x = 0; x < preventiveMeasurePestControlCombinations.size(); x++) {
                PreventiveMeasurePestControlCombination preventiveMeasurePestControlCombination = (PreventiveMeasurePestControlCombination) preventiveMeasurePestControlCombinations.get(x);
                // In the header entry only the fifth argument, the description, is set, and a null
                // description becomes an empty string.
                PreventiveMeasure preventiveMeasure = new PreventiveMeasure(null, null, null, null,
                        preventiveMeasurePestControlCombination.getDescription() == null ? "" : preventiveMeasurePestControlCombination.getDescription(),
                        null);
                preventiveMeasureList.add(preventiveMeasure);
                for (PreventiveMeasurePestControlCombinationItem preventiveMeasurePestControlCombinationItem : preventiveMeasurePestControlCombination.getPreventiveMeasurePestControlCombinationItems()) {
                    String usage = "";
                    // Same a, t, l and k usage codes as in pest control, except that an
                    // unrecognised code is kept literally after the unit; unit g with code x gives
                    // "g x".
                    if (preventiveMeasurePestControlCombinationItem.getUsage() != null && preventiveMeasurePestControlCombinationItem.getUsage().equalsIgnoreCase("a")) {
                        usage = (preventiveMeasurePestControlCombinationItem.getUnit() != null ? preventiveMeasurePestControlCombinationItem.getUnit().getSymbol() : "") + " " + TranslationStore.getInstance(dataManager).translate("PER_ACRE");
                    } else if (preventiveMeasurePestControlCombinationItem.getUsage() != null && preventiveMeasurePestControlCombinationItem.getUsage().equalsIgnoreCase("t")) {
                        usage = (preventiveMeasurePestControlCombinationItem.getUnit() != null ? preventiveMeasurePestControlCombinationItem.getUnit().getSymbol() : "") + " " + TranslationStore.getInstance(dataManager).translate("PER_TREE");
                    } else if (preventiveMeasurePestControlCombinationItem.getUsage() != null && preventiveMeasurePestControlCombinationItem.getUsage().equalsIgnoreCase("l")) {
                        usage = (preventiveMeasurePestControlCombinationItem.getUnit() != null ? preventiveMeasurePestControlCombinationItem.getUnit().getSymbol() : "") + " " + TranslationStore.getInstance(dataManager).translate("PER_LITER");
                    } else if (preventiveMeasurePestControlCombinationItem.getUsage() != null && preventiveMeasurePestControlCombinationItem.getUsage().equalsIgnoreCase("k")) {
                        usage = (preventiveMeasurePestControlCombinationItem.getUnit() != null ? preventiveMeasurePestControlCombinationItem.getUnit().getSymbol() : "") + " " + TranslationStore.getInstance(dataManager).translate("PER_KG_OF_SEEDS");
                    } else {
                        usage = (preventiveMeasurePestControlCombinationItem.getUnit() != null ? preventiveMeasurePestControlCombinationItem.getUnit().getSymbol() : "") + " " + preventiveMeasurePestControlCombinationItem.getUsage();
                    }

                    // Brand details come only from the first brand item. No brand image is
                    // collected here, so the fifth constructor argument stays null.
                    String companyName = null, brandName = null;
                    if (preventiveMeasurePestControlCombinationItem.getPesticidePacking() != null &&
                            preventiveMeasurePestControlCombinationItem.getPesticidePacking().getPesticidePackingBrandItems() != null &&
                            preventiveMeasurePestControlCombinationItem.getPesticidePacking().getPesticidePackingBrandItems().size() > 0) {
                        PesticidePackingBrandItem pesticidePackingBrandItem = preventiveMeasurePestControlCombinationItem.getPesticidePacking().getPesticidePackingBrandItems().get(0);
                        companyName = pesticidePackingBrandItem.getCompanyName();
                        brandName = pesticidePackingBrandItem.getBrandName();
                    }
                    // The last argument is the nested instruction text, or an empty string when
                    // there is none.
                    PreventiveMeasure preventiveMeasure1 = new PreventiveMeasure(preventiveMeasurePestControlCombinationItem.getPesticidePacking() != null ?
                            preventiveMeasurePestControlCombinationItem.getPesticidePacking().getPesticide() : "",
                            preventiveMeasurePestControlCombinationItem.getQuantity() + " " + usage,
                            companyName,
                            brandName,
                            null,
                            preventiveMeasurePestControlCombinationItem.getInstruction() != null ? preventiveMeasurePestControlCombinationItem.getInstruction().getInstruction() : "");

                    preventiveMeasureList.add(preventiveMeasure1);
                }
                // Adds a divider between combinations but never after the last one.
                if (x + 1 < preventiveMeasurePestControlCombinations.size()) {

                    PreventiveMeasure preventiveMeasureTmp = new PreventiveMeasure(null, null, null, null, null, null);
                    preventiveMeasureList.add(preventiveMeasureTmp);
                }
            }
        }
        // A new list on every call, possibly empty.
        return preventiveMeasureList;
    }
}

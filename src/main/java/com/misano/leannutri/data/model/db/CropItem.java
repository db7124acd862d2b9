/*
 * Holds one crop's guidance as free-text Strings, image references and typed lists, and moves it
 * between Android components by flattening it into a Parcel. writeToParcel and the Parcel
 * constructor form a pair: the constructor reads back exactly the sequence the writer emits. That
 * sequence is a presence byte plus an int for id, then Strings and two typed lists in a fixed
 * order, so a field added, removed or moved must change in both places at the same position.
 * CREATOR is the entry point Parcel-based callers use to rebuild an instance or an array.
 * Accessors only store and return references, with no checks, copies or defaults.
 */
package com.misano.leannutri.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.leannutri.data.model.api.pop.PopImage;
import com.misano.leannutri.data.model.db.crop.ClimaticConditions;
import com.misano.leannutri.data.model.db.crop.Harvesting;
import com.misano.leannutri.data.model.db.crop.LandPreparation;
import com.misano.leannutri.data.model.db.crop.Soil;
import com.misano.leannutri.data.model.db.crop.SpacingPopulation;
import com.misano.leannutri.data.model.db.crop.Yield;
import com.misano.leannutri.data.model.others.InterculturalOperations;
import com.misano.leannutri.data.model.others.NurseryPreparation;
import com.misano.leannutri.data.model.others.SeltaZaManagement;
import com.misano.leannutri.data.model.others.PlantingMaterial;
import com.misano.leannutri.data.model.others.SoilTypeItem;

import java.util.List;

/**
 * A crop record made of mostly free-text String fields, card image fields and a number of typed
 * lists. Only id, the Strings, imageList and seltaZaManagementList are carried through a
 * Parcel; all other lists are dropped.
 */
public class CropItem implements Parcelable {

    /**
     * A boxed Integer so that "no id" can be represented as null; because a Parcel has no null
     * int, writeToParcel puts a presence byte in front of it.
     */
    private Integer id;
    private String name;
    private String startMonth;
    private String endMonth;
    /**
     * The explicit null matches the default for an object field, so a fresh instance and a rebuilt
     * one with a null imageUrl look the same to callers.
     */
    private String imageUrl = null;
    private String climate;
    private String temperature;
    private String waterRequirement;
    /**
     * One of only two lists that survive parcelling; it is written with writeTypedList and read
     * back with PopImage.CREATOR, so PopImage must stay Parcelable with a matching CREATOR.
     */
    private List<PopImage> imageList = null;

    /**
     * Never written to the Parcel, so an instance rebuilt by CREATOR always has this field null
     * whatever the sender held; callers of getClimaticConditions must handle null after a round
     * trip.
     */
    private List<ClimaticConditions> climaticConditions = null;

    private String ph;
    private String seedRateVarieties;
    private String seedRateHybrids;
    private String seedTreatment;
    private String growthRegulators;
    /**
     * The second parcelled list, placed in the stream between growthRegulators and
     * nutrientManagement; moving it in one of the two Parcel methods and not the other shifts
     * every later read.
     */
    private List<SeltaZaManagement> seltaZaManagementList;

    private String nutrientManagement;
    private String rootDipTreatment;
    private String irrigation;

    /**
     * First of eight plain expexted* Strings (four hints, then four values) that are written and
     * read as one block right after irrigation; the ba-prefixed group further down follows the
     * same eight-field pattern and order at the end of the stream.
     */
    private String expextedHarvestHint;

    private String expextedDurationHint;

    private String expextedExpenditureHint;

    private String expextedIncomeHint;

    private String expextedHarvest;

    private String expextedDuration;

    private String expextedExpenditure;

    private String expextedIncome;

    /**
     * The Strings from here down to staking are written and read as one contiguous run after
     * expextedIncome, in declaration order.
     */
    private String sowingAndNurseryCare;

    private String gapFilling;

    private String thinning;

    private String transplanting;

    private String seedRateForNursery;

    private String sowing;

    private String earthingUp;

    private String threshing;

    private String staking;

    /**
     * seedRateInstruction and planting follow staking in the stream, then the three share* fields.
     */
    private String seedRateInstruction;

    private String planting;

    private String shareLink;

    private String shareContent;

    private String shareImage;

    /**
     * Start of a run of 23 card image Strings, from expectationCardImage to yieldCardImage; they
     * are parcelled in exactly this declaration order, so the Parcel methods and this list line up
     * field for field.
     */
    private String expectationCardImage;

    private String favourableClimateCardImage;

    private String favourableSoilCardImage;

    private String plantingMaterialCardImage;

    private String nurseryPreparationCardImage;

    private String seedRateCardImage;

    private String seedRateForNurseryCardImage;

    private String seedTreatmentCardImage;

    private String landPreparationCardImage;

    private String sowingCardImage;

    private String spacingPlantPopCardImage;

    private String rootDipCardImage;

    private String plantingCardImage;

    private String transplantingCardImage;

    private String nutrientManagementCardImage;

    private String irrigationCardImage;

    private String earthingUpCardImage;

    private String gapFillingCardImage;

    private String thinningCardImage;

    private String growthRegulatorsCardImage;

    private String harvestingCardImage;

    private String threshingCardImage;

    private String yieldCardImage;

    /**
     * The ba-prefixed hint and value Strings are the last eight items in the Parcel, in the same
     * hint-then-value order as the plain expexted* group.
     */
    private String baExpextedHarvestHint;

    private String baExpextedDurationHint;

    private String baExpextedExpenditureHint;

    private String baExpextedIncomeHint;

    private String baExpextedHarvest;

    private String baExpextedDuration;

    private String baExpextedExpenditure;

    private String baExpextedIncome;

    /**
     * This and the following typed lists (nurseryPreparations through soilTypeItemList, plus
     * soilList and the three lists declared after the irrigation accessors) are not touched by
     * either Parcel method and stay null on the receiving side.
     */
    private List<NurseryPreparation> nurseryPreparations;

    private List<SpacingPopulation> spacingPopulationList;

    private List<InterculturalOperations> interculturalOperationsList;

    private List<PlantingMaterial> plantingMaterialList;

    private List<SoilTypeItem> soilTypeItemList;

    /**
     * List accessors hand out and keep the caller's own list reference, so changes made to the
     * list afterwards by either side are visible through this object.
     */
    public List<SoilTypeItem> getSoilTypeItemList() {
        return soilTypeItemList;
    }

    public void setSoilTypeItemList(List<SoilTypeItem> soilTypeItemList) {
        this.soilTypeItemList = soilTypeItemList;
    }

    /**
     * Refers to soilList, which is declared a few lines further down; Java resolves fields
     * regardless of where they appear in the class.
     */
    public List<Soil> getSoilList() {
        return soilList;
    }

    public void setSoilList(List<Soil> soilList) {
        this.soilList = soilList;
    }

    /**
     * Like the other unparcelled lists, starts null and is only set through setSoilList.
     */
    private List<Soil> soilList;

    public List<PlantingMaterial> getPlantingMaterialList() {
        return plantingMaterialList;
    }

    public void setPlantingMaterialList(List<PlantingMaterial> plantingMaterialList) {
        this.plantingMaterialList = plantingMaterialList;
    }

    public List<InterculturalOperations> getInterculturalOperationsList() {
        return interculturalOperationsList;
    }

    public void setInterculturalOperationsList(List<InterculturalOperations> interculturalOperationsList) {
        this.interculturalOperationsList = interculturalOperationsList;
    }

    public List<SpacingPopulation> getSpacingPopulationList() {
        return spacingPopulationList;
    }

    public void setSpacingPopulationList(List<SpacingPopulation> spacingPopulationList) {
        this.spacingPopulationList = spacingPopulationList;
    }

    public List<NurseryPreparation> getNurseryPreparations() {
        return nurseryPreparations;
    }

    public void setNurseryPreparations(List<NurseryPreparation> nurseryPreparations) {
        this.nurseryPreparations = nurseryPreparations;
    }

    /**
     * The expexted* accessors read and write the field directly; a null value is stored and
     * returned as null, and the Parcel methods carry null Strings through unchanged.
     */
    public String getExpextedHarvestHint() {
        return expextedHarvestHint;
    }

    public void setExpextedHarvestHint(String expextedHarvestHint) {
        this.expextedHarvestHint = expextedHarvestHint;
    }

    public String getExpextedDurationHint() {
        return expextedDurationHint;
    }

    public void setExpextedDurationHint(String expextedDurationHint) {
        this.expextedDurationHint = expextedDurationHint;
    }

    public String getExpextedExpenditureHint() {
        return expextedExpenditureHint;
    }

    public void setExpextedExpenditureHint(String expextedExpenditureHint) {
        this.expextedExpenditureHint = expextedExpenditureHint;
    }

    public String getExpextedIncomeHint() {
        return expextedIncomeHint;
    }

    public void setExpextedIncomeHint(String expextedIncomeHint) {
        this.expextedIncomeHint = expextedIncomeHint;
    }

    public String getExpextedHarvest() {
        return expextedHarvest;
    }

    public void setExpextedHarvest(String expextedHarvest) {
        this.expextedHarvest = expextedHarvest;
    }

    public String getExpextedDuration() {
        return expextedDuration;
    }

    public void setExpextedDuration(String expextedDuration) {
        this.expextedDuration = expextedDuration;
    }

    public String getExpextedExpenditure() {
        return expextedExpenditure;
    }

    public void setExpextedExpenditure(String expextedExpenditure) {
        this.expextedExpenditure = expextedExpenditure;
    }

    public String getExpextedIncome() {
        return expextedIncome;
    }

    public void setExpextedIncome(String expextedIncome) {
        this.expextedIncome = expextedIncome;
    }

    /**
     * Accessors for the step Strings parcelled after expextedIncome; they do no trimming or
     * validation.
     */
    public String getSowingAndNurseryCare() {
        return sowingAndNurseryCare;
    }

    public void setSowingAndNurseryCare(String sowingAndNurseryCare) {
        this.sowingAndNurseryCare = sowingAndNurseryCare;
    }

    public String getGapFilling() {
        return gapFilling;
    }

    public void setGapFilling(String gapFilling) {
        this.gapFilling = gapFilling;
    }

    public String getThinning() {
        return thinning;
    }

    public void setThinning(String thinning) {
        this.thinning = thinning;
    }

    public String getTransplanting() {
        return transplanting;
    }

    public void setTransplanting(String transplanting) {
        this.transplanting = transplanting;
    }

    public String getSeedRateForNursery() {
        return seedRateForNursery;
    }

    public void setSeedRateForNursery(String seedRateForNursery) {
        this.seedRateForNursery = seedRateForNursery;
    }

    public String getSowing() {
        return sowing;
    }

    public void setSowing(String sowing) {
        this.sowing = sowing;
    }

    public String getEarthingUp() {
        return earthingUp;
    }

    public void setEarthingUp(String earthingUp) {
        this.earthingUp = earthingUp;
    }

    /**
     * Whatever list is set here is the one writeToParcel serialises, including null, which the
     * reader then turns back into null.
     */
    public List<SeltaZaManagement> getSeltaZaManagementList() {
        return seltaZaManagementList;
    }

    public void setSeltaZaManagementList(List<SeltaZaManagement> seltaZaManagementList) {
        this.seltaZaManagementList = seltaZaManagementList;
    }

    /**
     * Leaves every field at null, including id, so code that builds an instance this way and
     * parcels it writes a 0 presence byte and null for each String and list.
     */
    public CropItem() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getClimate() {
        return climate;
    }

    public void setClimate(String climate) {
        this.climate = climate;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWaterRequirement() {
        return waterRequirement;
    }

    public void setWaterRequirement(String waterRequirement) {
        this.waterRequirement = waterRequirement;
    }

    public List<PopImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<PopImage> imageList) {
        this.imageList = imageList;
    }

    public List<ClimaticConditions> getClimaticConditions() {
        return climaticConditions;
    }

    public void setClimaticConditions(List<ClimaticConditions> climaticConditions) {
        this.climaticConditions = climaticConditions;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getSeedRateVarieties() {
        return seedRateVarieties;
    }

    public void setSeedRateVarieties(String seedRateVarieties) {
        this.seedRateVarieties = seedRateVarieties;
    }

    public String getSeedRateHybrids() {
        return seedRateHybrids;
    }

    public void setSeedRateHybrids(String seedRateHybrids) {
        this.seedRateHybrids = seedRateHybrids;
    }

    public String getSeedTreatment() {
        return seedTreatment;
    }

    public void setSeedTreatment(String seedTreatment) {
        this.seedTreatment = seedTreatment;
    }

    public String getGrowthRegulators() {
        return growthRegulators;
    }

    public void setGrowthRegulators(String growthRegulators) {
        this.growthRegulators = growthRegulators;
    }

    public String getNutrientManagement() {
        return nutrientManagement;
    }

    public void setNutrientManagement(String nutrientManagement) {
        this.nutrientManagement = nutrientManagement;
    }

    public String getRootDipTreatment() {
        return rootDipTreatment;
    }

    public void setRootDipTreatment(String rootDipTreatment) {
        this.rootDipTreatment = rootDipTreatment;
    }

    public String getIrrigation() {
        return irrigation;
    }

    public void setIrrigation(String irrigation) {
        this.irrigation = irrigation;
    }

    /**
     * These three list accessors sit away from their fields, which are declared just below; none
     * of these lists is parcelled.
     */
    public List<Harvesting> getHarvestingList() {
        return harvestingList;
    }

    public void setHarvestingList(List<Harvesting> harvestingList) {
        this.harvestingList = harvestingList;
    }

    public List<Yield> getYieldList() {
        return yieldList;
    }

    public void setYieldList(List<Yield> yieldList) {
        this.yieldList = yieldList;
    }

    public List<LandPreparation> getLandPreparationList() {
        return landPreparationList;
    }

    public void setLandPreparationList(List<LandPreparation> landPreparationList) {
        this.landPreparationList = landPreparationList;
    }

    /**
     * harvestingList, yieldList and landPreparationList are outside the Parcel stream, so they are
     * null after CREATOR rebuilds the object.
     */
    private List<Harvesting> harvestingList;

    private List<Yield> yieldList;

    private List<LandPreparation> landPreparationList;

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them; each
     * readString call consumes the next item, so one missing or extra read misassigns every later
     * field. Lists not read here keep their null default.
     */
    public CropItem(Parcel in) {
        // Reads the presence byte: any non-zero value means an int follows. Example: writer
        // emitted byte 1 then 42, so id becomes 42; writer emitted byte 0, so no int is read and
        // id stays null.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        startMonth = in.readString();
        endMonth = in.readString();
        imageUrl = in.readString();
        climate = in.readString();
        temperature = in.readString();
        waterRequirement = in.readString();
        // createTypedArrayList uses PopImage.CREATOR for each element and returns null when the
        // writer stored a null list, so imageList can come back null rather than empty.
        imageList = in.createTypedArrayList(PopImage.CREATOR);
        ph = in.readString();
        seedRateVarieties = in.readString();
        seedRateHybrids = in.readString();
        seedTreatment = in.readString();
        growthRegulators = in.readString();
        // Read with SeltaZaManagement.CREATOR at the same position where writeToParcel writes
        // the list. A null list comes back as null, not as an empty list.
        seltaZaManagementList = in.createTypedArrayList(SeltaZaManagement.CREATOR);
        nutrientManagement = in.readString();
        rootDipTreatment = in.readString();
        irrigation = in.readString();
        expextedHarvestHint = in.readString();
        expextedDurationHint = in.readString();
        expextedExpenditureHint = in.readString();
        expextedIncomeHint = in.readString();
        expextedHarvest = in.readString();
        expextedDuration = in.readString();
        expextedExpenditure = in.readString();
        expextedIncome = in.readString();

        // The step Strings are read back in the same order they were written, from
        // sowingAndNurseryCare down to staking.
        sowingAndNurseryCare = in.readString();
        gapFilling = in.readString();
        thinning = in.readString();
        transplanting = in.readString();
        seedRateForNursery = in.readString();
        sowing = in.readString();
        earthingUp = in.readString();
        // threshing and staking are part of the stream even though their accessors are declared
        // after writeToParcel.
        threshing = in.readString();
        staking = in.readString();

        // seedRateInstruction and planting are read right after staking, matching the writer's
        // order.
        seedRateInstruction = in.readString();
        planting = in.readString();

        // The three share* Strings come next, immediately before the card image run.
        shareLink = in.readString();
        shareContent = in.readString();
        shareImage = in.readString();
        // Card images are read in declaration order, the same order writeToParcel uses.
        expectationCardImage = in.readString();
        favourableClimateCardImage = in.readString();
        favourableSoilCardImage = in.readString();
        plantingMaterialCardImage = in.readString();
        nurseryPreparationCardImage = in.readString();
        seedRateCardImage = in.readString();
        seedRateForNurseryCardImage = in.readString();
        seedTreatmentCardImage = in.readString();
        landPreparationCardImage = in.readString();
        sowingCardImage = in.readString();
        spacingPlantPopCardImage = in.readString();
        rootDipCardImage = in.readString();
        plantingCardImage = in.readString();
        transplantingCardImage = in.readString();
        nutrientManagementCardImage = in.readString();
        irrigationCardImage = in.readString();
        earthingUpCardImage = in.readString();
        gapFillingCardImage = in.readString();
        thinningCardImage = in.readString();
        growthRegulatorsCardImage = in.readString();
        harvestingCardImage = in.readString();
        threshingCardImage = in.readString();
        yieldCardImage = in.readString();
        // The final eight reads; after baExpextedIncome the Parcel data for this object is fully
        // consumed, so anything a writer appends after it must be read here too.
        baExpextedHarvestHint = in.readString();
        baExpextedDurationHint = in.readString();
        baExpextedExpenditureHint = in.readString();
        baExpextedIncomeHint = in.readString();
        baExpextedHarvest = in.readString();
        baExpextedDuration = in.readString();
        baExpextedExpenditure = in.readString();
        baExpextedIncome = in.readString();
    }

    /**
     * Parcel-based callers find this static field by name to rebuild instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<CropItem> CREATOR = new Creator<CropItem>() {
        @Override
        public CropItem createFromParcel(Parcel in) {
            return new CropItem(in);
        }

        @Override
        public CropItem[] newArray(int size) {
            return new CropItem[size];
        }
    };

    /**
     * Returns 0 because nothing written into the Parcel is a file descriptor; all content is
     * primitives, Strings and Parcelable lists.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes id with its presence byte, then Strings and two typed lists in a fixed order that the
     * Parcel constructor mirrors. The flags argument is not consulted, and the other typed lists
     * are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is written as byte 0 alone; a non-null id as byte 1 followed by its int value,
        // e.g. id 7 gives byte 1 then int 7. Calling writeInt on a null Integer would unbox null
        // and throw, which this branch avoids.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(startMonth);
        dest.writeString(endMonth);
        dest.writeString(imageUrl);
        dest.writeString(climate);
        dest.writeString(temperature);
        dest.writeString(waterRequirement);
        // writeTypedList writes a length and then each element through its own writeToParcel; a
        // null list is recorded so the reader returns null.
        dest.writeTypedList(imageList);
        dest.writeString(ph);
        dest.writeString(seedRateVarieties);
        dest.writeString(seedRateHybrids);
        dest.writeString(seedTreatment);
        dest.writeString(growthRegulators);
        // Must stay between growthRegulators and nutrientManagement to match the read side.
        dest.writeTypedList(seltaZaManagementList);
        dest.writeString(nutrientManagement);
        dest.writeString(rootDipTreatment);
        dest.writeString(irrigation);
        // The plain expexted* hints, then their four values, form one eight-String block.
        dest.writeString(expextedHarvestHint);
        dest.writeString(expextedDurationHint);
        dest.writeString(expextedExpenditureHint);
        dest.writeString(expextedIncomeHint);
        dest.writeString(expextedHarvest);
        dest.writeString(expextedDuration);
        dest.writeString(expextedExpenditure);
        dest.writeString(expextedIncome);

        // Step Strings, sowingAndNurseryCare through staking, in declaration order.
        dest.writeString(sowingAndNurseryCare);
        dest.writeString(gapFilling);
        dest.writeString(thinning);
        dest.writeString(transplanting);
        dest.writeString(seedRateForNursery);
        dest.writeString(sowing);
        dest.writeString(earthingUp);
        dest.writeString(threshing);
        dest.writeString(staking);

        // seedRateInstruction, planting and the share* Strings precede the card images, as in the
        // reader.
        dest.writeString(seedRateInstruction);
        dest.writeString(planting);
        dest.writeString(shareLink);
        dest.writeString(shareContent);
        dest.writeString(shareImage);
        // Card image Strings written in declaration order; a new card field has to be inserted at
        // the same position in both Parcel methods.
        dest.writeString(expectationCardImage);
        dest.writeString(favourableClimateCardImage);
        dest.writeString(favourableSoilCardImage);
        dest.writeString(plantingMaterialCardImage);
        dest.writeString(nurseryPreparationCardImage);
        dest.writeString(seedRateCardImage);
        dest.writeString(seedRateForNurseryCardImage);
        dest.writeString(seedTreatmentCardImage);
        dest.writeString(landPreparationCardImage);
        dest.writeString(sowingCardImage);
        dest.writeString(spacingPlantPopCardImage);
        dest.writeString(rootDipCardImage);
        dest.writeString(plantingCardImage);
        dest.writeString(transplantingCardImage);
        dest.writeString(nutrientManagementCardImage);
        dest.writeString(irrigationCardImage);
        dest.writeString(earthingUpCardImage);
        dest.writeString(gapFillingCardImage);
        dest.writeString(thinningCardImage);
        dest.writeString(growthRegulatorsCardImage);
        dest.writeString(harvestingCardImage);
        dest.writeString(threshingCardImage);
        dest.writeString(yieldCardImage);
        // The ba-prefixed block closes the stream; the reader's last eight readString calls depend
        // on it being last.
        dest.writeString(baExpextedHarvestHint);
        dest.writeString(baExpextedDurationHint);
        dest.writeString(baExpextedExpenditureHint);
        dest.writeString(baExpextedIncomeHint);
        dest.writeString(baExpextedHarvest);
        dest.writeString(baExpextedDuration);
        dest.writeString(baExpextedExpenditure);
        dest.writeString(baExpextedIncome);
    }

    /**
     * Accessors for fields that are parcelled in the step and share groups; they sit after the
     * Parcel code but behave like the others.
     */
    public String getThreshing() {
        return threshing;
    }

    public void setThreshing(String threshing) {
        this.threshing = threshing;
    }

    public String getStaking() {
        return staking;
    }

    public void setStaking(String staking) {
        this.staking = staking;
    }

    public String getSeedRateInstruction() {
        return seedRateInstruction;
    }

    public void setSeedRateInstruction(String seedRateInstruction) {
        this.seedRateInstruction = seedRateInstruction;
    }

    public String getPlanting() {
        return planting;
    }

    public void setPlanting(String planting) {
        this.planting = planting;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    /**
     * Card image accessors store and return the raw String as given, with no formatting or URL
     * handling.
     */
    public String getExpectationCardImage() {
        return expectationCardImage;
    }

    public void setExpectationCardImage(String expectationCardImage) {
        this.expectationCardImage = expectationCardImage;
    }

    public String getFavourableClimateCardImage() {
        return favourableClimateCardImage;
    }

    public void setFavourableClimateCardImage(String favourableClimateCardImage) {
        this.favourableClimateCardImage = favourableClimateCardImage;
    }

    public String getFavourableSoilCardImage() {
        return favourableSoilCardImage;
    }

    public void setFavourableSoilCardImage(String favourableSoilCardImage) {
        this.favourableSoilCardImage = favourableSoilCardImage;
    }

    public String getPlantingMaterialCardImage() {
        return plantingMaterialCardImage;
    }

    public void setPlantingMaterialCardImage(String plantingMaterialCardImage) {
        this.plantingMaterialCardImage = plantingMaterialCardImage;
    }

    public String getNurseryPreparationCardImage() {
        return nurseryPreparationCardImage;
    }

    public void setNurseryPreparationCardImage(String nurseryPreparationCardImage) {
        this.nurseryPreparationCardImage = nurseryPreparationCardImage;
    }

    public String getSeedRateCardImage() {
        return seedRateCardImage;
    }

    public void setSeedRateCardImage(String seedRateCardImage) {
        this.seedRateCardImage = seedRateCardImage;
    }

    public String getSeedRateForNurseryCardImage() {
        return seedRateForNurseryCardImage;
    }

    public void setSeedRateForNurseryCardImage(String seedRateForNurseryCardImage) {
        this.seedRateForNurseryCardImage = seedRateForNurseryCardImage;
    }

    public String getSeedTreatmentCardImage() {
        return seedTreatmentCardImage;
    }

    public void setSeedTreatmentCardImage(String seedTreatmentCardImage) {
        this.seedTreatmentCardImage = seedTreatmentCardImage;
    }

    public String getLandPreparationCardImage() {
        return landPreparationCardImage;
    }

    public void setLandPreparationCardImage(String landPreparationCardImage) {
        this.landPreparationCardImage = landPreparationCardImage;
    }

    public String getSowingCardImage() {
        return sowingCardImage;
    }

    public void setSowingCardImage(String sowingCardImage) {
        this.sowingCardImage = sowingCardImage;
    }

    public String getSpacingPlantPopCardImage() {
        return spacingPlantPopCardImage;
    }

    public void setSpacingPlantPopCardImage(String spacingPlantPopCardImage) {
        this.spacingPlantPopCardImage = spacingPlantPopCardImage;
    }

    public String getRootDipCardImage() {
        return rootDipCardImage;
    }

    public void setRootDipCardImage(String rootDipCardImage) {
        this.rootDipCardImage = rootDipCardImage;
    }

    public String getPlantingCardImage() {
        return plantingCardImage;
    }

    public void setPlantingCardImage(String plantingCardImage) {
        this.plantingCardImage = plantingCardImage;
    }

    public String getTransplantingCardImage() {
        return transplantingCardImage;
    }

    public void setTransplantingCardImage(String transplantingCardImage) {
        this.transplantingCardImage = transplantingCardImage;
    }

    public String getNutrientManagementCardImage() {
        return nutrientManagementCardImage;
    }

    public void setNutrientManagementCardImage(String nutrientManagementCardImage) {
        this.nutrientManagementCardImage = nutrientManagementCardImage;
    }

    public String getIrrigationCardImage() {
        return irrigationCardImage;
    }

    public void setIrrigationCardImage(String irrigationCardImage) {
        this.irrigationCardImage = irrigationCardImage;
    }

    public String getEarthingUpCardImage() {
        return earthingUpCardImage;
    }

    public void setEarthingUpCardImage(String earthingUpCardImage) {
        this.earthingUpCardImage = earthingUpCardImage;
    }

    public String getGapFillingCardImage() {
        return gapFillingCardImage;
    }

    public void setGapFillingCardImage(String gapFillingCardImage) {
        this.gapFillingCardImage = gapFillingCardImage;
    }

    public String getThinningCardImage() {
        return thinningCardImage;
    }

    public void setThinningCardImage(String thinningCardImage) {
        this.thinningCardImage = thinningCardImage;
    }

    public String getGrowthRegulatorsCardImage() {
        return growthRegulatorsCardImage;
    }

    public void setGrowthRegulatorsCardImage(String growthRegulatorsCardImage) {
        this.growthRegulatorsCardImage = growthRegulatorsCardImage;
    }

    public String getHarvestingCardImage() {
        return harvestingCardImage;
    }

    public void setHarvestingCardImage(String harvestingCardImage) {
        this.harvestingCardImage = harvestingCardImage;
    }

    public String getThreshingCardImage() {
        return threshingCardImage;
    }

    public void setThreshingCardImage(String threshingCardImage) {
        this.threshingCardImage = threshingCardImage;
    }

    public String getYieldCardImage() {
        return yieldCardImage;
    }

    public void setYieldCardImage(String yieldCardImage) {
        this.yieldCardImage = yieldCardImage;
    }

    /**
     * Accessors for the ba-prefixed fields, which mirror the plain expexted* accessors one for
     * one.
     */
    public String getBaExpextedHarvestHint() {
        return baExpextedHarvestHint;
    }

    public void setBaExpextedHarvestHint(String baExpextedHarvestHint) {
        this.baExpextedHarvestHint = baExpextedHarvestHint;
    }

    public String getBaExpextedDurationHint() {
        return baExpextedDurationHint;
    }

    public void setBaExpextedDurationHint(String baExpextedDurationHint) {
        this.baExpextedDurationHint = baExpextedDurationHint;
    }

    public String getBaExpextedExpenditureHint() {
        return baExpextedExpenditureHint;
    }

    public void setBaExpextedExpenditureHint(String baExpextedExpenditureHint) {
        this.baExpextedExpenditureHint = baExpextedExpenditureHint;
    }

    public String getBaExpextedIncomeHint() {
        return baExpextedIncomeHint;
    }

    public void setBaExpextedIncomeHint(String baExpextedIncomeHint) {
        this.baExpextedIncomeHint = baExpextedIncomeHint;
    }

    public String getBaExpextedHarvest() {
        return baExpextedHarvest;
    }

    public void setBaExpextedHarvest(String baExpextedHarvest) {
        this.baExpextedHarvest = baExpextedHarvest;
    }

    public String getBaExpextedDuration() {
        return baExpextedDuration;
    }

    public void setBaExpextedDuration(String baExpextedDuration) {
        this.baExpextedDuration = baExpextedDuration;
    }

    public String getBaExpextedExpenditure() {
        return baExpextedExpenditure;
    }

    public void setBaExpextedExpenditure(String baExpextedExpenditure) {
        this.baExpextedExpenditure = baExpextedExpenditure;
    }

    /**
     * baExpextedIncome is the last value read and written by the Parcel methods.
     */
    public String getBaExpextedIncome() {
        return baExpextedIncome;
    }

    public void setBaExpextedIncome(String baExpextedIncome) {
        this.baExpextedIncome = baExpextedIncome;
    }
}

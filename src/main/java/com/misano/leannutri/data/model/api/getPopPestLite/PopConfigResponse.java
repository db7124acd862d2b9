/*
 * Maps a reply whose data object carries one Integer per named section, such as ClimateData or
 * Yield, beside a status flag and a message. The outer class exposes the status and the nested
 * PopConfigData, and callers read each section's number through that object's getters. Every
 * number is a boxed Integer, so a key missing from the reply reads back as null, and unboxing it
 * into an int would throw.
 */
package com.misano.leannutri.data.model.api.getPopPestLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopConfigResponse {

    /**
     * There is no SerializedName here, so under Gson's default naming the JSON key is the field
     * name itself, status; renaming the field changes the key it reads.
     */
    @Expose
    private Boolean status;
    /**
     * As with status, the key is message by field name, and there is no getter for it.
     */
    @Expose
    private String message;
    /**
     * Holds the whole data object of the reply; it is null if that key is absent, so check it
     * before calling any getter on it.
     */
    @Expose
    @SerializedName("data")
    private PopConfigData popConfigData;


    /**
     * Non-static inner class, so each instance belongs to an enclosing response; it has getters
     * but no setters, so its values are set only when the reply is parsed.
     */
    public class PopConfigData {

        /**
         * Each key is case-sensitive and capitalised, unlike the lowercase keys of the outer
         * class; a key spelled differently in the reply leaves its field null.
         */
        @SerializedName("ClimateData")
        private Integer climateData;
        @SerializedName("EarthingUp")
        private Integer earthingUp;
        @SerializedName("Expectations")
        private Integer expectations;
        @SerializedName("GapFilling")
        private Integer gapFilling;
        @SerializedName("GrowthRegulatorsData")
        private Integer growthRegulatorsData;
        @SerializedName("Harvesting")
        private Integer harvesting;
        @SerializedName("InterculturalOperationsData")
        private Integer interculturalOperationsData;
        @SerializedName("Irrigation")
        private Integer irrigation;
        @SerializedName("LandPreparation")
        private Integer landPreparation;
        @SerializedName("NurseryPreparationData")
        private Integer nurseryPreparationData;
        @SerializedName("NutrientManagement")
        private Integer nutrientManagement;
        @SerializedName("Planting")
        private Integer planting;
        @SerializedName("PlantingMaterialData")
        private Integer plantingMaterialData;
        @SerializedName("RootDipTreatment")
        private Integer rootDipTreatment;
        @SerializedName("SeedRateForNursery")
        private Integer seedRateForNursery;
        @SerializedName("SoilData")
        private Integer soilData;
        @SerializedName("Sowing")
        private Integer sowing;
        @SerializedName("SowingAndNurseryCare")
        private Integer sowingAndNurseryCare;
        @SerializedName("SpacingAndPopulation")
        private Integer spacingAndPopulation;
        @SerializedName("Thinning")
        private Integer thinning;
        @SerializedName("Threshing")
        private Integer threshing;
        @SerializedName("Transplanting")
        private Integer transplanting;
        @SerializedName("Yield")
        private Integer yield;

        /**
         * Each getter returns the boxed value as stored, so a null passes straight through to the
         * caller.
         */
        public Integer getClimateData() {
            return climateData;
        }

        public Integer getEarthingUp() {
            return earthingUp;
        }

        public Integer getExpectations() {
            return expectations;
        }

        public Integer getGapFilling() {
            return gapFilling;
        }

        public Integer getGrowthRegulatorsData() {
            return growthRegulatorsData;
        }

        public Integer getHarvesting() {
            return harvesting;
        }

        public Integer getInterculturalOperationsData() {
            return interculturalOperationsData;
        }

        public Integer getIrrigation() {
            return irrigation;
        }

        public Integer getLandPreparation() {
            return landPreparation;
        }

        public Integer getNurseryPreparationData() {
            return nurseryPreparationData;
        }

        public Integer getNutrientManagement() {
            return nutrientManagement;
        }

        public Integer getPlanting() {
            return planting;
        }

        public Integer getPlantingMaterialData() {
            return plantingMaterialData;
        }

        public Integer getRootDipTreatment() {
            return rootDipTreatment;
        }

        public Integer getSeedRateForNursery() {
            return seedRateForNursery;
        }

        public Integer getSoilData() {
            return soilData;
        }

        public Integer getSowing() {
            return sowing;
        }

        public Integer getSowingAndNurseryCare() {
            return sowingAndNurseryCare;
        }

        public Integer getSpacingAndPopulation() {
            return spacingAndPopulation;
        }

        public Integer getThinning() {
            return thinning;
        }

        public Integer getThreshing() {
            return threshing;
        }

        public Integer getTransplanting() {
            return transplanting;
        }

        public Integer getYield() {
            return yield;
        }
    }

    /**
     * Returns null when the reply had no data object.
     */
    public PopConfigData getPopConfigData() {
        return popConfigData;
    }

    public Boolean getStatus() {
        return status;
    }
}

/*
 * Holds four lists that Gson maps to and from the JSON keys MAJOR_NUTRIENTS, SECONDARY_NUTRIENTS,
 * SOIL_PARAMETERS and MICRO_NUTRIENTS, plus a planId with no Gson annotations. Each getter returns
 * the stored list itself and each setter replaces it, with no copying or checks, so callers share
 * and can change the same list.
 */
package com.misano.leannutri.data.model.db;

import com.misano.leannutri.data.model.api.getsoilreport.MAJORNUTRIENT;
import com.misano.leannutri.data.model.api.getsoilreport.MICRONUTRIENT;
import com.misano.leannutri.data.model.api.getsoilreport.SECONDARYNUTRIENT;
import com.misano.leannutri.data.model.api.getsoilreport.SOILPARAMETER;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Soil report.
 */
public class AlveTra {

    /**
     * Starts as null and stays null after Gson parsing when its key is absent, so readers must
     * check for null before iterating; the same holds for the other three lists.
     */
    @Expose
    @SerializedName("MAJOR_NUTRIENTS")
    private List<MAJORNUTRIENT> mAJORNUTRIENTS = null;
    @Expose
    @SerializedName("SECONDARY_NUTRIENTS")
    private List<SECONDARYNUTRIENT> sECONDARYNUTRIENTS = null;
    @Expose
    @SerializedName("SOIL_PARAMETERS")
    private List<SOILPARAMETER> sOILPARAMETERS = null;
    @Expose
    @SerializedName("MICRO_NUTRIENTS")
    private List<MICRONUTRIENT> mICRONUTRIENTS = null;
    private Integer planId;

    /**
     * Gets majornutrients.
     *
     * @return the majornutrients
     */
    public List<MAJORNUTRIENT> getMAJORNUTRIENTS() {
        return mAJORNUTRIENTS;
    }

    /**
     * Sets majornutrients.
     *
     * @param mAJORNUTRIENTS the majornutrients
     */
    public void setMAJORNUTRIENTS(List<MAJORNUTRIENT> mAJORNUTRIENTS) {
        this.mAJORNUTRIENTS = mAJORNUTRIENTS;
    }

    /**
     * Gets secondarynutrients.
     *
     * @return the secondarynutrients
     */
    public List<SECONDARYNUTRIENT> getSECONDARYNUTRIENTS() {
        return sECONDARYNUTRIENTS;
    }

    /**
     * Sets secondarynutrients.
     *
     * @param sECONDARYNUTRIENTS the secondarynutrients
     */
    public void setSECONDARYNUTRIENTS(List<SECONDARYNUTRIENT> sECONDARYNUTRIENTS) {
        this.sECONDARYNUTRIENTS = sECONDARYNUTRIENTS;
    }

    /**
     * Gets soilparameters.
     *
     * @return the soilparameters
     */
    public List<SOILPARAMETER> getSOILPARAMETERS() {
        return sOILPARAMETERS;
    }

    /**
     * Sets soilparameters.
     *
     * @param sOILPARAMETERS the soilparameters
     */
    public void setSOILPARAMETERS(List<SOILPARAMETER> sOILPARAMETERS) {
        this.sOILPARAMETERS = sOILPARAMETERS;
    }

    /**
     * Gets micronutrients.
     *
     * @return the micronutrients
     */
    public List<MICRONUTRIENT> getMICRONUTRIENTS() {
        return mICRONUTRIENTS;
    }

    /**
     * Sets micronutrients.
     *
     * @param mICRONUTRIENTS the micronutrients
     */
    public void setMICRONUTRIENTS(List<MICRONUTRIENT> mICRONUTRIENTS) {
        this.mICRONUTRIENTS = mICRONUTRIENTS;
    }

    /**
     * Boxed Integer, so this returns null until setPlanId is called or parsed JSON supplies a
     * value.
     */
    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }
}

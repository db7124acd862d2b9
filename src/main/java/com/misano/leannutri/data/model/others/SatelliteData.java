package com.misano.leannutri.data.model.others;

import serialization.Exposed;
import serialization.SerializedKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java-Serializable holder for satellite imagery status and dates. The three annotated fields are
 * final and fixed at construction.
 */
public class SatelliteData implements Serializable {

    @SerializedKey("is_satellite_imagery_active")
    @Exposed
    private final Boolean satelliteStatus;
    @SerializedKey("satellite_imagery_start_date")
    @Exposed
    private final String satelliteStartDate;
    @SerializedKey("satellite_imagery_expiry_date")
    @Exposed
    private final String satelliteEndDate;

    /**
     * Starts as an empty list, not null. The setter replaces it, and for Java serialization of
     * this object the replacement list must itself be serializable.
     */
    private List<String> dateOfAnalysisList = new ArrayList<>();


    public SatelliteData(Boolean satelliteStatus, String satelliteStartDate, String satelliteEndDate) {
        this.satelliteStatus = satelliteStatus;
        this.satelliteStartDate = satelliteStartDate;
        this.satelliteEndDate = satelliteEndDate;
    }

    /**
     * Returns the held list itself, so a caller's changes affect this object.
     */
    public List<String> getDateOfAnalysisList() {
        return dateOfAnalysisList;
    }

    public String getSatelliteEndDate() {
        return satelliteEndDate;
    }

    public String getSatelliteStartDate() {
        return satelliteStartDate;
    }

    public Boolean getSatelliteStatus() {
        return satelliteStatus;
    }

    public void setDateOfAnalysisList(List<String> dateOfAnalysisList) {
        this.dateOfAnalysisList = dateOfAnalysisList;
    }
}

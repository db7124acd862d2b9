/*
 * Holds a flag for whether satellite imagery is active, its start and expiry date strings mapped
 * to JSON keys by Gson annotations, and a list of analysis dates. The three imagery fields are
 * final and set only by the constructor, while the list can be replaced through its setter.
 */
package com.misano.leannutri.data.model.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SatelliteData implements Serializable {

    @SerializedName("is_satellite_imagery_active")
    @Expose
    private final Boolean satelliteStatus;
    @SerializedName("satellite_imagery_start_date")
    @Expose
    private final String satelliteStartDate;
    @SerializedName("satellite_imagery_expiry_date")
    @Expose
    private final String satelliteEndDate;

    private List<String> dateOfAnalysisList = new ArrayList<>();


    public SatelliteData(Boolean satelliteStatus, String satelliteStartDate, String satelliteEndDate) {
        this.satelliteStatus = satelliteStatus;
        this.satelliteStartDate = satelliteStartDate;
        this.satelliteEndDate = satelliteEndDate;
    }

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

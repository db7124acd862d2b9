/*
 * Gson-bound entry for one satellite index category, holding a value label, a color code string
 * and a numeric start and end range. Only the value and the color code have getters.
 */
package com.misano.leannutri.data.model.api.getappconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SatelliteCategory {
    @SerializedName("value")
    @Expose
    private String mValue;
    @SerializedName("color_code")
    @Expose
    private String mColorCode;
    @SerializedName("start_range")
    @Expose
    private Double mStartRange;
    @SerializedName("end_range")
    @Expose
    private Double mEndRange;

    public String getColorCode() {
        return mColorCode;
    }

    public String getValue() {
        return mValue;
    }

}

/*
 * Models one resend entry read from JSON: titles in three languages, a version range, a visibility
 * flag, and a selection flag that callers can also set locally.
 */
package com.misano.leannutri.v3_1.infra.api.models.onboard.resend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardResendJSON {

    /**
     * Picks the title for a language code "en", "mr" or "hi"; any other code gives an empty
     * string, and a null code throws NullPointerException from the String switch.
     */
    public String getTitle(String language) {
        switch (language) {
            case "en":
                return titleEn;
            case "mr":
                return titleMr;
            case "hi":
                return titleHi;
            default:
                return "";
        }
    }

    public Long getMaxVersion() {
        return maxVersion;
    }

    public Long getMinVersion() {
        return minVersion;
    }

    /**
     * Treats a missing or null "selected" value as false, so callers get false rather than null.
     */
    public Boolean getSelected() {
        if (isSelected != null) {
            return isSelected;
        }
        return false;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @Expose
    @SerializedName("title_en")
    private String titleEn;

    @Expose
    @SerializedName("title_mr")
    private String titleMr;


    public Boolean getVisible() {
        return visible;
    }

    @Expose
    @SerializedName("title_hi")
    private String titleHi;

    @Expose
    @SerializedName("min_version")
    private Long minVersion;

    @Expose
    @SerializedName("max_version")
    private Long maxVersion;

    @Expose
    @SerializedName("visibility")
    private Boolean visible;

    @Expose
    @SerializedName("selected")
    private Boolean isSelected;
}

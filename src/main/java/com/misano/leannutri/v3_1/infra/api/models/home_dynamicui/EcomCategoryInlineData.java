/*
 * Holds one inline category that Gson fills from JSON, with an id, an English name, an analytics
 * key and a separate image map for each of three language codes. getImage picks one of those maps
 * by language code.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import java.util.HashMap;
import java.util.LinkedHashMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EcomCategoryInlineData {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name_en")
    private String nameEn;

    @Expose
    @SerializedName("analytics_key")
    private String analyticsKey;

    /**
     * LinkedHashMap keeps the entries in the order Gson reads them from the JSON object.
     */
    @Expose
    @SerializedName("image_en")
    private LinkedHashMap<String, String> imageEn;

    @Expose
    @SerializedName("image_hi")
    private LinkedHashMap<String, String> imageHi;

    @Expose
    @SerializedName("image_mr")
    private LinkedHashMap<String, String> imageMr;

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public Integer getId() {
        return id;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * Picks the map for "en", "hi" or "mr", so "hi" returns imageHi. Any other code returns null,
     * and a null language throws NullPointerException at the switch. The declared type is HashMap
     * because LinkedHashMap extends it.
     */
    public HashMap<String, String> getImage(String language) {
        switch (language) {
            case "en":
                return imageEn;
            case "hi":
                return imageHi;
            case "mr":
                return imageMr;
            default:
                return null;
        }
    }
}

package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import java.util.HashMap;
import java.util.LinkedHashMap;

import w6.CancelOrderViewModel;
import w6.ApiField;

public class EcomCategoryInlineData {

    @CancelOrderViewModel
    @ApiField("id")
    private Integer id;

    @CancelOrderViewModel
    @ApiField("name_en")
    private String nameEn;

    @CancelOrderViewModel
    @ApiField("analytics_key")
    private String analyticsKey;

    @CancelOrderViewModel
    @ApiField("image_en")
    private LinkedHashMap<String, String> imageEn;

    @CancelOrderViewModel
    @ApiField("image_hi")
    private LinkedHashMap<String, String> imageHi;

    @CancelOrderViewModel
    @ApiField("image_mr")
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
     * Matching is case-sensitive, so only exactly "en", "hi" or "mr" select a map. A null language
     * throws NullPointerException from the string switch. Any other code returns null. The stored
     * map itself is returned, not a copy, and is null when that field was never set.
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

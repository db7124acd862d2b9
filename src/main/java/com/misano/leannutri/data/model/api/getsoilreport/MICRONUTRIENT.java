package com.misano.leannutri.data.model.api.getsoilreport;

import java.util.List;

import json.ApiField;
import json.ApiName;

public class MICRONUTRIENT {

    @ApiField
    @ApiName("bucket")
    private Integer bucket;
    @ApiField
    @ApiName("label")
    private String label;
    @ApiField
    @ApiName("name")
    private String name;
    @ApiField
    @ApiName("no_of_buckets")
    private Integer noOfBuckets;
    @ApiField
    @ApiName("nutrient")
    private String nutrient;
    @ApiField
    @ApiName("permissible")
    private String permissible;
    @ApiField
    @ApiName("permissible_bucket")
    private Integer permissibleBucket;
    @ApiField
    @ApiName("unit")
    private String unit;
    @ApiField
    @ApiName("value")
    private Double value;

    /**
     * Both lists start null and nothing in this class assigns them, so their getters can return
     * null. Check before iterating.
     */
    @ApiField
    @ApiName("remark_color")
    private final List<Double> remarkColor = null;

    @ApiField
    @ApiName("all_colors")
    private final List<String> allColors = null;

    public List<String> getAllColors() {
        return allColors;
    }


    public Integer getBucket() {
        return bucket;
    }

    public String getLabel() {
        return label;
    }

    public String getNutrient() {
        return nutrient;
    }

    public String getPermissible() {
        return permissible;
    }

    public Integer getPermissibleBucket() {
        return permissibleBucket;
    }

    public List<Double> getRemarkColor() {
        return remarkColor;
    }

    public String getUnit() {
        return unit;
    }

    public Double getValue() { return value; }
}

/*
 * Carries one micronutrient reading of a soil report, with fields mapped from JSON keys such as
 * no_of_buckets and permissible_bucket. The class offers only getters, so its state is set during
 * deserialization and never changed afterwards by its own code.
 */
package com.misano.leannutri.data.model.api.getsoilreport;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MICRONUTRIENT {

    /**
     * Integer and Double are boxed, so a key absent from the response leaves the field null and
     * any unboxing by a caller would throw NullPointerException.
     */
    @Expose
    @SerializedName("bucket")
    private Integer bucket;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("no_of_buckets")
    private Integer noOfBuckets;
    @Expose
    @SerializedName("nutrient")
    private String nutrient;
    @Expose
    @SerializedName("permissible")
    private String permissible;
    @Expose
    @SerializedName("permissible_bucket")
    private Integer permissibleBucket;
    @Expose
    @SerializedName("unit")
    private String unit;
    @Expose
    @SerializedName("value")
    private Double value;

    @Expose
    @SerializedName("remark_color")
    private final List<Double> remarkColor = null;

    /**
     * Nothing in the class assigns this list apart from the null initializer, so getAllColors
     * returns whatever the deserializer stored, or null.
     */
    @Expose
    @SerializedName("all_colors")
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

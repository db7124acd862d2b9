/*
 * Holds one income entry with expected and selected values, an id, and an index that defines its
 * sort order.
 */
package com.misano.leannutri.v3_1.infra.api.models.unpaid_farm_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncomeData implements Comparable<IncomeData> {
    @Expose
    @SerializedName("expected_value")
    private Integer expectedValue;

    @Expose
    @SerializedName("id")
    private Integer id;


    @Expose
    @SerializedName("index")
    private Integer index;

    @Expose
    @SerializedName("selected_value")
    private Integer selectedValue;

    public Integer getExpectedValue() {
        return expectedValue;
    }

    public void setExpectedValue(Integer expectedValue) {
        this.expectedValue = expectedValue;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(Integer selectedValue) {
        this.selectedValue = selectedValue;
    }

    /**
     * Orders entries by ascending index, so sorting a list puts index 1 before index 2, and equal
     * indexes compare as 0; both entries need a non-null index, or the call throws
     * NullPointerException.
     */
    @Override
    public int compareTo(IncomeData o) {
        return this.getIndex().compareTo(o.getIndex());
    }
}

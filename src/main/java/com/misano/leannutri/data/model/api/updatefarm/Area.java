/*
 * Immutable pair of a numeric area value and the id of its unit, serialized as value and unit_id;
 * both fields are final, set only by the constructor and read through getters.
 */
package com.misano.leannutri.data.model.api.updatefarm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Area {

    @SerializedName("value")
    @Expose
    private final Double value;
    @SerializedName("unit_id")
    @Expose
    private final Integer unitId;

    public Area(Double value, Integer unitId) {
        this.value = value;
        this.unitId = unitId;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public Double getValue() {
        return value;
    }
}

/*
 * Converts a list of ClimaticConditions to JSON text and back with Gson, using a new Gson per
 * call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.crop.ClimaticConditions;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Climatic conditions list converter.
 */
public class ClimaticConditionsListConverter {

    public List<ClimaticConditions> storedStringToType(String data) {
        // The anonymous TypeToken keeps ClimaticConditions as the element type past erasure, so
        // Gson builds those objects rather than maps.
        Type climaticConditionListType = new TypeToken<List<ClimaticConditions>>() {
        }.getType();
        return new Gson().fromJson(data, climaticConditionListType);
    }

    public String typeToStoredString(List<ClimaticConditions> climaticConditionList) {
        return new Gson().toJson(climaticConditionList);
    }
}

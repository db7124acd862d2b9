/*
 * Converts a list of SpacingPopulation to JSON text and back with Gson, making a new Gson on every
 * call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.crop.SpacingPopulation;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Spacing population list converter.
 */
public class SpacingPopulationListConverter {
    public List<SpacingPopulation> storedStringToType(String data) {
        // The TypeToken keeps SpacingPopulation as the element type past erasure, so the list
        // holds those objects, not maps.
        Type spacingPopulationListType = new TypeToken<List<SpacingPopulation>>() {
        }.getType();
        return new Gson().fromJson(data, spacingPopulationListType);
    }

    public String typeToStoredString(List<SpacingPopulation> spacingPopulationList) {
        return new Gson().toJson(spacingPopulationList);
    }
}

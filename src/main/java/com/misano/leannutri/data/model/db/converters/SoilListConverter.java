/*
 * Converts a list of Soil to JSON text and back with Gson, creating a new Gson on each call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.crop.Soil;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Soil list converter.
 */
public class SoilListConverter {
    public List<Soil> storedStringToType(String data) {
        // The TypeToken keeps Soil as the element type when parsing.
        Type listType = new TypeToken<List<Soil>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<Soil> soils) {
        return new Gson().toJson(soils);
    }

}

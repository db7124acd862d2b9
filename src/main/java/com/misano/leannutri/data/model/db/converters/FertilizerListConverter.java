/*
 * Converts a list of Fertilizer to JSON text and back with Gson, creating a new Gson per call so
 * no settings carry over.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.getfertilizers.Fertilizer;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Fertilizer list converter.
 */
public class FertilizerListConverter {

    public List<Fertilizer> storedStringToType(String data) {
        // The TypeToken carries Fertilizer as the element type, which erasure would otherwise
        // lose.
        Type fertilizerListType = new TypeToken<List<Fertilizer>>() {
        }.getType();
        return new Gson().fromJson(data, fertilizerListType);
    }

    public String typeToStoredString(List<Fertilizer> fertilizerList) {
        return new Gson().toJson(fertilizerList);
    }
}

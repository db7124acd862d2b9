/*
 * Converts a list of NurseryPreparation to JSON text and back with Gson, creating a new Gson each
 * call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.others.NurseryPreparation;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Nursery preparation list converter.
 */
public class NurseryPreparationListConverter {
    public List<NurseryPreparation> storedStringToType(String data) {
        Type listType = new TypeToken<List<NurseryPreparation>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<NurseryPreparation> nurseryPreparations) {
        // An empty list becomes [] and reads back empty; a null list becomes the text null.
        return new Gson().toJson(nurseryPreparations);
    }
}

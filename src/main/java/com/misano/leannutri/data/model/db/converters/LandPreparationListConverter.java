/*
 * Converts a list of LandPreparation to JSON text and back with Gson, making a new Gson on each
 * call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.crop.LandPreparation;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Land preparation list converter.
 */
public class LandPreparationListConverter {

    public List<LandPreparation> storedStringToType(String data) {
        // The TypeToken keeps LandPreparation as the element type when the text is parsed.
        Type listType = new TypeToken<List<LandPreparation>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<LandPreparation> landPreparations) {
        return new Gson().toJson(landPreparations);
    }
}

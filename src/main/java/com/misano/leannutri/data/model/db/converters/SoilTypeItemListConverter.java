/*
 * Converts a list of SoilTypeItem to JSON text and back with Gson, with a new Gson per call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.others.SoilTypeItem;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Soil type item list converter.
 */
public class SoilTypeItemListConverter {
    public List<SoilTypeItem> storedStringToType(String data) {
        Type listType = new TypeToken<List<SoilTypeItem>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<SoilTypeItem> soilTypeItems) {
        // An empty list is stored as [], a null list as the text null.
        return new Gson().toJson(soilTypeItems);
    }
}

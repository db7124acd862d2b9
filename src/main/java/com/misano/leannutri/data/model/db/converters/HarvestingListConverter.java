/*
 * Converts a list of Harvesting to JSON text and back with Gson, with a new Gson for each call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.crop.Harvesting;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Harvesting list converter.
 */
public class HarvestingListConverter {

    public List<Harvesting> storedStringToType(String data) {
        Type harvestingListType = new TypeToken<List<Harvesting>>() {
        }.getType();
        return new Gson().fromJson(data, harvestingListType);
    }

    public String typeToStoredString(List<Harvesting> harvestingList) {
        // A null list is written as the text null, which storedStringToType reads back as null.
        return new Gson().toJson(harvestingList);
    }
}

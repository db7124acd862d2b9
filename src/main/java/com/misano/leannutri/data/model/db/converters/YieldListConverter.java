/*
 * Converts a list of Yield to JSON text and back with Gson, using a new Gson for each call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.crop.Yield;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Yield list converter.
 */
public class YieldListConverter {

    public List<Yield> storedStringToType(String data) {
        Type yieldListType = new TypeToken<List<Yield>>() {
        }.getType();
        // Null input returns null rather than an empty list.
        return new Gson().fromJson(data, yieldListType);
    }

    public String typeToStoredString(List<Yield> yieldList) {
        return new Gson().toJson(yieldList);
    }
}

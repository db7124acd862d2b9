/*
 * Converts one FarmData to JSON text and back with Gson, with a new Gson made on each call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.plan.FarmData;

import java.lang.reflect.Type;

import com.google.gson.Gson;

/**
 * The type Farm data converter.
 */
public class FarmDataConverter {

    public FarmData storedStringToType(String data) {
        Type farmDataType = new TypeToken<FarmData>() {
        }.getType();
        // Text that is not valid JSON for FarmData makes Gson throw JsonSyntaxException here.
        return new Gson().fromJson(data, farmDataType);
    }

    public String typeToStoredString(FarmData farmData) {
        return new Gson().toJson(farmData);
    }
}

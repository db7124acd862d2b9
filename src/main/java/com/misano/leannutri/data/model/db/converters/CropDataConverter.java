/*
 * Converts one CropData to JSON text and back with Gson, making a new Gson for each call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.plan.CropData;

import java.lang.reflect.Type;

import com.google.gson.Gson;

/**
 * The type Crop data converter.
 */
public class CropDataConverter {

    public CropData storedStringToType(String data) {
        // A TypeToken of a non-generic class gives the same Type as CropData.class.
        Type cropDataType = new TypeToken<CropData>() {
        }.getType();
        return new Gson().fromJson(data, cropDataType);
    }

    public String typeToStoredString(CropData cropData) {
        return new Gson().toJson(cropData);
    }
}

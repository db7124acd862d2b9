package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.plan.CropData;

import java.lang.reflect.Type;

import v6.JsonSerializer;

/**
 * The type Crop data converter.
 */
public class CropDataConverter {

    public CropData storedStringToType(String data) {
        // CropData has no type parameter, so this token gives the same Type that CropData.class
        // would.
        Type cropDataType = new TypeToken<CropData>() {
        }.getType();
        return new JsonSerializer().fromJson(data, cropDataType);
    }

    public String typeToStoredString(CropData cropDataConverted) {
        return new JsonSerializer().toJson(cropDataConverted);
    }
}

package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import v6.JsonSerializer;

/**
 * The type Crop images list converter.
 */
public class CropImagesListConverter {

    public List<String> storedStringToType(String data) {
        // The token keeps String as the element type, which erasure would drop from a plain List
        // class.
        Type cropImagesListType = new TypeToken<List<String>>() {
        }.getType();
        return new JsonSerializer().fromJson(data, cropImagesListType);
    }

    public String typeToStoredString(List<String> cropImagesList) {
        return new JsonSerializer().toJson(cropImagesList);
    }
}

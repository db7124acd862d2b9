/*
 * Converts a list of strings to a JSON array and back with Gson; a list holding a and b becomes
 * ["a","b"].
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Crop images list converter.
 */
public class CropImagesListConverter {

    public List<String> storedStringToType(String data) {
        Type cropImagesListType = new TypeToken<List<String>>() {
        }.getType();
        // Null input text gives a null list rather than an empty one.
        return new Gson().fromJson(data, cropImagesListType);
    }

    public String typeToStoredString(List<String> cropImagesList) {
        return new Gson().toJson(cropImagesList);
    }
}

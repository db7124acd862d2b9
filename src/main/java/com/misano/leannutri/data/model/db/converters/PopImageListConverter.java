/*
 * Converts a list of PopImage to JSON text and back with Gson, with a fresh Gson on each call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.pop.PopImage;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type PopImage List converter.
 */
public class PopImageListConverter {
    public List<PopImage> storedStringToType(String data) {
        Type imagesListType = new TypeToken<List<PopImage>>() {
        }.getType();
        return new Gson().fromJson(data, imagesListType);
    }

    public String typeToStoredString(List<PopImage> images) {
        // A null list comes out as the text null, which reads back as null.
        return new Gson().toJson(images);
    }
}

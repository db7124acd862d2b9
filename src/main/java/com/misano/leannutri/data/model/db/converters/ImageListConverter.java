/*
 * Converts a list of Image to a JSON array string and back with Gson; the TypeToken keeps the
 * element type, so parsed items become Image objects.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.getdealers.Image;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class ImageListConverter {
    public List<Image> storedStringToType(String data) {
        Type listType = new TypeToken<List<Image>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<Image> imageList) {
        return new Gson().toJson(imageList);
    }
}

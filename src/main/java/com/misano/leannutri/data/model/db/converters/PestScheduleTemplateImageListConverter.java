/*
 * Converts a list of Image from the pestplanschedule package to JSON text and back with Gson, with
 * a new Gson per call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.pestplanschedule.Image;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Pest schedule template image list converter.
 */
public class PestScheduleTemplateImageListConverter {

    public List<Image> storedStringToType(String data) {
        // The TypeToken keeps Image as the element type past erasure.
        Type imagesListType = new TypeToken<List<Image>>() {
        }.getType();
        return new Gson().fromJson(data, imagesListType);
    }

    public String typeToStoredString(List<Image> images) {
        return new Gson().toJson(images);
    }
}

/*
 * Converts a list of HomePageDUSection to JSON text and back with Gson, making a new Gson each
 * call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Home page DU section data list converter.
 */
public class HomePageDUSectionDataConverter {

    public List<HomePageDUSection> storedStringToType(String data) {
        // Without this TypeToken, Gson would fill the list with generic maps instead of
        // HomePageDUSection objects.
        Type listType = new TypeToken<List<HomePageDUSection>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<HomePageDUSection> listData) {
        return new Gson().toJson(listData);
    }
}

/*
 * Converts a list of strings to a JSON array and back with Gson, so a list of x and y is stored as
 * ["x","y"].
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Mapping list converter.
 */
public class MappingListConverter {

    public List<String> storedStringToType(String data) {
        Type mappingListType = new TypeToken<List<String>>() {
        }.getType();
        // Null text reads back as a null list.
        return new Gson().fromJson(data, mappingListType);
    }

    public String typeToStoredString(List<String> mappingList) {
        return new Gson().toJson(mappingList);
    }
}

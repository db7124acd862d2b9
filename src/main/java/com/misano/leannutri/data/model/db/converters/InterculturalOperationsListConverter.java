/*
 * Converts a list of InterculturalOperations to JSON text and back with Gson, using a new Gson per
 * call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.others.InterculturalOperations;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Intercultural operations list converter.
 */
public class InterculturalOperationsListConverter {
    public List<InterculturalOperations> storedStringToType(String data) {
        Type listType = new TypeToken<List<InterculturalOperations>>() {
        }.getType();
        // Null input gives null, and malformed JSON makes Gson throw JsonSyntaxException, so
        // callers must handle both.
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<InterculturalOperations> operations) {
        return new Gson().toJson(operations);
    }
}

/*
 * Converts a list of Symptom to JSON text and back with Gson, making a new Gson for each call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.pestplanschedule.Symptom;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Pest schedule template symptom list converter.
 */
public class PestScheduleTemplateSymptomListConverter {

    public List<Symptom> storedStringToType(String data) {
        Type listType = new TypeToken<List<Symptom>>() {
        }.getType();
        // Null input returns null rather than an empty list; malformed text makes Gson throw
        // JsonSyntaxException.
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<Symptom> symptoms) {
        return new Gson().toJson(symptoms);
    }
}

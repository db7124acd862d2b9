/*
 * Converts a list of Schedule from the userfull package to JSON text and back with Gson, one new
 * Gson per call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.userfull.Schedule;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Schedule list converter.
 */
public class ScheduleListConverter {

    public List<Schedule> storedStringToType(String data) {
        Type scheduleListType = new TypeToken<List<Schedule>>() {
        }.getType();
        // Null text yields null; invalid JSON throws JsonSyntaxException.
        return new Gson().fromJson(data, scheduleListType);
    }

    public String typeToStoredString(List<Schedule> scheduleList) {
        return new Gson().toJson(scheduleList);
    }
}

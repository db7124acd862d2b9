/*
 * Converts a list of PossibleSchedule to JSON text and back with Gson, making a new Gson each
 * call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.pestplanschedule.PossibleSchedule;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Possible schedule list converter.
 */
public class PossibleScheduleListConverter {
    public List<PossibleSchedule> storedStringToType(String data) {
        // The TypeToken carries PossibleSchedule as the element type, so parsing yields those
        // objects and not maps.
        Type listType = new TypeToken<List<PossibleSchedule>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<PossibleSchedule> possibleSchedules) {
        return new Gson().toJson(possibleSchedules);
    }
}

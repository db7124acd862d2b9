/*
 * Stores a list of PestPlanSchedule as one Gson JSON string and parses it back; the anonymous
 * TypeToken subclass captures List<PestPlanSchedule>, so Gson builds PestPlanSchedule elements
 * instead of generic maps.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.PestPlanSchedule;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class PestPlanScheduleListConverter {
    public List<PestPlanSchedule> storedStringToType(String data) {
        Type listType = new TypeToken<List<PestPlanSchedule>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<PestPlanSchedule> pestPlanSchedules) {
        return new Gson().toJson(pestPlanSchedules);
    }
}

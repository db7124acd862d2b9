/*
 * Converts a ScheduleTemplate to a Gson JSON string and back; a null input string makes fromJson
 * return null.
 */
package com.misano.leannutri.data.model.db.converters;

import com.misano.leannutri.data.model.api.pestplanschedule.ScheduleTemplate;

import com.google.gson.Gson;

public class PestScheduleTemplateConverter {
    public ScheduleTemplate storedStringToType(String data) {
        return new Gson().fromJson(data, ScheduleTemplate.class);
    }

    public String typeToStoredString(ScheduleTemplate scheduleTemplate) {
        return new Gson().toJson(scheduleTemplate);
    }
}

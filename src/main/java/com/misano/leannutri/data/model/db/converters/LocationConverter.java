/*
 * Converts a Location object to a Gson JSON string and back, building a new Gson instance on each
 * call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.misano.leannutri.data.model.api.getdealers.Location;

import com.google.gson.Gson;

public class LocationConverter {
    public Location storedStringToType(String data) {
        return new Gson().fromJson(data, Location.class);
    }

    public String typeToStoredString(Location location) {
        return new Gson().toJson(location);
    }
}

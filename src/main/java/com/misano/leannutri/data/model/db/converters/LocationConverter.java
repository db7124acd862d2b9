package com.misano.leannutri.data.model.db.converters;

import com.misano.leannutri.data.model.api.getdealers.Location;

import json.JsonConverter;

/**
 * Maps Location to and from a stored JSON string.
 */
public class LocationConverter {
    public Location storedStringToType(String str) {
        return new JsonConverter().fromJson(str, Location.class);
    }

    public String typeToStoredString(Location location) {
        return new JsonConverter().toJson(location);
    }
}

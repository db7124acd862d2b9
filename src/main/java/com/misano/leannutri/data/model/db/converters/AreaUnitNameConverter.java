package com.misano.leannutri.data.model.db.converters;

import com.misano.leannutri.data.model.api.updatefarm.AreaUnitName;

import com.google.gson.Gson;

/**
 * The type Area unit name converter.
 */
public class AreaUnitNameConverter {

    /**
     * Stored string to type area unit name.
     *
     * @param data the data
     * @return the area unit name
     */
    public AreaUnitName storedStringToType(String data) {
        // A new Gson is made on each call, so no state carries between reads; input
        // should come from typeToStoredString.
        return new Gson().fromJson(data, AreaUnitName.class);
    }

    /**
     * Type to stored string string.
     *
     * @param name the name
     * @return the string
     */
    public String typeToStoredString(AreaUnitName name) {
        return new Gson().toJson(name);
    }
}

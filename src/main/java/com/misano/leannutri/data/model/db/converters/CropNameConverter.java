package com.misano.leannutri.data.model.db.converters;

import com.misano.leannutri.data.model.api.updatefarm.CropName;

import com.google.gson.Gson;

/**
 * The type Crop name converter.
 */
public class CropNameConverter {

    /**
     * Stored string to type crop name.
     *
     * @param data the data
     * @return the crop name
     */
    public CropName storedStringToType(String data) {
        // This is the inverse of typeToStoredString, and a fresh serializer per call keeps reads
        // independent of each other.
        return new Gson().fromJson(data, CropName.class);
    }

    /**
     * Type to stored string string.
     *
     * @param name the name
     * @return the string
     */
    public String typeToStoredString(CropName name) {
        return new Gson().toJson(name);
    }
}

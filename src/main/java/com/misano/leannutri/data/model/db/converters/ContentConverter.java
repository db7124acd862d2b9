package com.misano.leannutri.data.model.db.converters;

import com.misano.leannutri.data.model.api.getweather.Content;

import com.google.gson.Gson;

/**
 * The type Content converter.
 */
public class ContentConverter {

    /**
     * Stored string to type content.
     *
     * @param data the data
     * @return the content
     */
    public Content storedStringToType(String data) {
        // Reads back text written by typeToStoredString below, and both sides name Content as the
        // type.
        return new Gson().fromJson(data, Content.class);
    }

    /**
     * Type to stored string string.
     *
     * @param content the content
     * @return the string
     */
    public String typeToStoredString(Content content) {
        return new Gson().toJson(content);
    }
}

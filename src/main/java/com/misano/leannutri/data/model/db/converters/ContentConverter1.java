package com.misano.leannutri.data.model.db.converters;

import com.misano.leannutri.data.model.api.getnewnotifications.Content;

import com.google.gson.Gson;

/**
 * Maps Content to and from a stored JSON string.
 */
public class ContentConverter1 {
    public Content storedStringToType(String str) {
        return new Gson().fromJson(str, Content.class);
    }

    public String typeToStoredString(Content c) {
        return new Gson().toJson(c);
    }
}

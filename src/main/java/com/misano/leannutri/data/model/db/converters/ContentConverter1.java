package com.misano.leannutri.data.model.db.converters;

import com.misano.leannutri.data.model.api.getnewnotifications.Content;

import json.JsonConverter;

/**
 * Maps Content to and from a stored JSON string.
 */
public class ContentConverter1 {
    public Content storedStringToType(String str) {
        return new JsonConverter().fromJson(str, Content.class);
    }

    public String typeToStoredString(Content c) {
        return new JsonConverter().toJson(c);
    }
}

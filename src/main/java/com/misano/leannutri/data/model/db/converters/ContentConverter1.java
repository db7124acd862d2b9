/*
 * Converts a Content object to a Gson JSON string and back, creating a new Gson instance on every
 * call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.misano.leannutri.data.model.api.getnewnotifications.Content;

import com.google.gson.Gson;

public class ContentConverter1 {
    public Content storedStringToType(String data) {
        return new Gson().fromJson(data, Content.class);
    }

    public String typeToStoredString(Content content) {
        return new Gson().toJson(content);
    }
}

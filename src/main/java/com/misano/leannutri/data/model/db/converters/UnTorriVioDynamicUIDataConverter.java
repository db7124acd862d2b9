/*
 * Pairs storedStringToType and typeToStoredString as inverse Gson conversions, each using a fresh
 * Gson instance. The TypeToken keeps the element type, so parsed entries are
 * UnTorriVioDynamicUIItem objects rather than maps.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.v3_1.infra.api.models.unpaid_farm_dynamicui.UnTorriVioDynamicUIItem;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a List of UnTorriVioDynamicUIItem as one JSON string.
 */
public class UnTorriVioDynamicUIDataConverter {

    public List<UnTorriVioDynamicUIItem> storedStringToType(String value) {
        Type listType = new TypeToken<List<UnTorriVioDynamicUIItem>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    public String typeToStoredString(List<UnTorriVioDynamicUIItem> items) {
        return new Gson().toJson(items);
    }
}

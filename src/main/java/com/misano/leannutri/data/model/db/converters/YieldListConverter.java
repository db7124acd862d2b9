package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.crop.Yield;

import java.lang.reflect.Type;
import java.util.List;

import v6.JsonSerializer;

/**
 * The type Yield list converter.
 */
public class YieldListConverter {

    public List<Yield> storedStringToType(String data) {
        // The token records List<Yield>, so stored entries are rebuilt as Yield objects despite
        // erasure.
        Type yieldListType = new TypeToken<List<Yield>>() {
        }.getType();
        return new JsonSerializer().fromJson(data, yieldListType);
    }

    public String typeToStoredString(List<Yield> yieldList) {
        return new JsonSerializer().toJson(yieldList);
    }
}

package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.others.SeltaZaManagement;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Pest disease management list converter.
 */
public class SeltaZaManagementListConverter {

    public List<SeltaZaManagement> storedStringToType(String data) {
        // Reads text from typeToStoredString, and the TypeToken keeps SeltaZaManagement as the
        // element type despite erasure.
        Type listType = new TypeToken<List<SeltaZaManagement>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<SeltaZaManagement> managements) {
        return new Gson().toJson(managements);
    }
}

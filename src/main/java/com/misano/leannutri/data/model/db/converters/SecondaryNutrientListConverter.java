package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.getsoilreport.SECONDARYNUTRIENT;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Secondary nutrient list converter.
 */
public class SecondaryNutrientListConverter {
    public List<SECONDARYNUTRIENT> storedStringToType(String data) {
        // The element type matches AlveTra.getSECONDARYNUTRIENTS(), and the token keeps it past
        // erasure on read.
        Type listType = new TypeToken<List<SECONDARYNUTRIENT>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<SECONDARYNUTRIENT> secondaryNutrients) {
        return new Gson().toJson(secondaryNutrients);
    }
}

package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.getsoilreport.MAJORNUTRIENT;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Major nutrient list converter.
 */
public class MajorNutrientListConverter {

    public List<MAJORNUTRIENT> storedStringToType(String data) {
        // The element type matches AlveTra.getMAJORNUTRIENTS(), so that field's list shape is
        // what this pair writes and reads.
        Type listType = new TypeToken<List<MAJORNUTRIENT>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<MAJORNUTRIENT> majorNutrients) {
        return new Gson().toJson(majorNutrients);
    }
}

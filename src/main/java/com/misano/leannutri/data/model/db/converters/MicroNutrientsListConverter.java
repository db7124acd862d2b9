package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.getsoilreport.MICRONUTRIENT;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Micro nutrients list converter.
 */
public class MicroNutrientsListConverter {

    public List<MICRONUTRIENT> storedStringToType(String data) {
        // The element type matches AlveTra.getMICRONUTRIENTS(), and the token keeps it past
        // erasure when stored text is read.
        Type listType = new TypeToken<List<MICRONUTRIENT>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<MICRONUTRIENT> microNutrients) {
        return new Gson().toJson(microNutrients);
    }
}

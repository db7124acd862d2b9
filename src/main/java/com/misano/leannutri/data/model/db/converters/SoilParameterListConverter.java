package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.getsoilreport.SOILPARAMETER;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Soil parameter list converter.
 */
public class SoilParameterListConverter {

    public List<SOILPARAMETER> storedStringToType(String data) {
        // The element type matches AlveTra.getSOILPARAMETERS(), and the token keeps
        // SOILPARAMETER past erasure when reading.
        Type listType = new TypeToken<List<SOILPARAMETER>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<SOILPARAMETER> soilParameters) {
        return new Gson().toJson(soilParameters);
    }
}

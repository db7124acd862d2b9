/*
 * Converts a list of PlantingMaterial to JSON text and back with Gson, using a new Gson per call.
 */
package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.others.PlantingMaterial;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

/**
 * The type Planting material list converter.
 */
public class PlantingMaterialListConverter {
    public List<PlantingMaterial> storedStringToType(String data) {
        // Without this TypeToken, the parsed list would hold generic maps rather than
        // PlantingMaterial objects.
        Type listType = new TypeToken<List<PlantingMaterial>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }

    public String typeToStoredString(List<PlantingMaterial> plantingMaterials) {
        return new Gson().toJson(plantingMaterials);
    }
}

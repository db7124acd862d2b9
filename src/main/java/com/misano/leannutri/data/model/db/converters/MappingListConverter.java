package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import v6.JsonSerializer;

/**
 * The type Mapping list converter.
 */
public class MappingListConverter {

    public List<String> storedStringToType(String data) {
        // Same List<String> type as CropImagesListConverter, so the two differ only in their class
        // name.
        Type mappingListType = new TypeToken<List<String>>() {
        }.getType();
        return new JsonSerializer().fromJson(data, mappingListType);
    }

    public String typeToStoredString(List<String> mappingList) {
        return new JsonSerializer().toJson(mappingList);
    }
}

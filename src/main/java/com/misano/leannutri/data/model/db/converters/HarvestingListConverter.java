package com.misano.leannutri.data.model.db.converters;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.crop.Harvesting;

import java.lang.reflect.Type;
import java.util.List;

import v6.JsonSerializer;

/**
 * The type Harvesting list converter.
 */
public class HarvestingListConverter {

    public List<Harvesting> storedStringToType(String data) {
        // Text must have been written by typeToStoredString for the same List<Harvesting> type for
        // the items to match.
        Type harvestingListType = new TypeToken<List<Harvesting>>() {
        }.getType();
        return new JsonSerializer().fromJson(data, harvestingListType);
    }

    public String typeToStoredString(List<Harvesting> harvestingList) {
        return new JsonSerializer().toJson(harvestingList);
    }
}

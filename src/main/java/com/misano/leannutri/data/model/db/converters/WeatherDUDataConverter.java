package com.misano.leannutri.data.model.db.converters;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.WeatherDUData;

import com.google.gson.Gson;

/**
 * The type Weather DU data converter.
 */
public class WeatherDUDataConverter {

    /**
     * Stored string to type weather du data.
     *
     * @param data the data
     * @return the weather du data
     */
    public WeatherDUData storedStringToType(String data) {
        // WeatherDUData is used without type arguments, so its Class is enough and no TypeToken is
        // needed.
        return new Gson().fromJson(data, WeatherDUData.class);
    }

    /**
     * Type to stored string string.
     *
     * @param weatherDUData the weather du data
     * @return the string
     */
    public String typeToStoredString(WeatherDUData weatherDUData) {
        // This is the inverse of storedStringToType above, and its output is what that method
        // expects to read.
        return new Gson().toJson(weatherDUData);
    }
}

package com.misano.leannutri.data.model.api.getnewweather;

import w6.a_2;
import w6.c_2;

/**
 * Same key/value shape as RainIntensityData; the value is kept as a raw string.
 */
public class RainProbabilityData {
    @a_2
    @c_2("value")
    private String value;
    @a_2
    @c_2("key")
    private String key;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}

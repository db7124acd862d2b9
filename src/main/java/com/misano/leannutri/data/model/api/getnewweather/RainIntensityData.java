package com.misano.leannutri.data.model.api.getnewweather;

import w6.a_2;
import w6.c_2;

/**
 * Plain key/value pair; the value stays an unparsed string.
 */
public class RainIntensityData {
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

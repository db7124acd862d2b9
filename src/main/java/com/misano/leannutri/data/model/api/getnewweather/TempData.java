package com.misano.leannutri.data.model.api.getnewweather;

import w6.a_2;
import w6.c_2;

/**
 * Pairs a key with a nested Value holding the temperature fields.
 */
public class TempData {

    @a_2
    @c_2("value")
    private Value value;
    @a_2
    @c_2("key")
    private String key;

    public Value getValue() {
        return value;
    }
}

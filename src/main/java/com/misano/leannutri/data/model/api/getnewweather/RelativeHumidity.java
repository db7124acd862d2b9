package com.misano.leannutri.data.model.api.getnewweather;

import w6.a_2;
import w6.c_2;

/**
 * Only the current reading is kept, and as a string, not a number.
 */
public class RelativeHumidity {

    @a_2
    @c_2("current")
    private String current;

    public String getCurrent() {
        return current;
    }
}

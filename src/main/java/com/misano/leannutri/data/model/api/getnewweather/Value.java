package com.misano.leannutri.data.model.api.getnewweather;

import w6.a_2;
import w6.c_2;

/**
 * Mixed types: current is a string while max and min are integers; only current and the display
 * string are readable.
 */
public class Value {

    @a_2
    @c_2("current")
    private String current;
    @a_2
    @c_2("max")
    private Integer max;
    @a_2
    @c_2("min")
    private Integer min;
    @a_2
    @c_2("temperature_string")
    private String temperatureString;

    public String getCurrent() {
        return current;
    }

    public String getTemperatureString() {
        return temperatureString;
    }

}

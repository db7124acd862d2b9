package com.misano.leannutri.data.model.api.getnewweather;

import w6.a_2;
import w6.c_2;

/**
 * Boxed Doubles may be null when unset, so unbox with care.
 */
public class Temp {

    @a_2
    @c_2("current")
    private Double current;
    @a_2
    @c_2("max")
    private Double max;
    @a_2
    @c_2("min")
    private Double min;

    public Double getCurrent() {
        return current;
    }

    public Double getMax() {
        return max;
    }

    public Double getMin() {
        return min;
    }

}

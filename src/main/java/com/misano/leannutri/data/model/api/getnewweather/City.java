package com.misano.leannutri.data.model.api.getnewweather;

import w6.a_2;
import w6.c_2;

/**
 * City block of the weather payload; only its name is exposed.
 */
public class City {

    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("id")
    private Integer id;

    public String getName() {
        return name;
    }
}

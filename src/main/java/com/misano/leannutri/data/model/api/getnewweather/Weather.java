package com.misano.leannutri.data.model.api.getnewweather;

import w6.a_2;
import w6.c_2;

/**
 * id is typed Object, so its shape is not fixed here; only iconUrl is exposed.
 */
public class Weather {

    @a_2
    @c_2("current")
    private String current;
    @a_2
    @c_2("background_image")
    private String backgroundImage;
    @a_2
    @c_2("icon_url")
    private String iconUrl;
    @a_2
    @c_2("background_color")
    private String backgroundColor;
    @a_2
    @c_2("id")
    private Object id;

    public String getIconUrl() {
        return iconUrl;
    }

}

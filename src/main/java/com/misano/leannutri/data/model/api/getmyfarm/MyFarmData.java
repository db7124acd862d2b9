package com.misano.leannutri.data.model.api.getmyfarm;

import w6.a_2;
import w6.c_2;

/**
 * Only data has a getter; status and message are never read here.
 */
public class MyFarmData {

    @a_2
    @c_2("status")
    private Boolean status;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("data")
    private PreferenceData data;

    public PreferenceData getData() {
        return data;
    }

}

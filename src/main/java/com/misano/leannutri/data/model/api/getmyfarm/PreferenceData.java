package com.misano.leannutri.data.model.api.getmyfarm;

import com.misano.leannutri.data.model.db.MyFarm;

import java.util.List;

import w6.a_2;
import w6.c_2;

public class PreferenceData {
    @a_2
    @c_2("farms")
    private final List<MyFarm> farms = null;

    public List<MyFarm> getFarms() {
        return farms;
    }

}

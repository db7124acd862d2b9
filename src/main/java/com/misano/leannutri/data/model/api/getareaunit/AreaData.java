/*
 * Gson-bound response wrapper with a status, a message and a data list of AreaUnit rows. Only the
 * list is read, and the sync handler treats a null or empty list as nothing to store.
 */
package com.misano.leannutri.data.model.api.getareaunit;

import com.misano.leannutri.data.model.db.AreaUnit;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreaData {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private final List<AreaUnit> data = null;

    public List<AreaUnit> getData() {
        return data;
    }
}

/*
 * Gson model of the crop list response: a status flag, a message and a list of SelectionCrop rows;
 * only the data list has a getter, which NorvoNixDataHandler reads.
 */
package com.misano.leannutri.data.model.api.getcroplist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misano.leannutri.data.model.db.SelectionCrop;

import java.util.List;

public class NorvoNix {
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<SelectionCrop> data;

    public List<SelectionCrop> getData() {
        return data;
    }
}

/*
 * Holds a parsed reply made of a status flag, a message and a list of PopImage items under the
 * data key, with a getter and a setter for each field.
 */
package com.misano.leannutri.data.model.api.getPopCustomImages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misano.leannutri.data.model.api.pop.PopImage;

import java.util.List;

public class PopCustomImagesResponse {

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<PopImage> data = null;

    public List<PopImage> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<PopImage> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}

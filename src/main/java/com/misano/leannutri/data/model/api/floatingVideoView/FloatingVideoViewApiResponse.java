/*
 * Gson wrapper for the floating video list found under the reply's "data" key.
 */
package com.misano.leannutri.data.model.api.floatingVideoView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FloatingVideoViewApiResponse {

    @Expose
    @SerializedName("data")
    private List<FloatingVideo> floatingVideos;

    public List<FloatingVideo> getFloatingVideos() {
        return floatingVideos;
    }

    public void setFloatingVideos(List<FloatingVideo> floatingVideos) {
        this.floatingVideos = floatingVideos;
    }
}

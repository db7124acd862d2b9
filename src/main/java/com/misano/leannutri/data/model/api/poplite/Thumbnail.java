package com.misano.leannutri.data.model.api.poplite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Thumbnail of a crop's package of practice; the first one's image is shown for the crop.
 */
public class Thumbnail {
    @Expose
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}

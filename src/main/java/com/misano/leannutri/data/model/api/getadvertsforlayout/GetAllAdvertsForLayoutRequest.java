/*
 * Request body asking for the adverts of one layout; the Java field id is sent under the key
 * layout_id.
 */
package com.misano.leannutri.data.model.api.getadvertsforlayout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllAdvertsForLayoutRequest {

    @Expose
    @SerializedName("layout_id")
    private final Integer id;

    public GetAllAdvertsForLayoutRequest(Integer id) {
        this.id = id;
    }
}

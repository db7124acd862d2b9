package com.misano.leannutri.data.model.api.getgeolocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reverse-geocode answer of the Maps geocode API: its status ("OK" when results came back) and the
 * matching places, each with the parts of its address.
 */
public class GeoLocationResponse {

    @SerializedName("results")
    @Expose
    private List<Result> results;

    @SerializedName("status")
    @Expose
    private String status;

    public List<Result> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public static class Result {

        @SerializedName("address_components")
        @Expose
        private List<AddressComponent> addressComponents;

        public List<AddressComponent> getAddressComponents() {
            return addressComponents;
        }
    }
}

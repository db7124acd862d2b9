/*
 * Groups an event name, a content type, a property Bundle and a tag into one object with Gson key
 * annotations, and offers a getter and a setter for each.
 */
package com.misano.leannutri.v3_1.infra.api.models.events;

import android.os.Bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Events {
    @Expose
    @SerializedName("eventName")
    private String eventName;

    @Expose
    @SerializedName("propertiesMap")
    private Bundle propertiesMap;

    /**
     * Serialized under the key tag, not under the field name TAG.
     */
    @Expose
    @SerializedName("tag")
    private String TAG;

    @Expose
    @SerializedName("contentType")
    private String contentType;

    /**
     * Arguments come in the order name, content type, properties, tag, which differs from the
     * field order. The Bundle is stored by reference, so later changes the caller makes to it show
     * up here.
     */
    public Events(String eventName, String contentType, Bundle propertiesMap, String TAG) {
        this.eventName = eventName;
        this.contentType = contentType;
        this.propertiesMap = propertiesMap;
        this.TAG = TAG;
    }

    public String getContentType() {
        return contentType;
    }

    public String getEventName() {
        return eventName;
    }

    public Bundle getPropertiesMap() {
        return propertiesMap;
    }

    public String getTAG() {
        return TAG;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setPropertiesMap(Bundle propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }
}

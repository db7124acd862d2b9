/*
 * Stand-in for Freshchat's settings (no registry serves Freshchat), written from this tree's
 * caller: LeanNutriApplication.initFreshChat gives the app id and key, the domain and three
 * switches. Freshchat.init keeps it in Freshchat.config.
 */
package com.freshchat.consumer.sdk;

public final class FreshchatConfig {

    public final String appId;
    public final String appKey;
    public String domain;
    public boolean cameraCaptureEnabled;
    public boolean gallerySelectionEnabled;
    public boolean responseExpectationEnabled;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setCameraCaptureEnabled(boolean enabled) {
        cameraCaptureEnabled = enabled;
    }

    public void setGallerySelectionEnabled(boolean enabled) {
        gallerySelectionEnabled = enabled;
    }

    public void setResponseExpectationEnabled(boolean enabled) {
        responseExpectationEnabled = enabled;
    }
}

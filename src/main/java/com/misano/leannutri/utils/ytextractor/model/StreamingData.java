/*
 * Plain holder for a video's stream data, with no logic of its own: two arrays of YTMedia, an
 * expiry in seconds and an HLS manifest URL. Until they are set, expiresInSeconds is 0 and the
 * other fields are null.
 */
package com.misano.leannutri.utils.ytextractor.model;

public class StreamingData {
    private YTMedia[] adaptiveFormats;
    private long expiresInSeconds;
    private YTMedia[] formats;
    private String hlsManifestUrl;

    public YTMedia[] getAdaptiveFormats() {
        return adaptiveFormats;
    }

    public long getExpiresInSeconds() {
        return expiresInSeconds;
    }

    public YTMedia[] getFormats() {
        return formats;
    }

    public String getHlsManifestUrl() {
        return hlsManifestUrl;
    }

    public void setAdaptiveFormats(YTMedia[] adaptiveFormats) {
        // The setters store, and the getters return, the array reference itself, so changes made
        // to a returned array show up in this object.
        this.adaptiveFormats = adaptiveFormats;
    }

    public void setExpiresInSeconds(long expiresInSeconds) {
        this.expiresInSeconds = expiresInSeconds;
    }

    public void setFormats(YTMedia[] formats) {
        this.formats = formats;
    }

    public void setHlsManifestUrl(String hlsManifestUrl) {
        this.hlsManifestUrl = hlsManifestUrl;
    }

}

/*
 * Stand-in for Adjust's start-up settings (no registry serves Adjust), written from this tree's
 * caller: LeanNutriApplication.initAdjust gives the app token and environment and turns on sending
 * in the background. Adjust.initSdk keeps the config in Adjust.config.
 */
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {

    public static final String ENVIRONMENT_PRODUCTION = "production";

    public final Context context;
    public final String appToken;
    public final String environment;
    public boolean sendInBackground;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void enableSendingInBackground() {
        sendInBackground = true;
    }
}

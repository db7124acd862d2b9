/*
 * Stand-in for the MoEngage SDK's entry class (com.moengage.core.MoEngage; no registry serves
 * MoEngage), written from this tree's caller: LeanNutriApplication.initAnalytics builds one with
 * the app id, data centre and three configs, then makes it the default instance. The instance
 * stays readable in defaultInstance for the push helper and for tests.
 */
package com.moengage.core;

import android.app.Application;

import app.config.FcmConfig;
import app.config.LogConfig;

import com.moengage.core.config.NotificationConfig;

public final class MoEngage {

    /** The instance given to initialiseDefaultInstance; null until the app initialises it. */
    public static volatile MoEngage defaultInstance;

    public final Application application;
    public final String appId;
    public final DataCenter dataCenter;
    public final NotificationConfig notificationConfig;
    public final FcmConfig fcmConfig;
    public final LogConfig logConfig;

    private MoEngage(Builder builder) {
        application = builder.application;
        appId = builder.appId;
        dataCenter = builder.dataCenter;
        notificationConfig = builder.notificationConfig;
        fcmConfig = builder.fcmConfig;
        logConfig = builder.logConfig;
    }

    public static void initialiseDefaultInstance(MoEngage moEngage) {
        defaultInstance = moEngage;
    }

    public static final class Builder {
        private final Application application;
        private final String appId;
        private final DataCenter dataCenter;
        private NotificationConfig notificationConfig;
        private FcmConfig fcmConfig;
        private LogConfig logConfig;

        public Builder(Application application, String appId, DataCenter dataCenter) {
            this.application = application;
            this.appId = appId;
            this.dataCenter = dataCenter;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            notificationConfig = config;
            return this;
        }

        public Builder configureFcm(FcmConfig config) {
            fcmConfig = config;
            return this;
        }

        public Builder configureLogs(LogConfig config) {
            logConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}

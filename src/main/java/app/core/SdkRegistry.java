/*
 * Central static store for the SDK: a lazily built client, a config, per-app sessions and profiles
 * keyed by app id, the current app id and JavaScript settings. The client and config are built
 * from a Context on first request and reused afterwards. Both maps return null for an id with no
 * entry.
 */
package app.core;

import android.content.Context;

import config.SdkConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import model.AppProfile;
import model.AppSession;

import moengage.AppVersion;

import app.config.JavascriptConfig;

import util.StringUtils;

public final class SdkRegistry {
   public static volatile AppVersion sdkClient;
   public static SdkConfig sdkConfig;
   public static final Map appSessions = new LinkedHashMap();
   public static final Map appProfiles = new LinkedHashMap();
   public static JavascriptConfig settings;
   public static String appId;
   public static final SdkRegistry INSTANCE;

   public final AppVersion getClient(Context context) {
      AppVersion client;
      // Double-checked locking: the volatile read skips the lock once a client exists, and the
      // second check inside the lock stops two threads from both creating one.
      if ((client = sdkClient) == null) {
         synchronized (SdkRegistry.class) {
            if ((client = sdkClient) == null) {
               sdkClient = client = StringUtils.createClient(context);
            }
         }
      }

      return client;
   }

   public final String getAppId() {
      return appId;
   }

   public final AppSession getSession(String appId) {
      return (AppSession) appSessions.get(appId);
   }

   public final JavascriptConfig getSettings() {
      return settings;
   }

   public final SdkConfig getConfig(Context context) {
      SdkConfig config;
      // The config is built on the first call and then cached. getConfigCached returns null until
      // this method or setConfig has run.
      if ((config = sdkConfig) == null) {
         config = StringUtils.createConfig(context);
         sdkConfig = config;
      }

      return config;
   }

   public final SdkConfig getConfigCached() {
      return sdkConfig;
   }

   public final AppProfile getProfile(String appId) {
      return (AppProfile) appProfiles.get(appId);
   }

   public final void setAppId(String appId) {
      SdkRegistry.appId = appId;
   }

   public final void setConfig(SdkConfig config) {
      sdkConfig = config;
   }

   static {
      SdkRegistry instance = new SdkRegistry();
      INSTANCE = instance;
      settings = JavascriptConfig.Companion.defaultConfig();
   }
}

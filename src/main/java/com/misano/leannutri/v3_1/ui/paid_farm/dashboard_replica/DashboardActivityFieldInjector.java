package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

import tracking.AnalyticsTracker;

import app.date.IntentBroadcastHelper;
import app.date.KrushiBookDuDataHelper;
import app.date.ProcessCustomDeeplinkHelper;
import handlers.FetchAppCashHelper;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.android.DispatchingAndroidInjector;

import dashboard.DashboardViewModel;

/**
 * Static setters that write each dependency straight into a DashboardActivityReplica field, with
 * no null check. Field names differ from the injected types; for example, sessionStore holds a
 * DashboardViewModel.
 */
public abstract class DashboardActivityFieldInjector {
  public static void injectSessionStore(DashboardActivityReplica instance,
                                        DashboardViewModel sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectPrefsStore(DashboardActivityReplica instance,
                                      FetchAppCashHelper prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectAndroidInjector(DashboardActivityReplica instance,
                                           DispatchingAndroidInjector androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectFeatureFlags(DashboardActivityReplica instance,
                                        IntentBroadcastHelper featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectEventTracker(DashboardActivityReplica instance,
                                        KrushiBookDuDataHelper eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectAnalyticsTracker(DashboardActivityReplica instance,
                                            AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectNetworkMonitor(DashboardActivityReplica instance,
                                          ProcessCustomDeeplinkHelper networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectUserRepository(DashboardActivityReplica instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

/*
 * Lets the dependency graph fill DashboardActivityReplica's fields one at a time; each call
 * overwrites its field with the given object, null included.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

import Q7.AnalyticsEvents;

import app.date.IntentBroadcastHelper;
import app.date.KrushiBookDuDataHelper;
import app.date.ProcessCustomDeeplinkHelper;
import app.date.FetchCashBalanceHelper;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.android.DispatchingAndroidInjector;

import dashboard.DashboardViewModel;

/**
 * Static setters that write each dependency straight into a DashboardActivityReplica field, with
 * no null check. The setter names differ from the fields; for example, injectSessionStore sets
 * dashboardViewModel.
 */
public abstract class DashboardActivityFieldInjector {
  public static void injectSessionStore(DashboardActivityReplica instance,
                                        DashboardViewModel sessionStore) {
    instance.dashboardViewModel = sessionStore;
  }

  /**
   * Fills agriCashHelper with the FetchCashBalanceHelper.
   */
  public static void injectPrefsStore(DashboardActivityReplica instance,
                                      FetchCashBalanceHelper prefsStore) {
    instance.agriCashHelper = prefsStore;
  }

  /**
   * Holds the DispatchingAndroidInjector the activity keeps in androidInjector.
   */
  public static void injectAndroidInjector(DashboardActivityReplica instance,
                                           DispatchingAndroidInjector androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Fills intentBroadcastHelper with the IntentBroadcastHelper.
   */
  public static void injectFeatureFlags(DashboardActivityReplica instance,
                                        IntentBroadcastHelper featureFlags) {
    instance.intentBroadcastHelper = featureFlags;
  }

  /**
   * Fills krushiBookDataHelper with the KrushiBookDuDataHelper.
   */
  public static void injectEventTracker(DashboardActivityReplica instance,
                                        KrushiBookDuDataHelper eventTracker) {
    instance.krushiBookDataHelper = eventTracker;
  }

  /**
   * Fills analyticsEvents with the AnalyticsEvents instance.
   */
  public static void injectAnalyticsTracker(DashboardActivityReplica instance,
                                            AnalyticsEvents analyticsTracker) {
    instance.analyticsEvents = analyticsTracker;
  }

  /**
   * Fills processCustomDeeplinkHelper with the ProcessCustomDeeplinkHelper.
   */
  public static void injectNetworkMonitor(DashboardActivityReplica instance,
                                          ProcessCustomDeeplinkHelper networkMonitor) {
    instance.processCustomDeeplinkHelper = networkMonitor;
  }

  public static void injectUserRepository(DashboardActivityReplica instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

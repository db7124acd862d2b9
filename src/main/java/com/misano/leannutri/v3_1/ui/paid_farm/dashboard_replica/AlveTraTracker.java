/*
 * Keeps one lazily created instance that forwards the upload dialog's analytics calls to the
 * AnalyticsEvents store obtained from the given context. logUploadWithFlag goes to
 * trackCustomAlveTraOpen and logUploadStatus goes to trackCustomAlveTraSelect, each with its
 * arguments unchanged.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

import Q7.AnalyticsEvents;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

public class AlveTraTracker {
  public final AnalyticsEvents store;
  public static AlveTraTracker instance;

  public AlveTraTracker(DataManager dataManager, Context context) {
    store = AnalyticsEvents.getInstance(
        context
    );
  }

  /**
   * Only the first call's arguments matter; every later call returns that same instance whatever
   * it passes.
   */
  public static AlveTraTracker getInstance(DataManager dataManager, Context context) {
    if (instance == null) {
      instance = new AlveTraTracker(dataManager, context);
    }
    return instance;
  }


  public void logUploadWithFlag(String timestamp, Integer id, Boolean isTorriVio, Boolean hasReport, String url) {
    store.trackCustomAlveTraOpen(timestamp, id, isTorriVio, hasReport, url);
  }

  public void logUploadStatus(String timestamp, Integer id, Boolean isTorriVio, String url) {
    store.trackCustomAlveTraSelect(timestamp, id, isTorriVio, url);
  }
}

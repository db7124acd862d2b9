/*
 * Static setters that each store one supplied dependency into a field of the given MainActivity,
 * covering the view-model factory, API scheduler, local broadcast manager, wallet, referral,
 * event, location and e-commerce landing helpers. Nothing is checked or returned, so the activity
 * only sees a value after the matching method has run.
 */
package com.misano.leannutri.v3_1.ui.main;

import app.date.FetchCashBalanceHelper;
import app.date.FetchUserReferralHelper;
import app.date.IntentBroadcastHelper;
import app.date.LocationDetectionRepository;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingViewModel;

import di.viewmodel.ViewModelFactory;

import scheduler.ApiPriorityScheduler;

public abstract class MainActivityInjector {
  public static void injectViewModelFactory(MainActivity target, ViewModelFactory dependency) {
    // Field names do not all match the method names: this one writes viewModelFactory4, and the
    // broadcast and event setters write localBroadcastManager3 and eventDispatcher2.
    target.viewModelFactory4 = dependency;
  }

  public static void injectApiPriorityScheduler(MainActivity target, ApiPriorityScheduler dependency) {
    target.apiPriorityScheduler = dependency;
  }

  public static void injectLocalBroadcastManager(MainActivity target, LocalBroadcastManager dependency) {
    target.localBroadcastManager3 = dependency;
  }

  public static void injectWalletBalanceFetcher(MainActivity target, FetchCashBalanceHelper dependency) {
    target.walletBalanceFetcher = dependency;
  }

  public static void injectReferralManager(MainActivity target, FetchUserReferralHelper dependency) {
    target.referralManager = dependency;
  }

  public static void injectEventDispatcher(MainActivity target, IntentBroadcastHelper dependency) {
    target.eventDispatcher2 = dependency;
  }

  public static void injectLocationFetcher(MainActivity target, LocationDetectionRepository dependency) {
    target.locationFetcher = dependency;
  }

  public static void injectEcomLandingHelper(MainActivity target, EcommerceLandingViewModel dependency) {
    target.ecomLandingHelper = dependency;
  }
}

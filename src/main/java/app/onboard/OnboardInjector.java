/*
 * Three static setters, each writing one dependency into a field of an OnboardV3Activity, so
 * injection code can fill the activity from outside it. Each call replaces any earlier value, and
 * since each setter touches a distinct field they can run in any order.
 */
package app.onboard;

import app.date.ReferrerDataByIdHelper;
import app.date.ProcessCustomDeeplinkHelper;

import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;

import di.viewmodel.ViewModelFactory;

public abstract class OnboardInjector {

    public static void injectHelper(OnboardV3Activity activity, ReferrerDataByIdHelper referrerDetailsHelper) {
    activity.fetchReferrerDataByIDHelper = referrerDetailsHelper;
  }

    public static void injectRepository(OnboardV3Activity activity, ProcessCustomDeeplinkHelper callback) {
    activity.processCustomDeeplinkHelper = callback;
  }

    public static void injectTracker(OnboardV3Activity activity, ViewModelFactory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}

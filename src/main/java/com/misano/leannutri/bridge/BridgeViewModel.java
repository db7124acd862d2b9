/*
 * Holds process-wide static state for navigation, selection, sync, notification and deep-link
 * handling, with static getters and setters over public fields. The helpers read and write the
 * "bharatagri_pref" preferences file, for the saved farm list and the registration flag. Others
 * start the main or onboarding screen and finish the current task's activities so the user cannot
 * go back. Being abstract with only static members, it is never instantiated; all state lasts as
 * long as the process.
 */
package com.misano.leannutri.bridge;

import app.binding.AppLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.ui.main.MainActivity;
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

public abstract class BridgeViewModel {

    /**
     * Apart from clearUser, nothing in this class assigns this field.
     */
    public static AppUser currentUser;

    public static double storedAmount = 0.0;
    public static boolean firstRun = true;
    public static boolean syncing = false;

    public static String appliedFragment = "";

    public static boolean selectionMode = false;

    public static DeepLinkRedirection deepLinkRedirection;

    public static boolean notified = false;

    public static boolean deepLinked = false;

    public static String pendingFragment = "";
    public static boolean pendingNavigation = false;

    public static DeepLinkRedirection getDeepLinkRedirection() {
        return deepLinkRedirection;
    }

    public static String getAppliedFragment() {
        return appliedFragment;
    }

    public static boolean isSelectionMode() {
        return selectionMode;
    }

    public static boolean isPendingNavigation() {
        return pendingNavigation;
    }

    public static boolean isFirstRun() {
        return firstRun;
    }

    public static boolean isSyncing() {
        return syncing;
    }

    public static boolean isNotified() {
        return notified;
    }

    public static List<MyFarm> loadMyFarms(Context context_) {

        SharedPreferences sharedPreferences = context_.getSharedPreferences("bharatagri_pref", Context.MODE_PRIVATE);

        // Null when nothing has been saved under this key.
        final String myFarmListJsonStr = sharedPreferences.getString("PREF_KEY_MY_FARM", null);

        // An anonymous subclass captures the generic element type, which a plain List.class would
        // lose.
        Type myFarmListType = new TypeToken<List<MyFarm>>() {
        }.getType();

        // Gson returns null for a null input, so callers get null rather than an empty list when
        // no farms are stored.
        List<MyFarm> myFarms = (List<MyFarm>) new Gson().fromJson(myFarmListJsonStr, myFarmListType);

        return myFarms;

    }

    public static boolean isUserRegistered(Context context) {
        if (context != null) {
            final String userRegister = context.getSharedPreferences("bharatagri_pref", Context.MODE_PRIVATE).getString("PREF_USER_ATTRIBUTE_REGISTER", null);

            // Only a case-insensitive "true" counts: "TRUE" gives true and "yes" gives false. A
            // null context, a missing value or an empty value also gives false.
            if (userRegister != null && !userRegister.isEmpty()) {
                return userRegister.equalsIgnoreCase("true");

            }
        }

        return false;
    }

    public static void moveToDashboardFromFragment(String fromFragment, final Activity activity, final Context context) {

        AppLogger.logDebug("BridgeViewModel", "moveToDashBoard>>>>>");

        if (activity != null && context != null) {
            // NEW_TASK with CLEAR_TOP removes any activities above an existing main screen before
            // it is shown.
            final Intent intent = new Intent(MainActivity.newIntent(context, null, null, false));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from_fragment", fromFragment);
            activity.startActivity(intent);
            // finishAffinity closes this activity and those below it with the same affinity, so
            // Back does not return to them.
            activity.finishAffinity();
        }
    }

    public static void moveToDashboardWithArgs(String fromFragment, final Activity activity, String activityIndList, String selectedId, Boolean forDeepLink) {

        AppLogger.logDebug("BridgeViewModel", "moveToDashBoard");

        if (activity != null) {
            // Unlike the method above, this reorders an existing main screen to the front, passes
            // the list, id and deep-link flag through, and needs only the activity.
            final Intent intent = new Intent(MainActivity.newIntent(activity.getBaseContext(), activityIndList, selectedId, forDeepLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("from_fragment", fromFragment);
            activity.startActivity(intent);
            activity.finishAffinity();
        }
    }

    public static void moveToOnboarding(final Activity activity) {

        // There is no null check here; a null activity throws.
        Intent intent = new Intent(activity, OnboardV3Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    public static void setDeepLinkRedirection(DeepLinkRedirection deepLinkRedirection) {
        BridgeViewModel.deepLinkRedirection = deepLinkRedirection;
    }

    public static void setAppliedFragment(String appliedFragment) {
        BridgeViewModel.appliedFragment = appliedFragment;
    }

    public static void setDeepLinked(boolean deepLinked) {
        BridgeViewModel.deepLinked = deepLinked;
    }

    public static void setSelectionMode(boolean selectionMode) {
        BridgeViewModel.selectionMode = selectionMode;
    }

    public static void setSyncing(boolean syncing) {
        BridgeViewModel.syncing = syncing;
    }

    public static void setNotified(boolean notified) {
        BridgeViewModel.notified = notified;
    }

    public static AppUser getCurrentUser() {
        return currentUser;
    }

    public static void setStoredAmount(double amount) {
        BridgeViewModel.storedAmount = amount;
    }

    /** Nothing turns automatic location detection off in this version. */
    public static boolean locationDetectionDisabled = false;

    public static boolean isLocationDetectionDisabled() {
        return locationDetectionDisabled;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // True if either the activity is finishing or already destroyed.
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static void clearUser() {
        currentUser = null;
    }

    public static void saveUserRegisterAttribute(Context context, String registerStrVal) {

        if (context != null) {

            SharedPreferences.Editor editor = context.getSharedPreferences("bharatagri_pref", Context.MODE_PRIVATE).edit();

            editor.putString("PREF_USER_ATTRIBUTE_REGISTER", registerStrVal);

            // apply writes to disk in the background but updates the in-memory values at once, so
            // isUserRegistered right after saving "true" returns true.
            editor.apply();
        }
    }
}

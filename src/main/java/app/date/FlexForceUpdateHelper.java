/*
 * Chooses between a forced and a flexible Play in-app update and carries it through to install.
 * checkForAppUpdateResponse reads the remote force-update config and may call performInAppUpdate.
 * That method builds a fresh AppUpdateManager, registers this object as its install listener and
 * passes the fetched AppUpdateInfo to handleUpdateInfo. handleUpdateInfo then installs a
 * downloaded update, resumes or starts a flow, or opens ImmediateUpdateActivity, and later install
 * states reach handleInstallState through onStateUpdate. A non-null activity must be given,
 * because performInAppUpdate reads activityRef without a null check.
 */
package app.date;

import app.binding.AppLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.AppForceUpdateFRC;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.immediate_update.ImmediateUpdateActivity;
import com.misano.leannutri.v3_1.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Chooses between a forced and a flexible in-app update from the remote force-update config, and
 * handles install state updates passed to onStateUpdate.
 */
public class FlexForceUpdateHelper implements InstallStateUpdatedListener {
   /**
    * Supplies the cancel timestamp that throttles flexible prompts; handleInstallState writes 0 to
    * it after a finished install.
    */
   public DataManager dataManager;
   /**
    * Replaced on each performInAppUpdate call and null before the first one, which is why
    * onInstallComplete checks it.
    */
   public AppUpdateManager appUpdateManager;
   /**
    * Held weakly so this helper does not keep the Activity alive; stays null when the constructor
    * gets a null activity.
    */
   public WeakReference<Activity> activityRef;
   public UserRepository userRepository;

   public FlexForceUpdateHelper(Activity activity) {
      LeanNutriApplication.getInstance().getAppComponent().inject(this);
      if (activity != null) {
         this.activityRef = new WeakReference(activity);
      }

   }

   public void checkForAppUpdateResponse() {
      AppLogger.logDebug("AppFlexForceUpdateHelper", "checkForAppUpdateResponse");
      if (this.userRepository.getAppForceUpdate() != null) {
         AppForceUpdateFRC appForceUpdateFRC = this.userRepository.getAppForceUpdate();
         AppLogger.logDebug("AppFlexForceUpdateHelper", "appForceUpdateFRC>>>>" + (new Gson()).toJson(appForceUpdateFRC));
         AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> Current Version: 301054");
         AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> API Version: " + appForceUpdateFRC.getAppVersion());
         AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> Force Update Status: " + appForceUpdateFRC.getForceUpdate());
         boolean performImmediateUpdate = true;
         Long updateCancelTimestamp;
         // The forced path needs a non-null true flag and a config version above the built-in
         // 301054; for example, 301060 with forceUpdate true starts an immediate update, while
         // 301054 falls through to the flexible rules.
         if (appForceUpdateFRC.getForceUpdate() != null && appForceUpdateFRC.getForceUpdate() && appForceUpdateFRC.getAppVersion() > 301054) {
            this.performInAppUpdate(performImmediateUpdate);
         } else {
            updateCancelTimestamp = this.dataManager.getUpdateCancelTimestamp();
            long now = (new Date()).getTime();
            AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> : UpdateCancelTimeStamp: " + updateCancelTimestamp);
            // A timestamp of 0 prompts a flexible update at once; a positive one prompts only when
            // the interval is set and exceeded; a negative one prompts nothing.
            if (updateCancelTimestamp == 0L) {
               this.performInAppUpdate(false);
            } else if (updateCancelTimestamp > 0L && appForceUpdateFRC.getUpdateIntervalInDays() != null && this.isCancelDaysExceeded(now - updateCancelTimestamp, appForceUpdateFRC.getUpdateIntervalInDays())) {
               this.performInAppUpdate(false);
            }
         }
      }

   }

   public final void onInstallComplete() {
      AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> InstallComplete");
      if (this.appUpdateManager != null) {
         this.appUpdateManager.completeUpdate();
      }

   }

   /**
    * Truncates elapsed milliseconds to whole days and needs strictly more days than allowed: 8.5
    * days becomes 8, which exceeds an interval of 7 but not 8; a null interval gives false.
    */
   public final boolean isCancelDaysExceeded(long cancelTimeMillis, Integer days) {
      cancelTimeMillis = TimeUnit.MILLISECONDS.toDays(cancelTimeMillis);
      AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> Cancel Days: " + cancelTimeMillis);
      return days != null && cancelTimeMillis > days.intValue();
   }

   @Override
   public void onStateUpdate(InstallState o) {
      this.handleInstallState(o);
   }

   public final void handleUpdateInfo(Boolean isForceUpdate, AppUpdateInfo appUpdateInfo) {
      boolean isUpdateAvailable = false;
      boolean flag;
      // The flags below only feed debug logs: install status 11 is logged as downloaded,
      // availability 3 as in progress and 2 as available.
      if (appUpdateInfo.installStatus() == 11) {
         flag = true;
      } else {
         flag = false;
      }

      AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> IsAppDownloaded: " + flag);
      if (appUpdateInfo.updateAvailability() == 3) {
         flag = true;
      } else {
         flag = false;
      }

      AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> IsUpdateInProgress: " + flag);
      if (appUpdateInfo.updateAvailability() == 2) {
         flag = true;
      } else {
         flag = false;
      }

      AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> IsUpdateAvailable: " + flag);
      if (appUpdateInfo.clientVersionStalenessDays() != null) {
         AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> ClientVersionStalenessDays: " + appUpdateInfo.clientVersionStalenessDays());
      } else {
         AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> ClientVersionStalenessDays: NULL");
      }

      // isUpdateAvailable stays false, so each of these logs shows only whether type 0 (flexible)
      // or type 1 (immediate) is allowed.
      flag = isUpdateAvailable;
      if (appUpdateInfo.isUpdateTypeAllowed(0)) {
         flag = true;
      }

      AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> IsFlexibleUpdateTypeAllowed: " + flag);
      flag = isUpdateAvailable;
      if (appUpdateInfo.isUpdateTypeAllowed(1)) {
         flag = true;
      }

      AppLogger.logDebug("AppFlexForceUpdateHelper", ">>Update>> IsImmediateUpdateTypeAllowed: " + flag);
      if (appUpdateInfo.installStatus() == 11) {
         this.onInstallComplete();
      } else {
         // The listener is kept only for a flexible check whose update is already in progress, so
         // that its install states keep arriving.
         if (isForceUpdate || appUpdateInfo.updateAvailability() != 3) {
            this.appUpdateManager.unregisterListener(this);
         }

         if (isForceUpdate && appUpdateInfo.updateAvailability() == 3) {
            try {
               this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, (Activity)this.activityRef.get(), AppUpdateOptions.newBuilder(1).build(), 99);
            } catch (IntentSender.SendIntentException e) {
               LogUtil.logException(e);
            }
         }

         if (appUpdateInfo.updateAvailability() == 2) {
            // Forced checks, and updates that disallow the flexible type, open
            // ImmediateUpdateActivity; otherwise a flexible flow starts and the listener is
            // registered again to follow it.
            if (isForceUpdate || !appUpdateInfo.isUpdateTypeAllowed(0)) {
               this.openImmediateUpdateActivity();
               return;
            }

            this.startUpdateFlow(appUpdateInfo);
            this.appUpdateManager.registerListener(this);
         }
      }

   }

   public void handleInstallState(InstallState installState) {
      AppLogger.logDebug("AppFlexForceUpdateHelper", "onStateUpdate>>>>" + installState.installStatus());
      // Status 11 installs the update, resets the cancel timestamp and stops listening; statuses 5
      // and 6 only stop listening.
      if (installState.installStatus() == 11) {
         this.onInstallComplete();
         this.dataManager.setUpdateCancelTimestamp(0L);
         this.appUpdateManager.unregisterListener(this);
      } else if (installState.installStatus() == 5 || installState.installStatus() == 6) {
         this.appUpdateManager.unregisterListener(this);
      }

   }

   public final void openImmediateUpdateActivity() {
      AppLogger.logInfo("AppFlexForceUpdateHelper", "openImmediateUpdateActivity()");
      if (this.activityRef != null && this.activityRef.get() != null) {
         Intent intent = new Intent((Context)this.activityRef.get(), ImmediateUpdateActivity.class);
         ((Activity)this.activityRef.get()).startActivity(intent);
      }

   }

   /**
    * The flexible flow is skipped silently once the activity is gone, and a send failure is only
    * logged.
    */
   public final void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
      AppLogger.logInfo("AppFlexForceUpdateHelper", "requestUpdate(): updateAvailability: " + appUpdateInfo.updateAvailability());
      Activity activity = this.activityRef.get();
      if (activity == null) {
         return;
      }

      try {
         this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions.newBuilder(0).build(), 99);
      } catch (IntentSender.SendIntentException e) {
         LogUtil.logException(e);
      }

   }

   /**
    * Unregistering from the old manager stops it from sending install states here after it is
    * replaced.
    */
   public void performInAppUpdate(Boolean isForceUpdate) {
      AppLogger.logDebug("AppFlexForceUpdateHelper", "performInAppUpdate>>>>" + isForceUpdate);
      if (this.appUpdateManager != null) {
         this.appUpdateManager.unregisterListener(this);
      }
      this.appUpdateManager = AppUpdateManagerFactory.create((Context)this.activityRef.get());
      this.appUpdateManager.registerListener(this);
      // Only success is handled, so a failed query leaves the listener registered with no flow
      // started.
      this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener((appUpdateInfo) -> {
         handleUpdateInfo(isForceUpdate, (AppUpdateInfo) appUpdateInfo);
      });
   }
}

/*
 * Runs runtime permission requests for an activity and routes the outcome to a shared
 * PermissionCallback keyed by request code. requestMissingPermissions stores the callback in a
 * static field, ties its cleanup to the activity's destruction, and asks the system only for
 * permissions not yet granted. The activity must forward its onRequestPermissionsResult to the
 * instance method of the same name. Granted results dispatch to the matching onGranted method.
 * Denials show either a retry dialog that asks again or a dialog leading to the app's system
 * settings, depending on the rationale flag and whether the activity is the onboarding screen.
 */
package app.binding;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.translation.TranslationStore;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Request code used when opening the app settings screen.
     */
    public static final Integer REQUEST_CODE_1001 = 1001;
    public static final Integer REQUEST_CODE_102 = 102;
    public static final Integer REQUEST_CODE_103 = 103;
    public static final Integer REQUEST_CODE_105 = 105;

    public static PermissionUtils instance;
    /**
     * Single static callback shared by every request: a new request replaces the previous one, and
     * all result handling reads it from here.
     */
    public static PermissionCallback callback;

    /**
     * Example: for [CAMERA, LOCATION] with CAMERA already granted, only LOCATION is requested. If
     * everything is already granted, no request is made and no onGranted method is called, so the
     * caller must handle that case itself.
     */
    public static void requestMissingPermissions(final String[] permissions, Integer requestCode, Activity activity, PermissionCallback permissionCallback) {
        //判断当前用户的授权情况
        PermissionUtils.callback = permissionCallback;
        // Registered before the request so the static callback is released when this activity is
        // destroyed, even if no result arrives.
        releaseOnDestroy(activity, permissionCallback);

        List<String> mPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(permission, activity)) {
                mPermissionList.add(permission);
            }
        }
        if (mPermissionList.size() > 0) {
            //请求权限
            requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), requestCode, activity);
        }

    }

    /**
     * Each call registers a new application-level observer; with a null callback, nothing is
     * registered.
     */
    private static void releaseOnDestroy(final Activity activity, final PermissionCallback permissionCallback) {
        if (permissionCallback == null) {
            return;
        }
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // The observer is application-wide, so the destruction of any other activity is
                // ignored.
                if (a != activity) {
                    return;
                }
                // Clears the static field only if it still holds this request's callback, so a
                // newer request made from another activity keeps its own.
                if (callback == permissionCallback) {
                    callback = null;
                }
                // Unregisters itself so observers do not accumulate across requests.
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        });
    }

    public static boolean isPermissionGranted(String permission, Context context) {
        int permissionResult = ContextCompat.checkSelfPermission(context, permission);
        return permissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Lazily creates the shared instance on the first call; later calls return the same object.
     */
    public static PermissionUtils getInstance() {
        if (instance == null) {
            instance = new PermissionUtils();
        }
        return instance;
    }

    public static void requestPermissions(String[] permissions, Integer requestCode, Activity sourceActivity) {
        DateUtils2.log("PermissionUtils", "requestPermissions");
        // The result comes back to the activity's onRequestPermissionsResult, not to this class
        // directly.
        ActivityCompat.requestPermissions(sourceActivity, permissions, requestCode);

    }

    public static void openAppSettings(final String[] permissions, final Activity sourceActivity) {
        // permissions must be non-empty; the first entry is logged, so an empty array throws here.
        DateUtils2.log("PermissionUtils", "showRationale: " + permissions[0]);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", sourceActivity.getPackageName(), null);
        intent.setData(uri);
        // Opens this app's details page in system settings; the activity receives
        // REQUEST_CODE_1001 in onActivityResult on return.
        sourceActivity.startActivityForResult(intent, REQUEST_CODE_1001);
    }


    public final void showPermissionDeniedDialog(final String[] permissions, final Activity sourceActivity, final DataManager dataManager) {
        // Single-button dialog whose OK action goes to settings; no negative button is given.
        DateUtils2.showDialog(TranslationStore.getInstance(dataManager).translate("ERROR_REQUIRED_PERMISSIONS_DENIED"), sourceActivity, TranslationStore.getInstance(dataManager).translate("OK"), (dialog, which) -> openAppSettings(permissions, sourceActivity), null, null, false);
    }

    public final void showRetryDialog(final String[] permissions, final int requestCode, final Activity sourceActivity, final PermissionCallback permissionCallback, final DataManager dataManager, final Boolean showSettings) {
        // Retry goes through onRetryChosen. Cancel reports onPermissionFlowCancelled only for
        // request code 101, then dismisses.
        DateUtils2.showDialog(TranslationStore.getInstance(dataManager).translate("ERROR_REQUIRED_PERMISSIONS_DENIED"), sourceActivity, TranslationStore.getInstance(dataManager).translate("RETRY"), (dialog, which) -> onRetryChosen(showSettings, permissions, sourceActivity, dataManager, requestCode, permissionCallback, dialog, which), TranslationStore.getInstance(dataManager).translate("CANCEL"), (dialog, which) -> {
            if (requestCode == 101 && permissionCallback != null) {
                permissionCallback.onPermissionFlowCancelled();
            }
            dialog.dismiss();
        }, false);
    }

    public final void onRetryChosen(Boolean showSettings, String[] permissions, Activity sourceActivity , DataManager dataManager,  int requestCode, PermissionCallback permissionCallback,DialogInterface dialog, int which){
        // showSettings is unboxed, so it must be non-null. true routes Retry to the settings
        // dialog; false asks again through requestMissingPermissions, which also replaces the
        // static callback.
        if (showSettings) {
            showPermissionDeniedDialog(permissions, sourceActivity, dataManager);
        } else {
            requestMissingPermissions(permissions, requestCode, sourceActivity, permissionCallback);
        }
    };

    /**
     * 请求权限回调表示
     **/
    public interface PermissionCallback {

        //101
        void onPermissionFlowCancelled();

        //104
        void onGranted104();

        //103
        void onGranted103();

        //105
        void onGranted105();

        //108
        void onGranted108();

        //102
        void onGranted102();

        //101
        void onGranted101();
    }


    /**
     * Only grantResults[0] decides the outcome, so with several permissions the first one's result
     * stands for all. An empty array, as on a cancelled request, takes the denied path.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, final Activity sourceActivity, final DataManager dataManager) {
        DateUtils2.log("PermissionUtils", "onRequestPermissionsResult");
        //If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            DateUtils2.log("PermissionUtils", "onRequestPermissionsResult GRANTED");
            dispatchGrantedCallback(requestCode);
        } else {
            // Permission is denied (even permanently when do not show again checked)
            // permission denied, show dialog again or proceed without permission
            if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(sourceActivity, permissions[0]) && !(sourceActivity instanceof OnboardV3Activity)) {
                DateUtils2.log("PermissionUtils", "onRequestPermissionsResult NOT-GRANTED showRationale");
                switch (requestCode) {
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                    case 105:
                    case 108:
                        showPermissionDeniedDialog(permissions, sourceActivity, dataManager);
                        break;
                }
            } else if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(sourceActivity, permissions[0]) && sourceActivity instanceof OnboardV3Activity) {
                DateUtils2.log("PermissionUtils", "onRequestPermissionsResult NOT-GRANTED showRationale");
                switch (requestCode) {
                    case 101:
                    case 102:
                    case 103:
                        showRetryDialog(permissions, requestCode, sourceActivity, this.callback, dataManager, true);
                        break;
                }
            } else {
                // Reached when the system would still show a rationale, or when permissions is
                // empty.
                DateUtils2.log("PermissionUtils", "onRequestPermissionsResult NOT-GRANTED");
                switch (requestCode) {
                    case 101:
                        // On onboarding, a denied 101 ends the flow through
                        // onPermissionFlowCancelled rather than offering a retry.
                        if (!(sourceActivity instanceof OnboardV3Activity)) {
                            showRetryDialog(permissions, requestCode, sourceActivity, this.callback, dataManager, false);
                        } else {
                            if (callback != null) {
                                this.callback.onPermissionFlowCancelled();
                            }
                        }
                        break;
                    case 102:
                    case 103:
                    case 104:
                    case 105:
                    case 108:
                        showRetryDialog(permissions, requestCode, sourceActivity, this.callback, dataManager, false);
                        break;
                }
            }
        }
    }

    /**
     * Unknown request codes and a null callback are ignored silently.
     */
    public final void dispatchGrantedCallback(int requestCode) {
        if (callback != null) {
            switch (requestCode) {
                case 101:
                    callback.onGranted101();
                    return;
                case 102:
                    callback.onGranted102();
                    return;

                case 103:
                    callback.onGranted103();
                    return;
                case 104:
                    callback.onGranted104();
                    return;
                case 105:
                    callback.onGranted105();
                    return;
                case 108:
                    callback.onGranted108();
                    return;
            }
        }
    }
}

/*
 * Keeps a single loading dialog reference in a static field. showLoading hides any showing dialog
 * first, then builds a new translucent dialog from the progress layout and logs any failure
 * instead of throwing. hideLoading dismisses and drops the dialog only while it is showing.
 * isPackageInstalled reports whether the package manager knows the given package name.
 */
package com.misano.leannutri.bridge;

import app.binding.AppLogger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

import com.misano.leannutri.R;

/**
 * Shows and hides a loading dialog.
 */

public abstract class LoadingDialog {
    public static Dialog dialog;


    public static boolean isPackageInstalled(Context context, String uri) {
        try {
            // Throws NameNotFoundException when the package is absent, which turns into false.
            context.getPackageManager().getApplicationInfo(uri, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    public static void showLoading(Activity activity, boolean loadingCancelable) {
        // No dialog is created for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Dismissing first keeps a showing dialog from being orphaned when the static field is
        // overwritten.
        hideLoading(activity);
        try {
            dialog = new Dialog(activity, R.style.DialogTranslucent);
            dialog.setContentView(R.layout.progress_dialog);
            dialog.setCancelable(loadingCancelable);
            dialog.show();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void hideLoading(Activity activity) {
        try {
            if (activity != null && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // Cleared only when it was showing; a dialog the user already cancelled stays
                // referenced until the next showLoading replaces it.
                dialog = null;
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

}

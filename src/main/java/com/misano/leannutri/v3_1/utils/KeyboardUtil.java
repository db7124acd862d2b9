/*
 * Hides or shows the soft keyboard through the system InputMethodManager, using the window token
 * of the focused view or of a given view.
 */
package com.misano.leannutri.v3_1.utils;

import app.binding.AppLogger;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public abstract class KeyboardUtil {

    public static void hideKeyboardInActivity(Activity activity) {
        View currentFocus;
        AppLogger.logError("KeyboardUtil", "hideKeyboard: ");
        // Hiding needs the focused view's window token, so the call does nothing when there is no
        // activity, the activity is finishing, or nothing has focus.
        if (activity == null || activity.isFinishing() || (currentFocus = activity.getCurrentFocus()) == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * A null view is ignored; otherwise the view's own context supplies the manager.
     */
    public static void hideKeyboardForView(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // showSoftInput acts on a view that has input focus, so editText needs focus first for the
        // keyboard to appear.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}

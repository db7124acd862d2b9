/*
 * Base for screens that pair a data-binding layout with a view model, set up in onCreate:
 * injection runs first, then super.onCreate, then initPresenter inflates the layout from
 * getLayoutId, creates the view model through createView if none is set yet, and binds it to the
 * variable getContainerId. The view model stored in view is later used by showErrorDialog and
 * onRequestPermissionsResult to reach its data manager. The alertDialog field is shared by
 * showProgressDialog and dismissDialog, and permission results are passed on to PermissionUtils
 * with this activity as the callback.
 */
package com.misano.leannutri.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.misano.leannutri.v3_1.utils.LogUtil;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.DateUtils2;
import app.binding.PermissionUtils;
import id.Injector;
import app.moengage.inapp.InAppHelper;
import base.BaseViewModel;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity implements PermissionUtils.PermissionCallback {

    /**
     * Binding returned by DataBindingUtil.setContentView in initPresenter; null until onCreate has
     * run.
     */
    public ViewDataBinding presenter;

    /**
     * View model bound into the layout; a subclass that assigns it before onCreate keeps its own
     * instance, because initPresenter calls createView only when this is null.
     */
    public BaseViewModel view;

    public Boolean isLoading = false;

    /**
     * Last dialog from showProgressDialog; dismissDialog cancels it only while it is showing, and
     * showProgressDialog keeps it rather than replacing it while it is showing.
     */
    public AlertDialog alertDialog;

    public ViewDataBinding getPresenter() {
        return this.presenter;
    }

    public void dismissDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void dismissDialogs() {
        dismissDialog();
    }

    /**
     * Final, so the layout, view model and binding variable can only be changed through the three
     * abstract methods.
     */
    public final void initPresenter() {
        presenter = DataBindingUtil.setContentView(this, this.getLayoutId());
        if (this.view == null) {
            this.view = createView();
        }
        // getContainerId must name a binding variable declared in the layout; otherwise
        // setVariable does not bind the view model.
        presenter.setVariable(getContainerId(), this.view);
        // Applies the bindings at once instead of on the next frame, so the first drawn frame
        // already shows view model values.
        presenter.executePendingBindings();
    }

    public final int layoutFlags = 0;

    // Implement Dependency injection
    public void initInjection() {
        Injector.inject(this);
    }

    public void setLoading(Boolean isLoading) {
        this.isLoading = isLoading;
    }

    public void showErrorDialog(String message, String buttonText,
                                DialogInterface.OnClickListener listener, Boolean isCancelable) {
        try {
            // With no view model, no dialog is shown; any exception from building or showing it is
            // logged instead of thrown.
            if (view != null) {
                AlertDialog dialog = DateUtils2.createAlertDialog(message, view.getDataManager(), this,
                        buttonText, listener, isCancelable);
                dialog.show();
            }
        } catch (Exception ex) {
            LogUtil.logException(ex);
        }
    }

    public void showProgressDialog(String message) {
        if ((alertDialog != null && alertDialog.isShowing())) {
            return;
        }
        alertDialog = DateUtils2.createProgressDialog(this);
    }

    public abstract int getLayoutId();

    public abstract int getContainerId();

    public abstract BaseViewModel createView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and initPresenter, so injected members are in
        // place when createView runs.
        initInjection();
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int PERMISSION_REQUEST_CODE, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(PERMISSION_REQUEST_CODE, permissions, grantResults);
        // Relies on view being set, which initPresenter guarantees once onCreate has finished.
        PermissionUtils.getInstance().onRequestPermissionsResult(PERMISSION_REQUEST_CODE, permissions, grantResults, this,
                view.getDataManager());
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Runs on every start, not only the first; any failure is logged so the screen still
            // starts.
            if(getApplicationContext() != null){
                InAppHelper.getInstance().showInApp(getApplicationContext());
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }

        if (isLoading) {

        } else {

        }
    }
}

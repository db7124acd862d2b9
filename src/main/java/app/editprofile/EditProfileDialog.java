/*
 * Shows a centered modal dialog whose message text lives in an injected EditProfilePresenter.
 * onCreate reads the message and host-notify flag from the arguments and marks a
 * DashboardActivityReplica host as showing a dialog. onCreateView inflates the binding, blocks
 * outside-touch and back cancellation, injects the presenter, then binds it and registers this
 * dialog as its navigator. onViewCreated pushes the message into the presenter. Button actions
 * come back through closeDialog and openWeather, which dismiss the dialog and clear the host's
 * dialog flag.
 */
package app.editprofile;

import app.databinding.BaseBinding;
import app.viewmodel.WeatherV4Fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import app.binding.AppLogger;

import java.util.Objects;

import base.BaseDialogFragment;
import androidx.databinding.DataBindingUtil;
import dagger.android.support.AndroidSupportInjection;

public class EditProfileDialog extends BaseDialogFragment implements EditProfileView {

    /**
     * The params go into the arguments bundle so onCreate can read them back after recreation.
     * putBoolean unboxes notifyHostOnClose, so it must not be null.
     */
    public static EditProfileDialog newInstance(String message, Boolean notifyHostOnClose) {
        EditProfileDialog editProfileDialog = new EditProfileDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_PARAM_1", message);
        bundle.putBoolean("ARG_PARAM_2", notifyHostOnClose);
        editProfileDialog.setArguments(bundle);
        return editProfileDialog;
    }

    /**
     * Filled from arguments in onCreate or by setMessage; copied into the presenter by
     * markConfirmed.
     */
    public String message;

    /**
     * Unboxed by the if in closeDialog, so it must stay non-null.
     */
    public Boolean notifyHostOnClose = Boolean.valueOf(false);

    public BaseBinding binding;

    /**
     * True from onViewCreated until onDismiss.
     */
    public Boolean confirmed = Boolean.valueOf(false);

    /**
     * Filled during AndroidSupportInjection.inject in onCreateView; markConfirmed and the binding
     * need it set first.
     */
    public EditProfilePresenter presenter;

    /**
     * Requires presenter to be injected already. It sets the shown message to this.message.
     */
    private void markConfirmed() {
        this.confirmed = Boolean.valueOf(true);
        this.presenter.setStatusMessage(this.message);
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getConfirmed() {
        return this.confirmed;
    }

    /**
     * onCreate overwrites both fields whenever an arguments bundle exists, so these values last
     * only for a dialog built without one.
     */
    public void setMessage(String message, Boolean notifyHostOnClose) {
        this.message = message;
        this.notifyHostOnClose = notifyHostOnClose;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // The fixed tag lets the FragmentManager find this dialog again.
        super.show(fragmentManager, "EditProfileAlertDialog");
    }

    /**
     * Dismisses first; getActivity() is still used afterwards to reach the host.
     */
    @Override
    public void closeDialog() {
        AppLogger.logDebugSafely("EditProfileAlertDialog", "closeDialogFragment() called");

        if(getActivity() != null) {
            this.dismiss();

            // When notifyHostOnClose is true and the host is DashboardActivityReplica, closing also clears
            // the host's dialog flag, reports "edit_dialog" and presses back on the host.
            if (this.notifyHostOnClose) {
                if (getActivity() != null) {
                    AppLogger.logDebugSafely("EditProfileAlertDialog", "closeDialogFragment() called 1");
                    if (getActivity() instanceof DashboardActivityReplica) {

                        ((DashboardActivityReplica) getActivity()).setDialogShown(false);
                        ((DashboardActivityReplica) getActivity()).onDialogClosed("edit_dialog");
                        AppLogger.logDebugSafely("EditProfileAlertDialog", "closeDialogFragment() called 2");
                        getActivity().onBackPressed();
                        AppLogger.logDebugSafely("EditProfileAlertDialog", "closeDialogFragment() called 3");
                    } else if (getActivity() instanceof DashboardActivityReplica) {
                        AppLogger.logDebugSafely("EditProfileAlertDialog", "closeDialogFragment() called 4");
                        ((DashboardActivityReplica) getActivity()).setDialogShown(false);
                        ((DashboardActivityReplica) getActivity()).onDialogClosed("edit_dialog");
                        AppLogger.logDebugSafely("EditProfileAlertDialog", "closeDialogFragment() called 5");
                        getActivity().onBackPressed();
                        AppLogger.logDebugSafely("EditProfileAlertDialog", "closeDialogFragment() called 6");
                    }
                }
            }
        } else {
            // With no host activity, only the dismiss happens and no host callbacks run.
            AppLogger.logDebugSafely("EditProfileAlertDialog", "closeDialogFragment() called 7");
            this.dismiss();
        }
    }

    /**
     * Unlike closeDialog, the host is told to clear its dialog flag and show a new weather
     * fragment regardless of notifyHostOnClose.
     */
    @Override
    public void openWeather() {
        dismiss();
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).setDialogShown(false);
                ((DashboardActivityReplica) getActivity()).showWeatherFragment(WeatherV4Fragment.newInstance("weather", null, null));
            } else if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).setDialogShown(false);
                ((DashboardActivityReplica) getActivity()).showWeatherFragment(WeatherV4Fragment.newInstance("weather", null, null));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments take precedence over setMessage, and a missing ARG_PARAM_2 reads as false.
        if (getArguments() != null) {
            this.message = getArguments().getString("ARG_PARAM_1");
            this.notifyHostOnClose = Boolean.valueOf(getArguments().getBoolean("ARG_PARAM_2", false));
        }

        // The host's dialog flag set here is cleared again by closeDialog or openWeather.
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).setDialogShown(true);
            } else if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).setDialogShown(true);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_edit_profile_alert, viewGroup, false);
        Window window = getDialog().getWindow();
        // Fails fast with NullPointerException if the dialog has no window.
        Objects.requireNonNull(window);
        // 17 = Gravity.CENTER
        window.setGravity(17);
        // With both disabled, the dialog closes only through the presenter's actions or code
        // calling dismiss.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // Must run before the next two lines, which dereference presenter.
        AndroidSupportInjection.inject(this);
        this.binding.setViewModel(this.presenter);
        // Lets onConfirm and onOpenWeather call back into closeDialog and openWeather.
        this.presenter.setNavigator(this);
        return this.binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Reset before the superclass dismiss handling so getConfirmed reads false from here on.
        this.confirmed = Boolean.valueOf(false);
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the presenter is already injected when the message is
        // pushed.
        markConfirmed();
    }
}

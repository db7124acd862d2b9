/*
 * Builds a yes/no dialog about one farm from a message, a cancelable flag and a MyFarm.
 * newInstance stores them in the fragment arguments and onCreateDialog reads them back, so the
 * framework can rebuild the dialog from those arguments alone. Call newInstance and then
 * showDialog. The host must be a DashboardActivityReplica, because the dialog reaches into it for
 * the button labels and for the OK action.
 */
package farmaction;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.translation.TranslationStore;

import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

/**
 * Asks the farmer to confirm an action on one of their farms (the profile's delete). On OK the
 * host passes the farm to its farm screens (DashboardActivityReplica.updateFarmFragments).
 */
public class FarmActionDialog extends DialogFragment {

    /**
     * newInstance writes under these keys and onCreateDialog reads under them, so each write and
     * its read must use the same key.
     */
    private static final String ARG_MESSAGE = "ARG_PARAM_1";
    private static final String ARG_CANCELABLE = "ARG_PARAM_2";
    private static final String ARG_FARM = "ARG_PARAM_3";

    /** cancelable: whether a back press or an outside tap may close the dialog. */
    public static FarmActionDialog newInstance(String message, Boolean cancelable, MyFarm myFarm) {
        FarmActionDialog dialog = new FarmActionDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MESSAGE, message);
        // Boolean.TRUE.equals turns a null cancelable into false rather than failing when the
        // Boolean is unboxed.
        bundle.putBoolean(ARG_CANCELABLE, Boolean.TRUE.equals(cancelable));
        bundle.putParcelable(ARG_FARM, myFarm);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "FarmActionDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        MyFarm myFarm = args.getParcelable(ARG_FARM);
        // If the flag is missing the default is false, so the dialog can then be closed only with
        // its buttons.
        setCancelable(args.getBoolean(ARG_CANCELABLE, false));
        // The cast throws a ClassCastException when the dialog is shown from any other activity.
        DashboardActivityReplica host = (DashboardActivityReplica) requireActivity();
        TranslationStore translations = TranslationStore.getInstance(host.dashboardViewModel.getDataManager());
        return new AlertDialog.Builder(host)
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(translations.translate("OK"), (d, which) -> host.updateFarmFragments(myFarm))
                .setNegativeButton(translations.translate("CANCEL"), (d, which) -> d.dismiss())
                .create();
    }
}

/*
 * A dialog fragment that takes two strings through its arguments, gets its InputDialogViewModel by
 * injection, binds it to the dialog_input layout and registers itself as the model's navigator.
 * Control runs through newInstance, then onCreate reading the arguments, then onCreateView
 * injecting and binding, then onViewCreated pushing both strings into the model. A confirmed input
 * is handed to a hosting DashboardActivityReplica before the dialog closes.
 */
package app.ui.inputdialog;

import app.databinding.HolderBinding;
import base.BaseDialogFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import dagger.android.support.AndroidSupportInjection;

public class InputDialogFragment extends BaseDialogFragment implements InputDialogListener {

  public InputDialogViewModel viewModel;
  public HolderBinding binding;

  private static final String ARG_PARAM_1 = "ARG_PARAM_1";
  private static final String ARG_PARAM_2 = "ARG_PARAM_2";

  public String firstParam;
  public String secondParam;

  /**
   * The arguments go in a Bundle so they survive fragment recreation; onCreate reads them back and
   * assumes they are present.
   */
  public static InputDialogFragment newInstance(String param1, String param2) {
    InputDialogFragment fragment = new InputDialogFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM_1, param1);
    args.putString(ARG_PARAM_2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  private void submitValues() {
    viewModel.setValues(firstParam, secondParam);
  }

  /**
   * Shows the dialog under the tag InputDialog, the same tag dismissDialog uses to find it again.
   */
  public void showDialog(FragmentManager fragmentManager) {
    super.show(fragmentManager, "InputDialog");
  }

  @Override
  public void onInputConfirmed(String inputValue) {
    // Any other host activity gets no result, but the dialog is still dismissed.
    if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica)getActivity()).handleInputDialogResult(inputValue);
    } else if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica)getActivity()).handleInputDialogResult(inputValue);
    }

    dismissDialog();
  }

  @Override
  public void dismissDialog() {
    dismissWithTag("InputDialog");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    firstParam = getArguments().getString(ARG_PARAM_1);
    secondParam = getArguments().getString(ARG_PARAM_2);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, container, false);
    View view = binding.getRoot();

    Objects.requireNonNull(getDialog().getWindow()).setGravity(Gravity.CENTER);
    getDialog().setCanceledOnTouchOutside(true);
    // Injection must come before binding.setData and setNavigator, because both use viewModel.
    AndroidSupportInjection.inject(this);

    binding.setData(viewModel);
    viewModel.setNavigator(this);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // This runs after onCreateView, so the injected viewModel exists when the two argument strings
    // are handed to it.
    submitValues();
  }


}

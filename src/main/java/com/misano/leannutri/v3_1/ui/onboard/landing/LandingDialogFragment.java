/*
 * Builds a full-screen onboarding help dialog whose texts and two images come from the labels held
 * by the view model, and passes taps on to a listener. The repository and view model arrive
 * through the constructor. The no-argument constructor, which the fragment framework uses when it
 * recreates a fragment, leaves both null, and then onCreateDialog returns a plain default Dialog
 * instead of the laid-out one. Each click handler reads the listener field when it fires, so
 * setListener can be called at any point before a tap. The start button raises the primary action,
 * and two layouts raise the secondary action.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.binding.adapters.AppBindings;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public final class LandingDialogFragment extends DialogFragment {
  @Nullable public final UserRepository userRepository;
  @Nullable public final OnboardLandingViewModel landingViewModel;

  /**
   * Each click handler checks this for null, so a tap before setListener has been called does
   * nothing.
   */
  public LandingActionListener listener;

  public LandingDialogFragment() {
    this(null, null);
  }

  public LandingDialogFragment(
      @Nullable UserRepository userRepository,
      @Nullable OnboardLandingViewModel landingViewModel) {
    this.userRepository = userRepository;
    this.landingViewModel = landingViewModel;
  }

  public void setListener(@NonNull LandingActionListener onClickListener) {
    listener = onClickListener;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // The Android framework requires requestWindowFeature to be called before setContentView, so
    // this order must be kept.
    Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Back presses and taps outside the dialog do not dismiss it, so leaving it is driven by the
    // listener callbacks.
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.layout_dialog_onboard_help);

    // If either dependency is missing, a fresh untitled default Dialog is returned and the
    // inflated help layout above is dropped.
    if (userRepository == null || landingViewModel == null) {
      return new Dialog(requireContext());
    }

    TextView heading = dialog.findViewById(R.id.textview_welcome);
    TextView title = dialog.findViewById(R.id.textview_title);
    TextView optionOne = dialog.findViewById(R.id.textview_option_1);
    TextView optionTwo = dialog.findViewById(R.id.textview_option_2);
    TextView optionThree = dialog.findViewById(R.id.textview_option_3);
    TextView optionFour = dialog.findViewById(R.id.textview_option_4);
    AppCompatImageView imageViewOne = dialog.findViewById(R.id.imageview_option_1);
    AppCompatImageView imageViewTwo = dialog.findViewById(R.id.imageview_option_2);
    AppCompatButton buttonStart = dialog.findViewById(R.id.button_start);
    ConstraintLayout cardLayout = dialog.findViewById(R.id.container2);
    ConstraintLayout giftLayout = dialog.findViewById(R.id.constraint_layout);

    // Each label is read once with get(), so the views do not follow later changes to the labels.
    buttonStart.setText(landingViewModel.getLabels().getPuButton().get());
    heading.setText(landingViewModel.getLabels().getHelpTitle().get());
    title.setText(landingViewModel.getLabels().getPuHelp().get());
    optionOne.setText(landingViewModel.getLabels().getPuHelp01().get());
    optionTwo.setText(landingViewModel.getLabels().getPuHelp02().get());
    optionThree.setText(landingViewModel.getLabels().getPuHelp03().get());
    optionFour.setText(landingViewModel.getLabels().getPuHelp03().get());

    String urlOne = landingViewModel.getLabels().getImgHelpLanguage().get();
    String urlTwo = landingViewModel.getLabels().getImgHelpPhone().get();

    // The gift layout and the card layout both raise the secondary action; only the start button
    // raises the primary action.
    giftLayout.setOnClickListener(v -> {
      if (listener != null) listener.onSecondaryAction();
    });

    buttonStart.setOnClickListener(v -> {
      if (listener != null) listener.onPrimaryAction();
    });

    cardLayout.setOnClickListener(v -> {
      if (listener != null) listener.onSecondaryAction();
    });

    // The same drawable is passed for both resource arguments of each image load.
    AppBindings.loadImageWithResources(imageViewOne, urlOne, R.drawable.bg_app_bindings_landing_dialog_fragment, R.drawable.bg_app_bindings_landing_dialog_fragment);
    AppBindings.loadImageWithResources(imageViewTwo, urlTwo, R.drawable.bg_app_bindings_landing_dialog_fragment_2, R.drawable.bg_app_bindings_landing_dialog_fragment_2);

    return dialog;
  }

  public interface LandingActionListener {
    void onPrimaryAction();
    void onSecondaryAction();
  }
}

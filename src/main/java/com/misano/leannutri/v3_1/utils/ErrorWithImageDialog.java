/*
 * Shows one image-and-text error dialog at a time, held in a static field that showErrorDialog
 * replaces after dismissErrorDialog closes the previous one. The error code picks the texts and
 * the icon. The fixed codes read a translated title, subtitle and button text from UserRepository,
 * while the two message codes take the caller's texts either raw or as translation keys. Tapping
 * the button text closes the dialog and then runs the caller's listener.
 */
package com.misano.leannutri.v3_1.utils;

import app.binding.AppLogger;

import app.databinding.SimpleTextImageBinding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public abstract class ErrorWithImageDialog {

  /**
   * Shared by both methods and every caller: each show replaces it, and a successful dismiss
   * resets it to null.
   */
  public static AlertDialog dialog;

  public static void dismissErrorDialog() {
    try {
      if(dialog != null) {
        dialog.dismiss();
        dialog = null;
      }
    } catch (Exception e) {
      // A failure in dismiss() is logged instead of thrown, and in that case the field keeps its
      // old reference.
      AppLogger.logException(new Exception("Custom Exception: dismissErrorAlertDialogWithImage(): " +  e.getLocalizedMessage()));
    }
  }

  public static void showErrorDialog(Activity context, UserRepository userRepository, String errorCode, Boolean isErrorCancelable, DialogInterface.OnClickListener doAfterButtonClicked, String customError, String customMessage) {

    AppLogger.logError("ErrorWithImageAlertDial", "showErrorAlertDialogWithImage: " + errorCode);

    dismissErrorDialog();

    SimpleTextImageBinding dialogLayoutBinding = SimpleTextImageBinding.inflate(LayoutInflater.from(context));

    // errorCode must not be null, since a switch on a null String throws NullPointerException. An
    // unlisted code leaves the inflated layout's own texts and icon.
    switch (errorCode) {
      case "API_ERROR_SERVER_DOWN":
        dialogLayoutBinding.valueText.setText(userRepository.getTranslation("API_ERROR_SERVER_DOWN_TITLE"));
        dialogLayoutBinding.subtitleText.setText(userRepository.getTranslation("API_ERROR_SERVER_DOWN_SUBTITLE"));
        dialogLayoutBinding.titleText.setText(userRepository.getTranslation("API_ERROR_SERVER_DOWN_CTA"));
        dialogLayoutBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_server_down));
        break;

      case "API_ERROR_NO_INTERNET":
        dialogLayoutBinding.valueText.setText(userRepository.getTranslation("API_ERROR_NO_INTERNET_TITLE"));
        dialogLayoutBinding.subtitleText.setText(userRepository.getTranslation("API_ERROR_NO_INTERNET_SUBTITLE"));
        dialogLayoutBinding.titleText.setText(userRepository.getTranslation("API_ERROR_NO_INTERNET_CTA"));
        dialogLayoutBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_api_error_no_internet));
        break;

      case "API_ERROR_APP_FAILURE":
        dialogLayoutBinding.valueText.setText(userRepository.getTranslation("API_ERROR_APP_FAILURE_TITLE"));
        dialogLayoutBinding.subtitleText.setText(userRepository.getTranslation("API_ERROR_APP_FAILURE_SUBTITLE"));
        dialogLayoutBinding.titleText.setText(userRepository.getTranslation("API_ERROR_APP_FAILURE_CTA"));
        dialogLayoutBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_contact_us_triangle_icon));
        break;
      // Here customError and customMessage are shown as given, while API_ERROR_WITH_MESSAGE below
      // passes them to getTranslation as keys. Both cases use the app-failure button text and
      // icon.
      case "API_ERROR_WITH_CUSTOMISED_MESSAGE":
        dialogLayoutBinding.valueText.setText(customError);
        dialogLayoutBinding.subtitleText.setText(customMessage);
        dialogLayoutBinding.titleText.setText(userRepository.getTranslation("API_ERROR_APP_FAILURE_CTA"));
        dialogLayoutBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_contact_us_triangle_icon));
        break;
      case "API_ERROR_WITH_MESSAGE":
        dialogLayoutBinding.valueText.setText(userRepository.getTranslation(customError));
        dialogLayoutBinding.subtitleText.setText(userRepository.getTranslation(customMessage));
        dialogLayoutBinding.titleText.setText(userRepository.getTranslation("API_ERROR_APP_FAILURE_CTA"));
        dialogLayoutBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_contact_us_triangle_icon));
        break;
    }

    dialog = new AlertDialog.Builder(context)
        .setView(dialogLayoutBinding.getRoot())
        .setCancelable(isErrorCancelable)
        .create();

    // titleText holds the call-to-action text in every case and acts as the button. The listener
    // runs with button index 0 after the dialog has already been closed.
    dialogLayoutBinding.titleText.setOnClickListener((v) -> {
      dismissErrorDialog();
      if (doAfterButtonClicked != null) {
        doAfterButtonClicked.onClick(dialog, 0);
      }
    });

    if (context != null) {
      try {
        // An exception from show(), for example when the activity's window is no longer usable, is
        // logged instead of crashing the caller.
        dialog.show();
      } catch (Exception e) {
        AppLogger.logException(new Exception("Custom Exception: showErrorAlertDialogWithImage(): " +  e.getLocalizedMessage()));
      }
    }
  }
}

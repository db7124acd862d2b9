/*
 * Shows the upload dialog for one AlveTraFile record and carries out on the Android side what
 * AlveTraUploadViewModel asks for. The view model is injected in onCreateView, bound to the layout
 * and seeded with the record. Its string events are then routed through handleViewModelEvent to
 * the file picker, the progress dialog, the call confirmation or dismissal. A picked document goes
 * through a storage-permission check on older Android, then the system chooser and a copy into the
 * cache directory, and returns to the view model as a File. Upload results and the
 * buy-soil-testing choice reach the parent fragment manager under result key "123", and file
 * selection and dismissal are recorded through AlveTraTracker.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

import app.binding.DateUtils2;
import app.binding.FileUtils;
import app.binding.PermissionUtils;

import app.util.AppSpecificUtils;

import Q7.AnalyticsEvents;

import app.databinding.DialogButtonsBinding;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.data.model.db.AlveTraFile;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;

import androidx.databinding.DataBindingUtil;

import app.translation.TranslationStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AlveTraUploadDialogReplica extends DialogFragment implements
    PermissionUtils.PermissionCallback {

    public DialogButtonsBinding binding;

    private static final String TAG = "AlveTraUploadDialogReplica";

    private static final String ARG_PARAM_1 = "ARG_PARAM_1";
    /**
     * Restored from the arguments in onCreate and replaced by onAlveTraFileUpdated after a
     * successful upload, so onDismiss reports the latest URL.
     */
    public AlveTraFile alveTraFile;

    private static final String ARG_PARAM_2 = "ARG_PARAM_2";
    /**
     * Sent to the parent when the buy-soil-testing event fires; onCreate substitutes a fixed form
     * address when the argument is missing or blank.
     */
    public String formUrl;

    /**
     * Holds the call dialog currently on screen; its buttons reset it to null when used.
     */
    public AlertDialog callDialog = null;
    public AlertDialog progressDialog;
    public Activity activity;
    public AnalyticsEvents analytics;
    public long openedAt;

  /**
   * Filled by the app component's inject call in onCreateView and null before that call.
   */
  public AlveTraUploadViewModel viewModel;

  /**
   * Arguments travel in a Bundle so they survive fragment recreation, which requires
   * AlveTraFile to be Parcelable.
   */
  public static AlveTraUploadDialogReplica newInstance(AlveTraFile alveTraFile,
                                                            String url) {
    AlveTraUploadDialogReplica dialog = new AlveTraUploadDialogReplica();
    Bundle args = new Bundle();
    args.putParcelable(ARG_PARAM_1, alveTraFile);
    args.putString(ARG_PARAM_2, url);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments is null when the fragment was built without newInstance, and then both fields
    // stay null.
    if (getArguments() != null) {
      alveTraFile = getArguments().getParcelable(ARG_PARAM_1);
      formUrl = getArguments().getString(ARG_PARAM_2, null);
    }
    if (StringUtils.isBlank(formUrl)) {
      formUrl = "https://app.soiltest.example/EpGn7";
    }


  }


  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    activity = getActivity();
    RelativeLayout rl = new RelativeLayout(activity);
    rl.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    Dialog dialog = new Dialog(requireContext());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(rl);
    // Set the width and height of the dialog
    int dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    if (dialog.getWindow() != null) {
      // The transparent background lets the inflated layout's own background show instead of the
      // default dialog frame.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialog.getWindow().setLayout(dialogWidth, dialogHeight);
    }
    // onCreateView runs later and sets touch-outside cancelling back to true.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Injection has to come first, because binding.setDashboard and onAlveTraFileChanged below
    // dereference viewModel, which is null until this call.
    LeanNutriApplication.getInstance().getAppComponent().inject(this);
    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_soil_report_upload_replica, container, false);
    View rootView = binding.getRoot();
    // These override the false value set in onCreateDialog. After them the record picks the view
    // model's starting state: upload mode without a URL, call-expert mode with one. Only then does
    // event observation begin.
    getDialog().setCanceledOnTouchOutside(true);
    getDialog().setCancelable(true);
    // Bind the view model to the layout
    binding.setDashboard(viewModel);
    // Set data
    viewModel.onAlveTraFileChanged(alveTraFile);
    // Observe events
    observeEvents();
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // onResume runs after onViewCreated, so this listener replaces the one set there, and from
    // then on back dismisses the dialog.
    getDialog().setOnKeyListener((dialogInterface, i, keyEvent) -> onDialogKey(dialogInterface, i, keyEvent));
  }

  /**
   * Returns true only for the back key, consuming it after dismissing; any other key returns false
   * so the dialog handles it as usual.
   */
  public final boolean onDialogKey(DialogInterface dialogInterface,
                              int i,
                              KeyEvent keyEvent) {
    if (i == KeyEvent.KEYCODE_BACK) {
      dismissDialog();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    openedAt = System.currentTimeMillis();
    this.analytics = AnalyticsEvents.getInstance(activity.getApplicationContext());
    // Until onResume replaces it, this listener logs every key and consumes back without closing
    // anything.
    getDialog().setOnKeyListener((dialog, keyCode, event) -> {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        DateUtils2.logDebug(TAG, "android.view.KeyEvent.KEYCODE_BACK");
        return true; // pretend we've processed key
      } else {
        DateUtils2.logDebug(TAG, "NOT android.view.KeyEvent.KEYCODE_BACK");
        return false; // pass on to be processed as normal
      }});


  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Tracked before super.onDismiss; hasReport is true whenever the URL is non-null, even when it
    // is an empty string.
    AlveTraFile currentAlveTraFile = this.alveTraFile;
    if (currentAlveTraFile != null) {
      trackDismissedReport(currentAlveTraFile, currentAlveTraFile.getAlveTraUrl() != null, this.alveTraFile.getAlveTraUrl());
    }
    super.onDismiss(dialog);
  }

  public void onUploadClicked() {
    requestStoragePermission();

  }

  public void showProgress() {
      showProgressDialog();
  }

  public void showProgressDialog() {
    // Returns early so a second progress request while one is showing creates no extra dialog.
    if (progressDialog != null && progressDialog.isShowing()) {
      return;
    }
    progressDialog = DateUtils2.createProgressDialog(activity);
  }

  @Override
  public void onPermissionFlowCancelled() {

  }

  @Override
  public void onGranted101() {

  }

  @Override
  public void onGranted103() {
    // Grant callback for the CALL_PHONE request that openExpertHelp makes with REQUEST_CODE_103.
    showCallConfirmDialog("soil_report_upload_view");
  }

  @Override
  public void onGranted104() {

  }

  @Override
  public void onGranted105() {

  }

  @Override
  public void onGranted108() {

  }

  @Override
  public void onGranted102() {
    // Reached directly from requestStoragePermission, or as the grant callback for
    // REQUEST_CODE_102.
    openFilePicker(new String[] { "image/*", "application/pdf"});
  }

  public final void openFilePicker(String[] picturePdfAll) {
    // startActivityForResult needs the fragment attached to a host, so nothing opens once it has
    // been detached.
    if (getActivity() != null && isAdded()) {
      Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
      chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
      chooseFile.putExtra(Intent.EXTRA_LOCAL_ONLY, true); // use this flag to choose from locally stored media on device, else it would also offer backup app image search eg google drive

      // Set the initial MIME type to the first one in the list; no type is set if the list is empty
      if (picturePdfAll.length > 0) {
        chooseFile.setType(picturePdfAll[0]);
        // Pass all MIME types as extras
        chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, picturePdfAll);
      }

      String chooserTitle = viewModel.translate("CHOOSE_FILE"); // displayed at the top of the chooser app
      Intent chooserIntent =
          Intent.createChooser(chooseFile, chooserTitle);

      startActivityForResult(chooserIntent, REQUEST_CHOOSER_FILE); /* REQUEST_CHOOSER_FILE is request code */
    }
  }

  public final void requestStoragePermission() {
    // On Android 13 (API 33) and newer the picker opens without any storage permission check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      onGranted102();
      return;
    }
    // Check for existing permissions available
    String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    boolean isPermissionAvailable = PermissionUtils.isPermissionGranted(permission, activity);
    if (isPermissionAvailable) {
      onGranted102();
    } else {
      // The request is tagged REQUEST_CODE_102, so a grant comes back through onGranted102, which
      // opens the picker.
      String []
          permissions = {permission};
      // Prompt for permission
      PermissionUtils.requestMissingPermissions(permissions, PermissionUtils.REQUEST_CODE_102, activity, this);
    }
  }

    public void hideProgress() {
        cancelProgressDialog();
    }

  public void cancelProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.cancel();
    }
  }

    private final static int REQUEST_CHOOSER_FILE = 1;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    try {
      LogUtil.logDebugSafely(TAG,
          "onActivityResult() called with: "
          + "requestCode = ["
          + requestCode
          + "], resultCode = ["
          + resultCode
          + "], data = ["
          + data
          + "]");
      // Any other request code or a cancelled chooser falls through to super; a null data Intent
      // or any failure below is caught and only logged.
      if(requestCode == REQUEST_CHOOSER_FILE && resultCode == Activity.RESULT_OK)
      {
        Uri uri = data.getData();

        LogUtil.logDebugMessage(TAG, "onActivityResult: uri:" + data.getData());
        // The content Uri is copied first because the view model needs a File; path is null when
        // the copy fails.
        String path = copyToCache(activity.getApplicationContext(), uri);
        LogUtil.logDebugMessage(TAG, "onActivityResult: path:" + path);
        String fileName = FileUtils.getFileName(path);
        LogUtil.logDebugMessage(TAG, "onActivityResult: fileName:" + fileName);
        // An invalid file returns here, before tracking and before super.onActivityResult.
        if(StringUtils.isBlank(path) || StringUtils.isBlank(fileName))
        {
          Toast.makeText(getContext(), "Invalid file. Please select valid file from your device.",Toast.LENGTH_LONG)
              .show();
          return;
        }
        // The file name goes into the tracker's url argument. The view model then gets the cache
        // File together with the MIME type the resolver reports for the original Uri.
        trackFileUpload(alveTraFile, fileName);

        // Update the viewmodel
        viewModel.onFileSelected(new File(path), fileName, activity.getContentResolver().getType(uri));
      }
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }

  public final void trackFileUpload(AlveTraFile alveTraFile, String fileName) {
    // The timestamp is local time as day-month-year plus hours and minutes, so events within the
    // same minute share one value.
    Date now = new Date();
    // Define the desired format
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
    String formattedTime = sdf.format(now);
    try {
      // isTorriVio is true for any record that is not an unpaid farm; a null record, view model or
      // activity throws inside the try and is only logged.
      boolean isTorriVio = !alveTraFile.isUnpaidFarm();
      AlveTraTracker.getInstance(viewModel.getDataManager(), activity.getApplicationContext())
          .logUploadStatus(formattedTime, alveTraFile.getId(), isTorriVio, fileName);
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }

  public final void trackDismissedReport(AlveTraFile alveTraFile, Boolean hasReport, String url) {
    Date now = new Date();
    // Define the desired format
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
    String formattedTime = sdf.format(now);
    try {
      // Same flag rule as trackFileUpload; hasReport and url are passed through unchanged.
      boolean isTorriVio = !alveTraFile.isUnpaidFarm();
      AlveTraTracker.getInstance(viewModel.getDataManager(), activity.getApplicationContext())
          .logUploadWithFlag(formattedTime, alveTraFile.getId(), isTorriVio, hasReport, url);
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }



  public final void handleViewModelEvent(String event) {
    // Case strings must match the values AlveTraUploadViewModel emits character for character,
    // including END_PROGRES_DIALOG; any other string is ignored.
    switch (event) {
      case "CLOSE_DIALOG_FRAGMENT":
        dismissDialog();
        break;
      // The view model has already stored the new URL on its record before emitting this event.
      case "UPDATE_SOIL_REPORT_FILE":
        onAlveTraFileUpdated(viewModel.getAlveTraFile());
        break;
      case "START_PROGRESS_DIALOG":
        showProgress();
        break;
      case "FILE_PICKER_DIALOG":
        onUploadClicked();
        break;
      case "END_PROGRES_DIALOG":
        hideProgress();
        break;
      case "EXPERT_HELP_CLICKED":
        openExpertHelp();
        break;
      case "BUY_SOIL_TESTING":
        // The form URL travels under "buySoilTesting" on result key "123". onAlveTraFileUpdated
        // uses the same key with "alveTraUrl", so the parent's listener tells the two apart by the
        // bundle key.
        Bundle bundle = new Bundle();
        bundle.putString("buySoilTesting", formUrl);
        getParentFragmentManager().setFragmentResult("123", bundle);
        dismiss();
        break;
      default:
        break;
    }
  }

  public void dismissDialog() {
    dismiss();
  }


  private void observeEvents() {
    // The fragment itself is the lifecycle owner, and each event value is cast to String before
    // dispatch.
    viewModel.events.observe(this, event -> {
      handleViewModelEvent((String) event);
    });
  }

  /**
   * Dismisses first, then shows the call dialog on the stored activity. Without CALL_PHONE the
   * permission is requested first, with onGranted103 as the grant callback.
   */
  public void openExpertHelp() {
    dismiss();
    // With a null activity showCallConfirmDialog is still called but shows nothing, since it
    // builds on the activity.
    if (activity == null || PermissionUtils.isPermissionGranted(Manifest.permission.CALL_PHONE, activity)) {
      showCallConfirmDialog("soil_report_upload_view");
    } else {
      PermissionUtils.requestMissingPermissions(new String[] {Manifest.permission.CALL_PHONE}, PermissionUtils.REQUEST_CODE_103, activity, this);
    }
  }

  /**
   * Like showCallConfirmDialog, but with a single button that only closes the dialog through
   * onCancelDialog.
   */
  public final void showInfoDialog(String page) {
    if (activity != null) {
      callDialog = new AlertDialog.Builder(activity)
          .setMessage(TranslationStore.getInstance(viewModel.mDataManager).translate("CALL_DIALOG_TITLE"))
          .setPositiveButton(TranslationStore.getInstance(viewModel.mDataManager).translate("CALL_DIALOG_NO"), (dialog, which) -> onCancelDialog(dialog, which))
          .create();
      callDialog.setCancelable(true);
      callDialog.show();
    }
  }

  /**
   * A picked document is a content Uri with no file path, so it is copied into the cache under
   * its display name; returns the copy's path, or null when it cannot be read.
   */
  private static String copyToCache(android.content.Context context, Uri uri) {
    // Used when the provider reports no display name.
    String name = "soil_report";
    try (android.database.Cursor cursor = context.getContentResolver().query(uri,
        new String[] {android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
      if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
        // getName keeps only the last path segment, so the copy always lands directly in the cache
        // directory.
        name = new File(cursor.getString(0)).getName();
      }
    } catch (Exception e) {
      LogUtil.logException(e);
    }
    // A cached file with the same name is overwritten.
    File copy = new File(context.getCacheDir(), name);
    try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
        java.io.OutputStream out = new java.io.FileOutputStream(copy)) {
      // A null stream yields null, which onActivityResult treats as an invalid file.
      if (in == null) {
        return null;
      }
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) > 0) {
        out.write(buffer, 0, read);
      }
      return copy.getAbsolutePath();
    } catch (Exception e) {
      LogUtil.logException(e);
      return null;
    }
  }

  /**
   * The string is forwarded unchanged to dialPhoneNumber from the positive button; the callers in
   * this class pass "soil_report_upload_view".
   */
  private void showCallConfirmDialog(String expertHelpPhoneNumber) {
    if (activity != null) {
      callDialog = new AlertDialog.Builder(activity)
          .setMessage(TranslationStore.getInstance(viewModel.mDataManager).translate("CALL_DIALOG_TITLE"))
          .setPositiveButton(TranslationStore.getInstance(viewModel.mDataManager).translate("CALL_DIALOG_YES"), (dialog, which) -> {
            dialog.dismiss();
            dialPhoneNumber(expertHelpPhoneNumber);
          })
          .setNegativeButton(TranslationStore.getInstance(viewModel.mDataManager).translate("CALL_DIALOG_NO"), (dialog, which) -> {
            dialog.dismiss();
            callDialog = null;
          })
          .create();
      callDialog.setCancelable(true);
      callDialog.show();
    }
  }

  /**
   * Button handler for showInfoDialog; it closes the dialog and drops the stored reference.
   */
  public final void onCancelDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
    callDialog = null;
  }

  public final void dialPhoneNumber(String expertHelpPhoneNumber) {
    // A null number skips the call, but callDialog is still cleared.
    if (expertHelpPhoneNumber != null) {
      // Handle dialing logic
      AppSpecificUtils.makeExpertHelpPhoneCall(activity, expertHelpPhoneNumber, viewModel.mDataManager);
    }
    callDialog = null;
  }

  public void showDialog(FragmentManager fragmentManager) {
    super.show(fragmentManager, "AlveTraUploadDialogReplica");
  }

  /**
   * Forwards the new URL to the parent under "alveTraUrl" on result key "123". Exceptions, such
   * as one from a null record, are logged.
   */
  public void onAlveTraFileUpdated(AlveTraFile alveTraFile) {
    try {
      LogUtil.logDebugSafely(TAG,
          "updateAlveTraFile() called with: alveTraFile = ["
          + alveTraFile
          + "]");
      // The new record replaces the fragment's copy, so the dismissal event logged in onDismiss
      // carries the uploaded URL.
      this.alveTraFile = alveTraFile;
      Bundle bundle = new Bundle();
      bundle.putString("alveTraUrl", alveTraFile.getAlveTraUrl());

      getParentFragmentManager().setFragmentResult("123", bundle);
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }

  public interface AlveTraFileUploadListener extends Parcelable {}


}

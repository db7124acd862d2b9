/*
 * Holds the upload dialog's state in observable fields that the layout binds to, and tells the
 * dialog what to do by setting string values on events. The record passed to onAlveTraFileChanged
 * picks one of two modes. Without a URL the primary action uploads the selected file; with one it
 * asks for an expert call. uploadFile hands the cached file to an AlveTraUploadResponseDataHandler
 * with this object as listener. Its callbacks end the progress dialog and, on success, store the
 * new URL and switch to report mode.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

import livedata.SingleLiveEvent;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import app.translation.TranslationStore;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.uploadsoilreport.AlveTraUploadResponseDataHandler;
import com.misano.leannutri.data.model.db.AlveTraFile;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import androidx.databinding.ObservableField;

import provider.ComponentSource;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class AlveTraUploadViewModel extends AndroidViewModel
    implements AlveTraUploadResponseDataHandler.AlveTraResponseDataHandlerListener {

  /**
   * Carries the event names that the dialog's handleViewModelEvent switches on.
   */
  public final SingleLiveEvent events = new SingleLiveEvent();
  public final ObservableField dialogMessage;
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final ObservableField fileHint;
  public final ObservableBoolean hasFileSelected;
  public final ObservableBoolean hasReport;
  public final ObservableField addButtonLabel;
  public final ObservableField primaryButtonLabel;
  public final ObservableField cancelButtonLabel;
  public final ObservableField errorLabel;
  public final ObservableBoolean progressVisible;
  public final ObservableField buyLabel;
  public final ObservableField orLabel;
  /**
   * The cache copy handed over by the dialog; uploadFile does nothing without it.
   */
  public File selectedFile;
  public String mimeType;
  public AlveTraFile alveTraFile;

  public DataManager mDataManager;
  public ComponentSource mRestService;



  public AlveTraUploadViewModel(Application application, DataManager dataManager,
                                   ComponentSource restService, UserRepository userRepository) {
    super(application);
    mDataManager = dataManager;
    mRestService = restService;
    dialogMessage = new ObservableField<>();
    fileHint = new ObservableField<>("");
    hasFileSelected = new ObservableBoolean(false);
    hasReport = new ObservableBoolean(false);
    // Labels are translated once, here at construction.
    addButtonLabel = new ObservableField<>(translate("ADD_SOIL_REPORT"));
    primaryButtonLabel = new ObservableField<>(translate("OK"));
    cancelButtonLabel = new ObservableField<>(translate("CANCEL"));
    errorLabel = new ObservableField<>(translate("SELECT_FILE_ERROR_MSG"));
    progressVisible = new ObservableBoolean(false);
    buyLabel = new ObservableField<>(userRepository.getLabel("LABEL_BUY_SOIL_TESTING"));
    orLabel = new ObservableField<>(userRepository.getLabel("LABEL_OR"));
  }
  
  
  public String translate(String key) {
    return TranslationStore.getInstance(mDataManager).translate(key);
  }

  public DataManager getDataManager() {
    return mDataManager;
  }

  public AlveTraFile getAlveTraFile() {
    return alveTraFile;
  }
  
  

  public void onAlveTraFileChanged(AlveTraFile alveTraFile) {
    this.alveTraFile = alveTraFile;
    if (hasAlveTraUrl(alveTraFile)) {
      showUpdatedState();
    } else {
      showOpenFileState();
    }
  }

  /**
   * False for a null record, a null URL or an empty URL.
   */
  public boolean hasAlveTraUrl(AlveTraFile file) {
    return file != null && file.getAlveTraUrl() != null && !file.getAlveTraUrl().isEmpty();
  }

  public final void showUpdatedState() {
    setHasReport(true);
    setDialogMessage(translate("SOIL_REPORT_FILE_UPDATED_MSG"));
    setCallExpertLabel();
    setFileHint(alveTraFile.getAlveTraUrl());
  }

  public final void showOpenFileState() {
    setHasReport(false);
    setDialogMessage(translate("OPEN_SOIL_REPORT_FILE_MSG"));
    setUploadHint();
  }

  /**
   * Unlike showUpdatedState, this leaves fileHint showing the picked file name.
   */
  public final void showUpdateSuccess() {
    setHasReport(true);
    setDialogMessage(translate("UPDATE_SOIL_REPORT_FILE_MSG") + " " + translate("SOIL_REPORT_FILE_UPDATED_MSG"));
    setCallExpertLabel();
  }

  public final void setCallExpertLabel() {
    primaryButtonLabel.set(translate("CALL_EXPERT"));
  }

  public final void setUploadHint() {
    primaryButtonLabel.set(translate("UPLOAD_FILE_BUTTON_HINT"));
  }

  public final void setDialogMessage(String message) {
    dialogMessage.set(message);
  }

  /**
   * Example: "my_soil_report.pdf" becomes the FILE_HINT translation followed by ": my soil
   * report.pdf"; null or empty clears the hint.
   */
  public final void setFileHint(String url) {
    if (url == null || url.isEmpty()) {
      fileHint.set("");
    } else {
      fileHint.set(translate("FILE_HINT") + ": " + url.replace("_", " "));
    }
  }

  public void setHasReport(Boolean hasReport) {
    this.hasReport.set(hasReport);
  }

  public void onCloseClick() {
    events.setValue("CLOSE_DIALOG_FRAGMENT");
  }

  /**
   * Ignored once a report exists; hasFileSelected is refreshed from the current hint before the
   * picker event is sent.
   */
  public void onUploadClick() {
    if(!hasReport.get()) {
      updateHasFileSelected();
      events.setValue("FILE_PICKER_DIALOG");
    }
  }
  /**
   * The primary button's handler: it uploads in upload mode and asks the dialog for an expert call
   * in report mode.
   */
  public void onExpertHelpClick() {
    if(!hasReport.get()) {
      uploadFile();
    } else {
      events.setValue("EXPERT_HELP_CLICKED");
    }

  }
  public void onBuySoilTestingClick() {
    events.setValue("BUY_SOIL_TESTING");
  }
  
  public void updateHasFileSelected() {
    // True only for a hint that is neither null nor empty.
    hasFileSelected.set(fileHint.get() != null && !((String) fileHint.get()).isEmpty());
  }

  public void onFileSelected(File file, String fileName, String mimeType) {
    this.selectedFile = file;
    this.mimeType = mimeType;
    setFileHint(fileName);
    updateHasFileSelected();
    resetUploadState();
    // Clears the flag that uploadFile raises when it is called without a file.
    hideProgress();
  }

  public final void resetUploadState() {
  }

  public final void showProgress() {
    progressVisible.set(true);
  }

  public final void hideProgress() {
    progressVisible.set(false);
  }

  public void uploadFile() {
    // Both a picked file and a record are needed before a request is made.
    if (selectedFile != null && alveTraFile != null) {
      // Show progress dialog
      events.setValue("START_PROGRESS_DIALOG");
      AlveTraUploadResponseDataHandler responseDataHandler = new AlveTraUploadResponseDataHandler(
          disposables, mDataManager, mRestService);
      responseDataHandler.setAlveTraResponseDataHandlerListener(this);
      // isFirstReport is true while the record has no URL.
      boolean isFirstReport = !hasAlveTraUrl(alveTraFile);
      responseDataHandler.uploadAlveTraData(
          selectedFile,
          mimeType,
          alveTraFile.getId(),
          alveTraFile.isUnpaidFarm(),
          isFirstReport
      );
    } else {
      // Without a file or record no request is sent; progressVisible is raised instead and cleared
      // again by onFileSelected.
      showProgress();
    }
  }

  @Override
  public void onAlveTraFetchSuccess(String alveTraFileUrl) {
    // Not used for upload, but required by interface
  }

  @Override
  public void onAlveTraFetchFail(Throwable throwable) {
    // A fetch failure only ends the progress dialog; the mode does not change.
    hideUploadProgress();
  }

  /**
   * The URL is stored on the record before UPDATE_SOIL_REPORT_FILE is emitted, because the dialog
   * reads it back through getAlveTraFile while handling that event.
   */
  @Override
  public void onAlveTraUploadProcessCompletion(String s3AlveTraUrl) {
    hideUploadProgress();
    alveTraFile.setAlveTraUrl(s3AlveTraUrl);
    events.setValue("UPDATE_SOIL_REPORT_FILE");
    showUpdateSuccess();
  }

  @Override
  public void onAlveTraUploadError(Throwable throwable) {
    // An upload error ends the progress dialog and leaves upload mode and the selected file in
    // place.
    hideUploadProgress();
  }

  public void hideUploadProgress() {
    // Hide progress dialog
    events.setValue("END_PROGRES_DIALOG");
  }

  @Override
  protected void onCleared() {
    // clear disposes whatever the response handlers added to the shared CompositeDisposable, so
    // pending work stops with the view model.
    disposables.clear();
    super.onCleared();
  }
}

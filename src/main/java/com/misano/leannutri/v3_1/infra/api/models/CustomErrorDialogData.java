package com.misano.leannutri.v3_1.infra.api.models;

/** The title and message of an error dialog that shows the server's own wording. */
public class CustomErrorDialogData {
  private final String errorTitle;
  private final String errorMessage;

  public CustomErrorDialogData(String errorTitle, String errorMessage) {
    this.errorTitle = errorTitle;
    this.errorMessage = errorMessage;
  }

  public String getErrorTitle() { return errorTitle; }

  public String getErrorMessage() { return errorMessage; }
}

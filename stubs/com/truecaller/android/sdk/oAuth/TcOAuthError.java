/*
 * Stand-in for the Truecaller OAuth SDK (see TcSdk): why no code came back.
 */
package com.truecaller.android.sdk.oAuth;

public final class TcOAuthError {
    private final int errorCode;
    private final String errorMessage;

    public TcOAuthError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

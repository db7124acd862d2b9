/*
 * Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk.oAuth, not served by a registry),
 * written from OnboardLandingFragment's use: the result of the consent screen.
 */
package com.truecaller.android.sdk.oAuth;

public interface TcOAuthCallback {
    void onSuccess(TcOAuthData tcOAuthData);

    void onFailure(TcOAuthError tcOAuthError);
}

/*
 * Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk.oAuth, not served by a registry),
 * written from OnboardLandingFragment's use. The flow is usable only where the Truecaller app is
 * installed; getAuthorizationCode then waits for the user's answer on Truecaller's consent screen,
 * which here only a caller of consent/decline gives (a test acting as that user). It never signs
 * anyone in by itself: the code it hands over is one the backend issued for the request's challenge.
 */
package com.truecaller.android.sdk.oAuth;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

public final class TcSdk {
    static final String TRUECALLER_PACKAGE = "com.truecaller";
    private static TcSdk instance;

    private final TcSdkOptions options;
    private String state;
    private String[] scopes = new String[0];
    private String codeChallenge;
    private boolean waiting;

    private TcSdk(TcSdkOptions options) {
        this.options = options;
    }

    public static void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    public static TcSdk getInstance() {
        if (instance == null) throw new IllegalStateException("TcSdk.init was not called");
        return instance;
    }

    public boolean isOAuthFlowUsable() {
        try {
            options.context.getPackageManager().getPackageInfo(TRUECALLER_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setOAuthState(String state) {
        this.state = state;
    }

    public void setOAuthScopes(String[] scopes) {
        this.scopes = scopes;
    }

    public void setCodeChallenge(String codeChallenge) {
        this.codeChallenge = codeChallenge;
    }

    /** Opens the consent screen: the answer comes later through the callback. */
    public void getAuthorizationCode(FragmentActivity activity) {
        if (!isOAuthFlowUsable()) {
            options.callback.onFailure(new TcOAuthError(15, "Truecaller app is not installed"));
            return;
        }
        waiting = codeChallenge != null && state != null;
        if (!waiting) options.callback.onFailure(new TcOAuthError(12, "state and code challenge are required"));
    }

    /** The challenge of the request waiting on the consent screen, or null. */
    public String getCodeChallenge() {
        return waiting ? codeChallenge : null;
    }

    /** The user agrees on the consent screen; the code is the one Truecaller issued for the challenge. */
    public void consent(String authorizationCode) {
        if (!waiting) throw new IllegalStateException("no consent screen is open");
        waiting = false;
        options.callback.onSuccess(new TcOAuthData(authorizationCode, state, Arrays.asList(scopes)));
    }

    /** The user closes the consent screen. */
    public void decline() {
        if (!waiting) throw new IllegalStateException("no consent screen is open");
        waiting = false;
        options.callback.onFailure(new TcOAuthError(2, "User denied"));
    }
}

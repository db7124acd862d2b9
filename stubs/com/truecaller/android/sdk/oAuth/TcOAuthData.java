/*
 * Stand-in for the Truecaller OAuth SDK (see TcSdk): what the consent hands back.
 */
package com.truecaller.android.sdk.oAuth;

import java.util.List;

public final class TcOAuthData {
    private final String authorizationCode;
    private final String state;
    private final List<String> scopesGranted;

    public TcOAuthData(String authorizationCode, String state, List<String> scopesGranted) {
        this.authorizationCode = authorizationCode;
        this.state = state;
        this.scopesGranted = scopesGranted;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getState() {
        return state;
    }

    public List<String> getScopesGranted() {
        return scopesGranted;
    }
}

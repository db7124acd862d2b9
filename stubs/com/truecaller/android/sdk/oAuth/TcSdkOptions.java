/*
 * Stand-in for the Truecaller OAuth SDK (see TcSdk): the context and callback TcSdk.init takes.
 */
package com.truecaller.android.sdk.oAuth;

import android.content.Context;

/**
 * Unlike Truecaller's builder, this one takes no consent-screen options such as button colours.
 */
public final class TcSdkOptions {
    final Context context;
    final TcOAuthCallback callback;

    private TcSdkOptions(Context context, TcOAuthCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static final class Builder {
        private final Context context;
        private final TcOAuthCallback callback;

        public Builder(Context context, TcOAuthCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public TcSdkOptions build() {
            return new TcSdkOptions(context, callback);
        }
    }
}

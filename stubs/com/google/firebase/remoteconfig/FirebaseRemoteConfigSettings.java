/*
 * Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config, not served),
 * written from this tree's callers: FirebaseUtils builds it with no options.
 */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public static final class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

/*
 * Wraps a response body string, rejecting null at construction through the Kotlin parameter check.
 */
package moengage;

import kotlin.jvm.internal.Intrinsics;

public final class ServerResponse {
    public final String responseString;

    public ServerResponse(String str) {
        Intrinsics.checkNotNullParameter(str, "responseString");
        this.responseString = str;
    }

    public final String getResponseString() {
        return this.responseString;
    }
}

package moengage;

/**
 * Holds the response text unchanged. Nothing here parses it.
 */
public final class ServerResponse {
    public final String responseString;

    public ServerResponse(String str) {
        be.s_2.g(str, "responseString");
        this.responseString = str;
    }

    public final String getResponseString() {
        return this.responseString;
    }
}

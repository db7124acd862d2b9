/*
 * Receives messages from JavaScript in a WebView and acts on the hosting activity. The eventName
 * in each JSON message selects the action: OPEN_DEEPLINK routes an http(s) link into the
 * activity's deeplink handling and closes the screen for any other link, and CLOSE closes the
 * current fragment. SHARE and unknown names do nothing. DashboardActivityReplica is checked before
 * BaseActivityV3, and any other context is ignored.
 */
package com.misano.leannutri.v3_1.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to accept input from JS and take appropriate action
 */
public class WebViewJsBridge {

    /**
     * The context passed at construction; its runtime type selects the routing in callback and
     * closeScreen.
     */
    public final Context context;

    // Instantiate the interface and set the context
    public WebViewJsBridge(Context c) {
        context = c;
    }

    /**
     * JSONObject.get throws JSONException for an absent key, so malformed JSON, a missing
     * eventName, or an OPEN_DEEPLINK without data or deepLink propagates to the caller.
     */
    @JavascriptInterface
    public void callback(String data) throws JSONException {
        JSONObject dataJSONObject = new JSONObject(data);
        LogUtil.logDebugMessage("WebViewJavaScriptInterface", "DATA " + dataJSONObject);
        if (dataJSONObject.get("eventName").toString() != null && dataJSONObject.get("eventName").toString().compareTo("OPEN_DEEPLINK") == 0) {
            // data is re-parsed from its string form, so it may arrive either as a nested object
            // or as a string containing JSON.
            JSONObject jsonData = new JSONObject(dataJSONObject.get("data").toString());
            LogUtil.logDebugMessage("WebViewJavaScriptInterface", "DATA " + dataJSONObject + " Dynamic Link " + jsonData.get("deepLink"));
            String dynamicLinkString = "";
            if (jsonData.get("deepLink").toString() != null) {
                dynamicLinkString = jsonData.get("deepLink").toString();
            }
            if (dynamicLinkString != null) {
                // The prefix test accepts both http and https; a custom-scheme link or an empty
                // one closes the screen instead.
                if (!dynamicLinkString.startsWith("http")) { // Non http links close the screen
                    closeScreen();
                } else { // https or http
                    // Logic to start a new activity based on the activity from which webview is called.
                    if (context instanceof DashboardActivityReplica) {
                        // The intent is never started; it only carries the URI and BROWSABLE
                        // category into the activity's own intent handling.
                        Intent intent = new Intent(context, DashboardActivityReplica.class);
                        intent.setData(Uri.parse(dynamicLinkString));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        if (context != null) {
                            ((DashboardActivityReplica) context).setRefreshing(false);
                            ((DashboardActivityReplica) context).handleIntentData(intent);
                        }
                    } else if (context instanceof BaseActivityV3) {
                        // Here the handled flag is cleared first, and the intent then goes to
                        // getDeeplinkFromIntent with "webView" as its source.
                        Intent intent = new Intent(context, BaseActivityV3.class);
                        intent.setData(Uri.parse(dynamicLinkString));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        if (context != null) {
                            ((BaseActivityV3) context).setDeeplinkHandled(false);
                            ((BaseActivityV3) context).getDeeplinkFromIntent(intent, null, "webView");
                        }
                    }
                }
            }
        } else if (dataJSONObject.get("eventName").toString() != null && dataJSONObject.get("eventName").toString().compareTo("CLOSE") == 0) {
            closeScreen();
        } else if (dataJSONObject.get("eventName").toString() != null && dataJSONObject.get("eventName").toString().compareTo("SHARE") == 0) {

        }
    }

    /**
     * Closes the current fragment of whichever supported activity hosts the WebView; any other
     * context does nothing.
     */
    public void closeScreen() {
        // Logic to close the activity based on the activity from which webview is called.
        if (context instanceof DashboardActivityReplica) {
            ((DashboardActivityReplica) context).closeCurrentFragment();
        } else if (context instanceof BaseActivityV3) {
            ((BaseActivityV3) context).closeCurrentFragment();
        }
    }
}

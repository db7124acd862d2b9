/*
 * Shows a single URL from the launching intent inside a full-screen WebView with a toolbar and a
 * loading dialog. onCreate reads the extras, sets the title, wires the back arrow, configures the
 * WebView and its clients, then loads the URL, in that order because each step uses fields set by
 * the one before. The WebViewClient hides the loading dialog when a page finishes or an SSL error
 * cancels the load, and hands every in-page navigation to an external app. The WebChromeClient
 * swaps a full-screen custom view, such as video, in and out of the content container.
 */
package com.misano.leannutri.v3_1.ui.base;

import app.binding.AppLogger;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.databinding.WebViewToolbarBinding;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.bridge.LoadingDialog;
import com.misano.leannutri.v3_1.utils.LogUtil;

import kotlin.text.StringsKt;
import androidx.databinding.DataBindingUtil;

/*
Common web Activity to be used for loading web
*/
public final class CommonWebActivity extends BaseActivityV3 {

    /**
     * Static so the nested static PaymentInterface can log under the same tag.
     */
    private static final String TAG = "CommonWebActivity";
    public WebViewToolbarBinding binding;

    /**
     * These three fields stay null when the matching extra is absent.
     */
    public String fromFragment3;
    public String toolbarTitle;
    public String url;

    /**
     * Each extra is copied only when present, so a missing key leaves the field at its earlier
     * value.
     */
    private void readIntentExtras() {
        LogUtil.logDebugSafely(TAG, "getData() called");
        Intent intent = getIntent();

        if ((intent == null)) {
            return;
        }

        if (intent.hasExtra("from_fragment")) {
            fromFragment3 = intent.getStringExtra("from_fragment");
        }

        if (intent.hasExtra("KEY_WEB_URL")) {
            url = intent.getStringExtra("KEY_WEB_URL");
        }

        if (intent.hasExtra("KEY_WEB_VIEW_TOOLBAR_TITLE")) {
            toolbarTitle = intent.getStringExtra("KEY_WEB_VIEW_TOOLBAR_TITLE");
        }
    }

    private void initListeners() {
        LogUtil.logDebugSafely(TAG, "initListener() called");
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    public final void initView() {
        LogUtil.logDebugSafely(TAG, "initView() called");
        // A null or empty title leaves whatever title the layout already sets.
        if (toolbarTitle != null && (toolbarTitle.length() != 0)) {
            binding.toolbar.setTitle(toolbarTitle);
        }
    }

    public final void setUpWebView() {
        LogUtil.logDebugSafely(TAG, "setUpWebView() called");

        // Enable Cookies
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is a process-wide singleton, so this enables cookies for every WebView in
        // the app, not only this one.
        cookieManager.setAcceptCookie(true);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);

        // To auto play video
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        binding.webView.setWebChromeClient(new WebChromeClient() {

            private View customView;
            // Field initialisers run when this client is constructed during setUpWebView, after
            // setContentView, so the activity's content view can be found.
            ViewGroup contentContainer = (ViewGroup) findViewById(android.R.id.content);
            LinearLayout.LayoutParams customViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            private ViewGroup hiddenView;
            // Holds the orientation requested before full screen so onHideCustomView can restore
            // it.
            int originalOrientation;

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.VISIBLE);
                }
                if (contentContainer != null) {
                    // The custom view is detached before the reference is cleared, since
                    // removeView needs the same instance that was added.
                    contentContainer.removeView(customView);
                }
                customView = null;

                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                setRequestedOrientation(originalOrientation);
            }

            @Override
            public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
                super.onReceivedTouchIconUrl(view, url, precomposed);
                AppLogger.logDebug(TAG, "onReceivedTouchIconUrl(): " + url);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // Recorded before the custom view is attached; a second show without a hide would
                // overwrite this saved value.
                originalOrientation = getRequestedOrientation();
                customView = view;

                if (customView != null) {
                    // The full-screen view is stretched to MATCH_PARENT and laid over the existing
                    // content.
                    customView.setLayoutParams(customViewLayoutParams);
                }
                if (contentContainer != null) {
                    contentContainer.addView(view);
                }
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.GONE);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                LogUtil.logDebugSafely(TAG, "onLoadResource() called with: view = " + view + ", url = " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.logDebugSafely(TAG, "onPageFinished() called with: view = " + view + ", url = " + url);
                // Every finished page hides the dialog that loadUrl showed.
                setLoadingState(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.logDebugSafely(TAG, "onPageStarted() called with: view = " + view + ", url = " + url + ", favicon = " + favicon);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtil.logDebugSafely(TAG, "onReceivedSslError() called with: view = " + view + ", handler = " + handler + ", error = " + error);
                // The load is cancelled on any certificate error, and the dialog is hidden here so
                // it does not stay up.
                handler.cancel();
                setLoadingState(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading the request itself, so links
                // tapped in the page open in an external app through ACTION_VIEW instead.
                openExternalUri(request != null ? request.getUrl() : null);
                return true;
            }
        });

        // Exposes the object to page script under the name PaymentInterface, so script can call
        // PaymentInterface.onCompletion(data).
        binding.webView.addJavascriptInterface(new PaymentInterface(), "PaymentInterface");
    }

    public final void loadUrl() {
        LogUtil.logDebugSafely(TAG, "loadUrl() called url=" + url);

        // Load URL
        if (url != null) {
            // Enable loading state
            setLoadingState(true);
            // Only spaces are encoded, e.g. "a b.html" becomes "a%20b.html"; a null url skips both
            // the dialog and the load.
            binding.webView.loadUrl(StringsKt.replace(url, " ", "%20", false));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logDebugSafely(TAG, "onCreate() called with: savedInstanceState = " + savedInstanceState);
        LeanNutriApplication.getInstance().getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_web);

        // Extras come first because initView needs toolbarTitle and loadUrl needs url;
        // setUpWebView runs before loadUrl so the clients are attached before the first page
        // starts.
        readIntentExtras();
        initView();
        initListeners();
        setUpWebView();
        loadUrl();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        LogUtil.logDebugSafely(TAG, "onKeyDown() called with: keyCode = " + keyCode + ", event = " + event);
        // Back first steps through the WebView's history and finishes the activity only when there
        // is none; either way the event is consumed.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Launch external app for uri
    public final void openExternalUri(Uri uri) {
        try {
            // Only ActivityNotFoundException is caught, so a URI no app can open is logged and
            // ignored while other failures still propagate.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            LogUtil.logDebugSafely(TAG, "openExternalUri() no activity found for uri = " + uri);
        }
    }

    /*
    Method for enabling/disabling the loading state of the Activity
    @param enable Enable loading state
    */
    public final void setLoadingState(boolean enable) {
        LogUtil.logDebugSafely(TAG, "toggleLoading() called with: displayLoading = " + enable);
        if (enable) {
            LoadingDialog.showLoading(this, true);
        } else {
            LoadingDialog.hideLoading(this);
        }
    }

    /*
    Interface for attaching javascript objects in webview
     */
    public static final class PaymentInterface {
        /**
         * Only methods carrying this annotation are callable from page script; this one only logs
         * the data and rejects a null argument with an exception.
         */
        @JavascriptInterface
        public final void onCompletion(String data) {
            Intrinsics.checkNotNullParameter(data, "data");
            AppLogger.logInfo(TAG, "OnCompletion: " + data);
        }
    }
}

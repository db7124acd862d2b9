/*
 * Hosts a WebView screen for a URL and a screen name passed in its arguments. onCreate reads the
 * arguments and registers the fragment as its view model's navigator. onViewCreated takes the
 * binding, starts the timer and, when the device is connected, loads the page; otherwise it shows
 * a dialog that closes the screen. A custom WebViewClient keeps same-host links in the WebView and
 * hands app schemes and other-host links to outside activities. Progress, closing and back
 * handling are sent to whichever known host activity type matches first. onDetach records the time
 * spent and restores the dashboard's current screen name.
 */
package app.webview;

import app.databinding.WebPageBinding;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.AppLogger;

import app.translation.TranslationStore;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.utils.WebViewJsBridge;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import tracking.TimeSpentTracker;

import base.BaseFragment;

import java.net.URISyntaxException;

public class WebViewFragment extends BaseFragment<WebPageBinding, WebViewViewModel>
    implements BackNavigationListener {

  private static final String ARG_PARAM1 = "ARG_PARAM_1";
  private static final String ARG_PARAM2 = "ARG_PARAM_2";
  public WebPageBinding binding;
  public WebViewViewModel viewModel;
  public Long startTime;
  public String screenName;
  public String url;

  /**
   * The screen name and URL go into the arguments bundle, so they survive re-creation, and
   * onCreate reads them back under the same keys.
   */
  public static WebViewFragment newInstance(String screenName, String url) {
    WebViewFragment fragment = new WebViewFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, screenName);
    args.putString(ARG_PARAM2, url);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Zoom works by gesture because the built-in controls are on but their on-screen buttons are
   * hidden.
   */
  private void setupWebView() {
    binding.webView.getSettings().setSupportZoom(true);
    binding.webView.getSettings().setBuiltInZoomControls(true);
    binding.webView.getSettings().setDisplayZoomControls(false);
    CookieManager.getInstance().setAcceptCookie(true);
    checkConnectivity();
  }

  /**
   * With no connection, the page is never loaded, and the dialog's OK button closes the fragment.
   */
  private void checkConnectivity() {
    if (NetworkUtils.isConnectingToInternet(getContext())) {
      loadWebView();
    } else {
      showMessageDialog(
          TranslationStore.getInstance(viewModel.getDataManager()).translate("ERROR_NO_INTERNET_DEP"),
          getContext(),
          TranslationStore.getInstance(viewModel.getDataManager()).translate("OK"),
          (dialog, which) -> onNoInternetDialogOk(dialog, which),
          false);
    }
  }

  /**
   * When the host is none of the listed activity types, only the dialog is dismissed and the
   * fragment stays open.
   */
  public final void onNoInternetDialogOk(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
    if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
    } else if (getActivity() instanceof OnboardV3Activity) {
      ((OnboardV3Activity) getActivity()).closeCurrentFragment();
    } else if (getActivity() instanceof BaseActivityV3) {
      ((BaseActivityV3) getActivity()).closeCurrentFragment();
    }
  }

  @Override
  public int getBindingVariable() {
    return 118;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_web_view;
  }

  @Override
  public WebViewViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Progress is shown before loading starts and is hidden by onPageFinished or onReceivedSslError.
   * That requires each host type to pair showProgress with hideProgress.
   */
  public final void loadWebView() {
    AppLogger.logInfo("WebViewFragment", "loadWebView(): " + url);
    showProgress(
        TranslationStore.getInstance(viewModel.getDataManager())
            .translate("LOADING_FETCHING_DATA"));
    binding.webView.setWebViewClient(
        new WebViewClient() {
          // Set when a page starts loading.
          public int pageStartedFlag;

          public final int constantOne = 1;
          public final int constantTwo = 2;

          // Every branch returns true, so the WebView never runs its own default navigation. Each
          // link is either sent out as an Intent, loaded explicitly or dropped.
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            // WhatsApp and mailto links are parsed as intent URIs and started only when some
            // activity resolves them. If none does, or parsing fails, the link is silently
            // consumed.
            if (urlString.startsWith("whatsapp")) {
              try {
                Intent sendIntent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME);
                if (getContext() != null
                    && sendIntent.resolveActivity(getContext().getPackageManager()) != null) {
                  startActivity(sendIntent);
                }
                return true;
              } catch (URISyntaxException e) {
                LogUtil.logDebug("WebViewFragment", e.getMessage());
                return true;
              }
            } else if (urlString.startsWith("mailto")) {
              try {
                Intent sendIntent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME);
                if (getContext() != null
                    && sendIntent.resolveActivity(getContext().getPackageManager()) != null) {
                  startActivity(sendIntent);
                }
                return true;

              } catch (URISyntaxException e) {
                LogUtil.logDebug("WebViewFragment", e.getMessage());
                return true;
              }
            } else if (urlString.startsWith("intent://")) {
              try {
                Intent intent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME);
                String browserFallbackUrl = intent.getStringExtra("browser_fallback_url");
                // then open a web fallback url as any other link
                if (URLUtil.isNetworkUrl(browserFallbackUrl)) {
                  // The result of this call is ignored. The fallback still ends up in the browser
                  // or in this WebView according to the host check below.
                  shouldOverrideUrlLoading(view, browserFallbackUrl);
                }
              } catch (URISyntaxException e) {
                LogUtil.logDebug("WebViewFragment", e.getMessage());
              }
              return true;
            }

            // Only the host is compared, ignoring case. A link whose host differs from the start
            // URL's host opens in an outside activity. A link on the same host, or one with no
            // host, loads in this WebView.
            Uri link = Uri.parse(urlString);
            if (link.getHost() != null && !link.getHost().equalsIgnoreCase(Uri.parse(url).getHost())) {
              // an outside site opens in the browser, away from the page's native bridge
              Intent browserIntent = new Intent(Intent.ACTION_VIEW, link);
              if (getContext() != null
                  && browserIntent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(browserIntent);
              }
              return true;
            }
            view.loadUrl(urlString);
            return true; // then it is not handled by default action
          }

          @Override
          public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageStartedFlag = constantOne;
          }

          // The progress is hidden only after some page has started, since pageStartedFlag keeps
          // its default 0 until onPageStarted runs.
          @Override
          public void onPageFinished(WebView view, String url) {
            if (pageStartedFlag == constantOne) {
              hideProgress();
            }
          }

          @Override
          public void onLoadResource(WebView view, String url) {}

          // Shows a translated server error dialog. Its OK button closes the screen through
          // onErrorDialogOk.
          @Override
          public void onReceivedSslError(
              WebView view, SslErrorHandler handler, SslError error) {
            hideProgress();
            showMessageDialog(
                TranslationStore.getInstance(viewModel.getDataManager())
                    .translate("ERROR_SERVER_EXCEPTION_DEP"),
                getContext(),
                TranslationStore.getInstance(viewModel.getDataManager()).translate("OK"),
                (dialog, which) -> onErrorDialogOk(dialog, which),
                false);
          }

          public final void onErrorDialogOk(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            if (getActivity() instanceof DashboardActivityReplica) {
              ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
            } else if (getActivity() instanceof OnboardV3Activity) {
              ((OnboardV3Activity) getActivity()).closeCurrentFragment();
            } else if (getActivity() instanceof DashboardActivityReplica) {
              getActivity().onBackPressed();
            } else if (getActivity() instanceof BaseActivityV3) {
              ((BaseActivityV3) getActivity()).closeCurrentFragment();
            }
          }
        });
    // Remote debugging of WebView contents is enabled only when the app's manifest marks it
    // debuggable.
    WebView.setWebContentsDebuggingEnabled(
        (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    WebSettings webSettings = binding.webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    // Page scripts can reach the WebViewJsBridge under the name "app". It is registered before
    // loadUrl so the first page already sees it.
    binding.webView.addJavascriptInterface(new WebViewJsBridge(getContext()), "app");
    binding.webView.loadUrl(url);
  }

  /**
   * Moves back through the WebView's history first, and closes the screen only when there is no
   * earlier page.
   */
  public void handleBackPress() {
    if (binding.webView.canGoBack()) {
      binding.webView.goBack();
    } else {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
      } else if (getActivity() instanceof OnboardV3Activity) {
        ((OnboardV3Activity) getActivity()).closeCurrentFragment();
      } else if (getActivity() instanceof DashboardActivityReplica) {
        getActivity().onBackPressed();
      } else if (getActivity() instanceof BaseActivityV3) {
        ((BaseActivityV3) getActivity()).closeCurrentFragment();
      }
    }
  }

  /**
   * Reports whole seconds, using integer division. For example, a start at 10000 ms and an end at
   * 13500 ms gives 3500 / 1000 = 3. Nothing is sent if onViewCreated never set startTime.
   */
  public final void trackTimeSpent() {
    if (startTime != null) {
      Long endTime = System.currentTimeMillis();
      Long timeSpent = (endTime - startTime) / 1000;
      TimeSpentTracker.getInstance(viewModel.getDataManager(), getContext())
          .trackScreenTime(screenName, url, timeSpent);
    }
  }

  @Override
  public void onBackNavigation() {
    if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
    } else if (getActivity() instanceof OnboardV3Activity) {
      ((OnboardV3Activity) getActivity()).closeCurrentFragment();
    } else if (getActivity() instanceof DashboardActivityReplica) {
      getActivity().onBackPressed();
    } else if (getActivity() instanceof BaseActivityV3) {
      ((BaseActivityV3) getActivity()).closeCurrentFragment();
    }
  }

  public void hideProgress() {
    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).hideProgressDialog();
      } else if (getActivity() instanceof OnboardV3Activity) {
        ((OnboardV3Activity) getActivity()).hideProgress();
      } else if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).hideProgressDialog();
      } else if (getActivity() instanceof BaseActivityV3) {
        ((BaseActivityV3) getActivity()).hideProgress();
      }
    }
  }

  public void showProgress(String message) {
    if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).showProgressDialog(message);
    } else if (getActivity() instanceof OnboardV3Activity) {
      ((OnboardV3Activity) getActivity()).showProgress();
    } else if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).showProgressDialog(message);
    } else if (getActivity() instanceof BaseActivityV3) {
      ((BaseActivityV3) getActivity()).showProgress();
    }
  }

  /**
   * In a dashboard host, the fragment sets the current screen name, turns loading off and marks
   * the web view as open. In an onboarding host, it turns loading on.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // viewModel has to be injected before onCreate, because it is used here without a null check.
    viewModel.setNavigator(this);
    if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).setCurrentScreen("WebViewFragment");
      viewModel.setLoading(false);
      ((DashboardActivityReplica) getActivity()).isWebViewOpen = true;
    } else if (getActivity() instanceof OnboardV3Activity) {
      viewModel.setLoading(true);
    } else if (getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).setCurrentScreen("WebViewFragment");
      viewModel.setLoading(false);
      ((DashboardActivityReplica) getActivity()).isWebViewOpen = true;
    }
    if (getArguments() != null) {
      screenName = getArguments().getString(ARG_PARAM1);
      url = getArguments().getString(ARG_PARAM2);
    }
  }

  /**
   * Tracking runs first, while getActivity and the view model are still reachable, and
   * super.onDetach runs last.
   */
  @Override
  public void onDetach() {
    // Track Time Spent on SCREEN + URL
    trackTimeSpent();

    if (getActivity() != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).isWebViewOpen = false;
        // The parent screen is the last back stack entry that has a name and is not
        // "DashboardActivity". For example, the names null, "DashboardActivity", "A", "B" give
        // "B", and with no such entry it is "HomeNewFragment".
        if (((DashboardActivityReplica) getActivity()).shouldUseParentScreen(screenName)) {
          // Get parent fragment name from the back stack
          String fragmentName = "HomeNewFragment";
          for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            if (getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName() != null
                && !getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equals("DashboardActivity")) {
              fragmentName = getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName();
            }
          }
          String finalFragmentName = fragmentName;

          if (getActivity() != null) {
            ((DashboardActivityReplica) getActivity()).setCurrentScreen(finalFragmentName);
          }
        } else {
          ((DashboardActivityReplica) getActivity()).setCurrentScreen(screenName);
        }
      }
    }
    super.onDetach();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The binding must be assigned before setupWebView, because every WebView setting and load
    // goes through binding.webView.
    binding = (WebPageBinding) getViewDataBinding();
    startTime = System.currentTimeMillis();
    setupWebView();
  }
}

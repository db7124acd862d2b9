/*
 * Logs in through the UI, opens a home item that leads to the in-app web page, and checks the URL
 * its WebView loaded, with the language and plan filled in for an English, unpaid user. The second
 * test hands URLs straight to the page's WebViewClient. It checks that an outside site and an
 * intent's fallback leave the loaded URL unchanged, while a link within the site loads. webView
 * finds the WebView by walking the window's view tree.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A home item's web link opens the in-app web page, its placeholders filled for the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class WebViewPageTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aHomeItemOpensItsPageForTheUsersLanguageAndPlan() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    driver.launch(null);
    // the README's login in English, past the floating video
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;"
        + "wait:3000;back;tap:Kisan mela;wait:1000");
    // The item's page opens in DashboardActivityReplica.
    assertEquals("DashboardActivityReplica", driver.current().getClass().getSimpleName());
    // getLastLoadedUrl is Robolectric's record of the last URL loaded, so this checks what the app
    // asked the WebView to load.
    assertEquals("https://leannutri.app/kisan-mela?lang=en&user=unpaid",
        shadowOf(webView(driver.current().getWindow().getDecorView())).getLastLoadedUrl());
  }

  @Test
  public void aLinkToAnOutsideSiteIsNotLoadedInThePage() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    driver.launch(null);
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;"
        + "wait:3000;back;tap:Kisan mela;wait:1000");
    WebView page = webView(driver.current().getWindow().getDecorView());
    // Calling shouldOverrideUrlLoading directly plays the page following a link, and the app's
    // client decides what, if anything, gets loaded.
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.example.org/news");
    // An unchanged last URL means the outside link was not loaded into this WebView.
    assertEquals("https://leannutri.app/kisan-mela?lang=en&user=unpaid", shadowOf(page).getLastLoadedUrl());
    // nor is an app link's web fallback to one
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
        "intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=https%3A%2F%2Fwww.example.org%2Fscan;end");
    assertEquals("https://leannutri.app/kisan-mela?lang=en&user=unpaid", shadowOf(page).getLastLoadedUrl());
    // a link within the site still opens in the page
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://leannutri.app/kisan-mela/stalls");
    // The same-site link does load, so the unchanged URLs above come from the client turning them
    // away, not from a client that loads nothing.
    assertEquals("https://leannutri.app/kisan-mela/stalls", shadowOf(page).getLastLoadedUrl());
  }

  /**
   * A depth-first search that returns the first WebView met in child order, or null when the tree
   * holds none. Visibility is not checked.
   */
  public static WebView webView(View view) {
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView found = webView(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}

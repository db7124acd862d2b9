/*
 * Launches the app, logs in through the UI and taps a home item that shows the dynamic-UI popup,
 * then exercises its buttons. The first test checks that Later closes the popup and that Watch how
 * opens the common web page with the embed URL. The second test dismisses the shown popup and
 * shows a fresh instance, built by the fragment factory from the class name plus the same
 * arguments, as the system does when it rebuilds a dialog. That test passes only if the popup's
 * buttons come from its arguments alone.
 */
package dynamicui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A home item marked use_popup opens the dynamic-UI popup; "Later" closes it, and its primary
 * button's YouTube link plays in the common web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class DuPopupTest {

  /**
   * JUnit creates a new instance of the class for each test, so each test gets its own driver.
   */
  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void thePopupsButtonPlaysItsVideoInTheWebPage() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    driver.launch(null);
    // the README's login in English, past the floating video
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;wait:3000;back");
    driver.steps("tap:Soil testing week;wait:500");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Watch how", "Later")));
    driver.steps("tap:Later;wait:500");
    // Once Later is tapped the popup's text is gone, which is why the item must be tapped again to
    // reopen it.
    assertTrue(driver.texts().toString(), !driver.texts().contains("Watch how"));
    driver.steps("tap:Soil testing week;wait:500;tap:Watch how;wait:1000");
    assertEquals("CommonWebActivity", driver.current().getClass().getSimpleName());
    // webView is the recursive finder from WebViewPageTest, searching the current activity's decor
    // view; the URL checked is the embed form with autoplay parameters.
    assertEquals("https://www.youtube.com/embed/aqz-KE-bpKQ?autoplay=1&rel=0&autohide=1",
        shadowOf(app.webview.WebViewPageTest.webView(driver.current().getWindow().getDecorView())).getLastLoadedUrl());
  }

  @Test
  public void thePopupRebuiltByTheSystemKeepsItsButtons() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    driver.launch(null);
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;wait:3000;back");
    driver.steps("tap:Soil testing week;wait:500");
    // the system rebuilds the popup (a rotation, a restored process): a new one of its class, with its arguments
    FragmentManager fragments = ((FragmentActivity) driver.current()).getSupportFragmentManager();
    DialogFragment shown = (DialogFragment) fragments.findFragmentByTag("Dynamic UI Popup");
    // instantiate uses only the class name, so the new popup holds nothing but the arguments
    // copied onto it next.
    DialogFragment rebuilt = (DialogFragment) fragments.getFragmentFactory()
        .instantiate(getClass().getClassLoader(), shown.getClass().getName());
    rebuilt.setArguments(shown.getArguments());
    // The old popup is dismissed, and the rebuilt one is shown under the same tag the original was
    // found by.
    shown.dismiss();
    rebuilt.show(fragments, "Dynamic UI Popup");
    driver.steps("wait:500;tap:Watch how;wait:1000");
    assertEquals("CommonWebActivity", driver.current().getClass().getSimpleName());
  }
}

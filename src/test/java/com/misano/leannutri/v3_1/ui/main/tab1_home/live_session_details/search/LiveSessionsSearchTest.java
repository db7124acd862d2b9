/*
 * Signs the stored farmer in, opens the live sessions landing through its app link, taps the
 * search bar and types two queries. results() finds the search fragment by tag and walks its
 * results list, so the assertions compare only text a user could see. Two letters give an empty
 * list; "onion" finds "Onion storage" but not "Soybean pest control".
 */
package com.misano.leannutri.v3_1.ui.main.tab1_home.live_session_details.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Live sessions search from the landing's search bar: the backend's sessions whose title holds the typed words. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class LiveSessionsSearchTest {

  private final AppDriver driver = new AppDriver();

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** The texts the results list shows, top to bottom. */
  private List<String> results() {
    // The cast to FragmentActivity and the tag lookup expect the search screen to be the current
    // activity's fragment; otherwise the call throws instead of returning an empty list.
    LiveSessionsSearchFragment search = (LiveSessionsSearchFragment) ((FragmentActivity) driver.current())
        .getSupportFragmentManager().findFragmentByTag("LiveSessionsSearchFragment");
    List<String> texts = new ArrayList<>();
    collect(search.binding.listPrimary, texts);
    return texts;
  }

  /**
   * Depth-first walk: a view's own text comes before its children's, and children are taken in
   * index order. Texts that are empty or not shown, including those under a hidden parent, are
   * skipped.
   */
  private static void collect(View view, List<String> texts) {
    if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }

  @Test
  public void typedWordsFindTheMatchingSessions() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    // Signing in before launch means the app starts past the login screens.
    AppDriver.signIn("9876543210");
    driver.launch(null);
    driver.step("link:https://link.farmapp.example/app?fragment=LiveSessionsLandingFragment");
    driver.step("tap:शोधा");
    driver.step("type:on"); // too short: the screen searches from three letters on
    // Comparing with an empty list passes only if the results list shows no text at all, not just
    // no unmatched sessions.
    assertEquals(List.of(), results());
    driver.step("type:onion");
    List<String> found = results();
    assertTrue(found.toString(), found.contains("Onion storage"));
    assertFalse(found.toString(), found.contains("Soybean pest control"));
  }
}

/*
 * Tests the main screen's bottom tabs and navigation drawer, each starting from storedFarmer,
 * which the store tests also reuse as their login. Tabs that swap fragments are checked through
 * the main container. Tabs that start another activity are checked through the driver's current
 * activity. The drawer is opened by tapping its menu frame.
 */
package com.misano.leannutri.v3_1.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity;
import com.misano.leannutri.v3_1.ui.order_history.order_listing.OrderHistoryListingFragment;
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity;

import home.dashboard.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen's bottom tabs and navigation drawer, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class MainNavigationTest {

  private AppDriver driver;

  /** The stored farmer's login from the app's start, as the README gives it. */
  public static AppDriver storedFarmer() {
    // A fresh driver on each call, so callers never share screens or steps.
    AppDriver driver = new AppDriver();
    driver.launch(null);
    // Steps run in order: language, mobile number, then the SMS code. After that, Not now
    // dismisses a prompt and back leaves what opens over home.
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9876543210;tap:Submit;sms:9876543210;wait:3000;tap:Not now;back");
    return driver;
  }

  @Before
  public void signedInUser() {
    // Runs before each test, so every test begins on home already logged in.
    driver = storedFarmer();
  }

  @After
  public void stopBackend() {
    Backend.stop();
  }

  private Fragment shownTab() {
    // Reads whatever fragment fills the container; the cast holds only while the main activity is
    // current.
    return ((MainActivity) driver.current()).getSupportFragmentManager().findFragmentById(R.id.container);
  }

  @Test
  public void theBottomTabsSwitchWhatTheMainScreenShows() {
    driver.step("tap:Orders");
    assertTrue(String.valueOf(shownTab()), shownTab() instanceof OrderHistoryListingFragment);
    driver.step("tap:Home");
    assertTrue(String.valueOf(shownTab()), shownTab() instanceof MainFragment);
    driver.step("tap:Agri shop");
    assertEquals(EcommerceActivity.class, driver.current().getClass());
    // Back returns from the store activity to the main activity, so the next tab tap reaches its
    // tab bar.
    driver.step("back");
    driver.step("tap:Service");
    assertEquals(BAWalletActivity.class, driver.current().getClass());
  }

  @Test
  public void theMenuOpensTheDrawerAndItsItemOpensOrderHistory() {
    driver.step("tap:#frameContainer");
    // Reads the drawer's open state from the activity's binding, not from the visible texts.
    assertTrue(((MainActivity) driver.current()).binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    driver.step("tap:My Orders");
    // Compared by simple name because that class is not imported here.
    assertEquals("OrderHistoryActivity", driver.current().getClass().getSimpleName());
  }

  @Test
  public void theDrawerHeaderShowsTheSignedInFarmer() {
    driver.step("tap:#frameContainer");
    // Joins all the texts into one string, so the name and the +91 number pass even inside a
    // longer text.
    String texts = driver.texts().toString();
    assertTrue(texts, texts.contains("Ramesh Patil") && texts.contains("+91-9876543210"));
  }
}

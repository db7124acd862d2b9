package com.misano.leannutri.v3_1.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity;
import com.misano.leannutri.v3_1.ui.order_history.order_listing.OrderHistoryListingFragment;
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity;

import home.dashboard.MainFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen's bottom tabs and navigation drawer, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class MainNavigationTest {

  private final AppDriver driver = new AppDriver();

  @Before
  public void signedInUser() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver.signIn("9876543210");
    // a Marathi reader: the seed's floating video is in English only, so none opens over the main screen
    app.userRepository.setLanguageCode("mr");
    // the tab labels as FirebaseUtils.fetchTranslations stores them from remote config
    Map<String, String> en = new HashMap<>();
    en.put("LABEL_HOME_TAB_NAV", "Home");
    en.put("LABEL_SERVICE_TAB_NAV", "Service");
    en.put("TAB_AGRI_SHOP", "Agri shop");
    Map<String, Map<String, String>> all = new HashMap<>();
    all.put("en", en);
    app.userRepository.setAllLanguagesMapping2(all);
  }

  @After
  public void stopBackend() {
    Backend.stop();
  }

  private Fragment shownTab() {
    return ((MainActivity) driver.current()).getSupportFragmentManager().findFragmentById(R.id.container);
  }

  @Test
  public void theBottomTabsSwitchWhatTheMainScreenShows() {
    driver.launch(null);
    driver.step("tap:ऑर्डर पहा"); // the Orders tab's own Marathi fallback
    assertTrue(String.valueOf(shownTab()), shownTab() instanceof OrderHistoryListingFragment);
    driver.step("tap:Home");
    assertTrue(String.valueOf(shownTab()), shownTab() instanceof MainFragment);
    driver.step("tap:Agri shop");
    assertEquals(EcommerceActivity.class, driver.current().getClass());
    driver.step("back");
    driver.step("tap:Service");
    assertEquals(BAWalletActivity.class, driver.current().getClass());
  }

  private void openDrawer() {
    driver.launch(null);
    driver.step("tap:#frameContainer");
  }

  @Test
  public void theMenuOpensTheDrawerAndItsItemOpensOrderHistory() {
    openDrawer();
    assertTrue(((MainActivity) driver.current()).binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    // the stored user reads Marathi: "My Orders" of navigation_drawer_default.json
    driver.step("tap:माझ्या ऑर्डर");
    assertEquals("OrderHistoryActivity", driver.current().getClass().getSimpleName());
  }

  @Test
  public void theDrawerHeaderShowsTheSignedInFarmer() {
    openDrawer();
    String texts = driver.texts().toString();
    assertTrue(texts, texts.contains("Ramesh Patil") && texts.contains("+91-9876543210"));
  }
}

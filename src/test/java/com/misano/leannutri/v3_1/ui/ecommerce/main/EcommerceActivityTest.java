package com.misano.leannutri.v3_1.ui.ecommerce.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The store host: opened signed in, with the extras StartActivityHelper.startEcomActivity2 puts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class EcommerceActivityTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** Signs in and opens the store the way startEcomActivity2 does for the given enum (0 = shop tab). */
  public static AppDriver openStore(int ecomEnum) {
    AppDriver.signIn("9876543210");
    AppDriver driver = new AppDriver();
    driver.launch(new Intent(RuntimeEnvironment.getApplication(), EcommerceActivity.class)
        .putExtra("KEY_DEEPLINK_ECOM_ENUM", ecomEnum).putExtra("KEY_ECOM_FROM", "bottom_nav")
        .putExtra("KEY_ONLY_PRIMARY", false));
    return driver;
  }

  /** The fragment the store's nav host shows. */
  public static Fragment shown(AppDriver driver) {
    List<Fragment> hosts = ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments();
    return hosts.get(0).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  @Test
  public void shopTabOpensTheLandingWithTheBackendsProducts() {
    List<String> texts = openStore(0).texts();
    assertTrue(texts.toString(), texts.contains("Hexaconazole 5% SC") && texts.contains("Mancozeb 75% WP")
        && texts.contains("₹1350"));
  }
}

/*
 * Launches the app through AppDriver with an ACTION_VIEW intent for a shop product web page, with
 * a user already signed in against the local Backend. It checks the activity the app ends on and
 * the texts it shows. A known product slug must reach EcommerceActivity with that product's name
 * in Marathi. An unknown slug must still reach EcommerceActivity, without that product's
 * description. The Backend is stopped after each test.
 */
package com.misano.leannutri.v3_1.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A shop web page link opens that product's page in the app (web_url_to_app). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class ShopWebLinkTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aProductPageLinkOpensTheProductInTheApp() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    AppDriver.signIn("9876543210");
    app.userRepository.setLanguageCode("mr"); // Ramesh reads Marathi (the profile fetch that stores it races the link)
    // The notification permission is granted before launch, so the app finds it already held.
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver driver = new AppDriver();
    // The last path segment is the product slug, which the link handling has to map to a product.
    driver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.farmapp.example/products/hexaconazole-5-sc")));

    assertEquals(EcommerceActivity.class, driver.current().getClass());
    // the product page in the reader's Marathi
    assertTrue(driver.texts().toString(), driver.texts().contains("हेक्झाकोनाझोल 5% एससी"));
  }

  @Test
  public void aPageWithNoProductOpensTheStore() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    AppDriver.signIn("9876543210");
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    AppDriver driver = new AppDriver();
    // An unknown slug ends in the same activity, and the absent description shows that no product
    // page was opened for it.
    driver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.farmapp.example/products/no-such-thing")));

    assertEquals(EcommerceActivity.class, driver.current().getClass());
    assertFalse(driver.texts().toString(), driver.texts().contains("Fungicide for powdery mildew"));
  }
}

/*
 * Opens the store through EcommerceActivityTest.openStore, taps the first landing card and checks
 * the EcommerceProductDetailsFragment it shows. The tests cover its product texts, that add-to-bag
 * puts the variant in the cart held by the local Backend, and that the quantity cap follows the
 * selected variant. The cart is read back over HTTP with the signed-in user's token, so the check
 * covers what reached the server, not just the screen.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivityTest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Product details, reached by tapping a landing card, and its add-to-bag button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class EcommerceProductDetailsTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /**
   * Taps the target named #hiddenView, then casts whatever fragment is shown. A tap that opens
   * anything but the details page therefore fails with a ClassCastException.
   */
  private static EcommerceProductDetailsFragment openFirstCard(AppDriver driver) {
    driver.step("tap:#hiddenView");
    return (EcommerceProductDetailsFragment) EcommerceActivityTest.shown(driver);
  }

  @Test
  public void aTappedCardShowsItsProduct() {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop");
    openFirstCard(driver);
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Hexaconazole 5% SC") && texts.contains("Fungicide for powdery mildew"));
  }

  @Test
  public void addToBagPutsTheVariantInTheCart() throws IOException {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop");
    // The button is clicked on its view directly, not through a driver step. The 1500 ms settle
    // lets the cart request reach the backend before the cart is read.
    openFirstCard(driver).binding.addToCartButton.performClick();
    driver.settle(1500);
    String cart = get("/payments/cart/api/v10/ecom-cart/");
    assertTrue(cart, cart.contains("Hexaconazole 5% SC 500 ml"));
  }

  @Test
  public void increaseStopsAboveALowerStockVariantsCap() {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop");
    EcommerceProductDetailsFragment details = openFirstCard(driver);
    // Each click adds one: from a starting quantity of 1, two clicks reach 3 on the 500 ml pack.
    details.binding.iconImage1.performClick();
    details.binding.iconImage1.performClick();
    // 3 of the 500 ml pack, then the 1 l pack, out of stock
    details.viewModel.selectVariant(1);
    driver.settle(500);
    // One more increase on the out-of-stock pack must leave the quantity at 3, not 4, because it
    // is already above what that variant allows.
    details.binding.iconImage1.performClick();
    assertEquals(3, details.viewModel.getUiState().getSelectedQty().get());
  }

  /** The signed-in user's view of a backend path. */
  private static String get(String path) throws IOException {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    // A trailing slash is stripped from the base URL so that joining it with a path that starts
    // with a slash leaves one slash; for example, base/ plus /payments gives base/payments.
    HttpURLConnection c = (HttpURLConnection) new URL(Backend.getBaseUrl().replaceAll("/$", "") + path).openConnection();
    // The stored token goes unchanged into the Authorization header, so the response is this
    // user's cart.
    c.setRequestProperty("Authorization", app.dataManager.getToken());
    // The whole body is read as UTF-8. An error status makes getInputStream throw an IOException,
    // which fails the test.
    try (InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}

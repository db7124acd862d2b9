/*
 * Signs a user in, puts two of product 301 in the cart through the backend and opens the cart
 * page. The test checks that the page shows the line, quantity, total and both coupon codes. It
 * then taps Apply and reads the cart back from the backend to confirm the coupon was saved with a
 * new total.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.google.gson.JsonObject;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cart page: the backend's cart lines and coupons, and a coupon applied from its card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class UserCartTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void showsTheCartAndAppliesTheTappedCoupon() throws Exception {
    // Sign-in and the cart line come before the driver opens the page, so the page's first load
    // already holds that cart.
    AppDriver.signIn("9876543210");
    OrderTestSupport.addToCart("301", 2);
    AppDriver driver = new AppDriver();
    driver.step("open:UserCartActivityV2");
    driver.settle(500);
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Hexaconazole 5% SC 500 ml", "2", "\u20b9420", "KISAN50", "SAVE10")));

    driver.step("tap:Apply");

    // The coupon check reads the backend's cart, so it proves the coupon was stored, not just
    // shown on screen.
    JsonObject cart = OrderTestSupport.call("GET", "/payments/cart/api/v10/ecom-cart/", null).getAsJsonObject();
    assertEquals("KISAN50", cart.getAsJsonObject("appliedCoupon").get("couponCode").getAsString());
    assertEquals("790", cart.get("finalAmount").getAsString());
  }
}

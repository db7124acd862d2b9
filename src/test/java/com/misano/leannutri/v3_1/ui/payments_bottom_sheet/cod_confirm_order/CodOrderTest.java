package com.misano.leannutri.v3_1.ui.payments_bottom_sheet.cod_confirm_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Cash on delivery from the cart: proceed, the COD card and its confirm place the order and open the success page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class CodOrderTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void cashOnDeliveryFromTheCartPlacesTheOrder() throws Exception {
    AppDriver.signIn("9876543210");
    OrderTestSupport.addToCart("301", 2);
    AppDriver driver = new AppDriver();
    driver.step("open:UserCartActivityV2");
    driver.settle(500);
    driver.step("tap:#nextButton");
    // The success page's texts, stored as fetched translations are (the cart's start rewrites the store).
    ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.setAllLanguagesMapping(Map.of("en",
        Map.of("ORDER_PLACED_SUCCESS_TITLE", "Order placed", "PAY_AT_DELIVERY_AMOUNT", "Pay \u20b9{{amount}} at delivery")));
    driver.step("tap:#cvWallet");
    driver.step("tap:Confirm COD payment \u20b9840");
    driver.settle(500);

    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Order placed", "Pay \u20b9840 at delivery")));
    JsonArray orders = OrderTestSupport.call("GET", "/ecom/api/v4/order_history/?lang=en", null).getAsJsonArray();
    assertEquals(1, orders.size());
    JsonObject payment = orders.get(0).getAsJsonObject().getAsJsonObject("paymentDetails");
    assertEquals("cod", payment.get("paymentType").getAsString());
    assertEquals("840", payment.get("finalAmount").getAsString());
  }
}

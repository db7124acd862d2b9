package com.misano.leannutri.v3_1.ui.order_history.cancel_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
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

/** Cancelling an order from its details: the summary, a reason, and the order is cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class CancelOrderTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aReasonCancelsThePlacedOrder() throws Exception {
    AppDriver.signIn("9876543210");
    // the labels as the app stores its fetched translations
    ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.setAllLanguagesMapping(Map.of("en",
        Map.of("LABEL_CANCEL_ORDER", "Cancel Order", "ORDER_CANCELLED", "Cancelled")));
    OrderTestSupport.addToCart("302", 1);
    String order = OrderTestSupport.placeCodOrder().getAsJsonObject().get("orderId").getAsString().replace("order_", "");
    AppDriver driver = new AppDriver();
    driver.step("open:OrderHistoryActivity");
    driver.step("tap:NPK 20:20:0 fertiliser 50 kg");
    driver.step("tap:Cancel Order");
    driver.step("tap:#cancelBtn");
    // submitting before a reason is chosen does nothing
    driver.step("tap:Submit");
    assertTrue(driver.texts().toString(), driver.texts().contains("Ordered by mistake"));
    driver.step("tap:Ordered by mistake");
    driver.step("tap:Submit");
    driver.settle(1000);

    assertEquals("cancelled", OrderTestSupport.call("GET",
        "/ecom/api/v6/order_history/" + order + "/order_tracking_details/", null).getAsJsonObject().get("status").getAsString());
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Cancelled"));
    assertFalse(texts.toString(), texts.contains("[Cancel Order]"));
  }
}

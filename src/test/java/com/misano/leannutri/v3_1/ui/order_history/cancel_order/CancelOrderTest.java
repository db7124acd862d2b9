/*
 * Places a cash-on-delivery order from the bag CodOrderTest prepares, opens it in the order
 * history and cancels it through the cancel sheet with a reason. The backend's order history must
 * then show the product as cancelled, and the details screen must show "Cancelled" with no cancel
 * button.
 */
package com.misano.leannutri.v3_1.ui.order_history.cancel_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.cod_confirm_order.CodOrderTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    // Starts from the bag built by CodOrderTest, which holds the Hexaconazole product tapped
    // below.
    AppDriver driver = CodOrderTest.bag();
    driver.step("tap:Proceed to pay");
    // Chooses cash on delivery by the view ids, then confirms it, which places the order.
    driver.step("tap:#cvWallet");
    driver.step("tap:#btnConfirmCOD");
    driver.step("open:OrderHistoryActivity");
    driver.step("tap:Hexaconazole 5% SC 500 ml");
    driver.step("tap:Cancel Order");
    driver.step("tap:Cancel Order"); // the sheet's button, below its title
    // submitting before a reason is chosen does nothing
    driver.step("tap:Submit");
    // The reasons list is still shown after the early submit, so the sheet stayed open.
    assertTrue(driver.texts().toString(), driver.texts().contains("Ordered by mistake"));
    driver.step("tap:Ordered by mistake");
    driver.step("tap:Submit");
    // Gives the cancel request time to reach the backend before it is checked.
    driver.settle(1000);

    // Reads the first order's first sale product, which is the order just placed since the history
    // lists the newest first.
    assertEquals("cancelled", OrderTestSupport.call("GET", "/ecom/api/v4/order_history/?lang=en", null).getAsJsonArray().get(0)
        .getAsJsonObject().getAsJsonArray("saleProducts").get(0).getAsJsonObject().get("status").getAsString());
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Cancelled"));
    // No entry reads "[Cancel Order]", so the details no longer offer the cancel button.
    assertFalse(texts.toString(), texts.contains("[Cancel Order]"));
  }
}

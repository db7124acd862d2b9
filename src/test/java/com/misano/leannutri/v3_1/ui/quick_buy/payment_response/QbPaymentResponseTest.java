package com.misano.leannutri.v3_1.ui.quick_buy.payment_response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.main.MainNavigationTest;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;
import com.razorpay.Razorpay;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The quick-buy payment result after the stored farmer's login, started as the quick-buy sheet starts it
 * (the gateway's checkout JSON and the order the backend placed; the backend replacement serves no
 * quick-buy item for the sheet itself): the gateway's answer is reported to the backend and shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class QbPaymentResponseTest {

  @After
  public void tearDown() {
    Razorpay.setPaymentsSucceed(false);
    Backend.stop();
  }

  private List<String> pay() throws Exception {
    AppDriver driver = MainNavigationTest.storedFarmer();
    OrderTestSupport.addToCart("301", 1);
    String order = OrderTestSupport.call("POST",
        "/payments/cart/api/v10/ecom-cart/process_order/?pin_code=412207&payment_provider_id=11", "{}").toString();
    driver.launch(new Intent(RuntimeEnvironment.getApplication(), QbPaymentResponseActivity.class)
        .putExtra("from_fragment", "QuickBuyBottomSheetFragment")
        .putExtra("json", "{\"method\":\"upi\",\"contact\":\"9876543210\",\"vpa\":\"farmer@upi\"}")
        .putExtra("processOrderResponse", order));
    return driver.texts();
  }

  /** The user's orders the backend lists, his two seeded ones among them (a payment not made isn't one). */
  private int orders() throws Exception {
    return OrderTestSupport.call("GET", "/ecom/api/v4/order_history/?lang=en", null).getAsJsonArray().size();
  }

  @Test
  public void anUnpaidPaymentShowsTheFailureAndPlacesNoOrder() throws Exception {
    List<String> texts = pay();
    assertTrue(texts.toString(), texts.containsAll(List.of("Payment failed", "[Try again]")));
    assertEquals(2, orders());
  }

  @Test
  public void aPaidPaymentShowsTheSuccessAndPlacesTheOrder() throws Exception {
    Razorpay.setPaymentsSucceed(true);
    List<String> texts = pay();
    assertTrue(texts.toString(), texts.contains("Payment successful"));
    assertEquals(3, orders());
  }
}

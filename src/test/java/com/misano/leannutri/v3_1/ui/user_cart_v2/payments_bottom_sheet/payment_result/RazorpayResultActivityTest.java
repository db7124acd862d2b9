/*
 * Starts RazorpayResultActivity directly with an intent built from a real process_order reply. It
 * polls the main looper until the activity finishes, then checks the result extras and the
 * backend's order count. pay() serves both the paid and the unpaid test, which differ only in the
 * static Razorpay success flag set beforehand. The third test instead hands the activity a result
 * for request 112 carrying a pending status. The seeded user starts with two orders, so two
 * afterwards means nothing was placed and three means one was.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.payments_bottom_sheet.payment_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.Backend;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;
import com.razorpay.Razorpay;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The online payment runner, started as the payment sheet starts it (request 111) with the order
 * the backend placed for the online provider: the gateway's answer is reported to the backend and
 * handed back as PAYMENT_FAILED or PAYMENT_SUCCESSFUL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class RazorpayResultActivityTest {

  @After
  public void tearDown() {
    // The reset comes first because the flag is static; leaving it on would make later tests pay
    // successfully.
    Razorpay.setPaymentsSucceed(false);
    Backend.stop();
  }

  /**
   * Callers set the success flag before calling, since the activity is started, runs and finishes
   * inside this method.
   */
  private Intent pay() throws Exception {
    AppDriver.signIn("9876543210");
    OrderTestSupport.addToCart("301", 1);
    // The backend's whole JSON reply for this order becomes the processOrderResponse extra as
    // text.
    String order = OrderTestSupport.call("POST",
        "/payments/cart/api/v10/ecom-cart/process_order/?pin_code=412207&payment_provider_id=11", "{}").toString();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), RazorpayResultActivity.class)
        .putExtra("processOrderResponse", order)
        .putExtra("razorpayUpiIntent", new Gson().toJson(new JSONObject().put("method", "upi").put("contact", "9876543210")));
    // setup() takes the activity through create, start and resume, so its work begins at once.
    Activity activity = Robolectric.buildActivity(RazorpayResultActivity.class, intent).setup().get();
    // Polls up to 100 times with 20 ms sleeps, about two seconds in all, idling the main looper
    // each time so posted replies run. The loop ends early once the activity finishes.
    for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(activity.isFinishing());
    // RESULT_OK is expected in both outcomes, because success or failure travels in the result
    // intent's extras, not in the result code.
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    return shadowOf(activity).getResultIntent();
  }

  /** The user's orders, newest first: the stored farmer has two in the seed. */
  private JsonArray orders() throws Exception {
    return OrderTestSupport.call("GET", "/ecom/api/v4/order_history/?lang=en", null).getAsJsonArray();
  }

  @Test
  public void anUnpaidPaymentFailsAndPlacesNoOrder() throws Exception {
    Intent result = pay();
    assertTrue(result.getBooleanExtra("PAYMENT_FAILED", false));
    // Two is the seed's own count, so the unpaid attempt added no order.
    assertEquals(2, orders().size());
  }

  @Test
  public void aPaidPaymentSucceedsAndPlacesTheOrder() throws Exception {
    Razorpay.setPaymentsSucceed(true);
    Intent result = pay();
    assertTrue(result.getBooleanExtra("PAYMENT_SUCCESSFUL", false));
    // Three is the seed's two plus the new order; get(0) is the new order because the history
    // comes newest first.
    assertEquals(3, orders().size());
    assertEquals("420", orders().get(0).getAsJsonObject().getAsJsonObject("paymentDetails").get("finalAmount").getAsString());
  }

  @Test
  public void aPendingPaytmPaymentEndsAsFailed() throws Exception {
    AppDriver.signIn("9876543210");
    OrderTestSupport.addToCart("301", 1);
    JsonObject order = OrderTestSupport.call("POST",
        "/payments/cart/api/v10/ecom-cart/process_order/?pin_code=412207&payment_provider_id=11", "{}").getAsJsonObject();
    // This path adds a mid field to the order reply and passes isPaytmUpi instead of the UPI extra
    // used by pay().
    order.addProperty("mid", "LOCAL01");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), RazorpayResultActivity.class)
        .putExtra("processOrderResponse", order.toString()).putExtra("isPaytmUpi", true);
    RazorpayResultActivity activity = Robolectric.buildActivity(RazorpayResultActivity.class, intent).setup().get();
    // Hands the activity the reply for request 112 directly, with STATUS PENDING; the assertions
    // then expect that status to end as PAYMENT_FAILED.
    activity.onActivityResult(112, Activity.RESULT_OK, new Intent().putExtra("response", "{\"STATUS\":\"PENDING\"}"));
    for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(activity.isFinishing());
    assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("PAYMENT_FAILED", false));
  }
}

/*
 * Registers a fake UPI app with the package manager and drives the cart to the pay-in-full button.
 * It then makes two attempts in one test: first with Razorpay payments set to fail, then set to
 * succeed. Between the attempts, the test reads the backend's cart and order history. These reads
 * confirm that the failure placed nothing and the success placed exactly one full-payment order of
 * 420. The success flag is static shared state, so tearDown resets it before stopping the backend.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Vibrator;

import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.cod_confirm_order.CodOrderTest;
import com.razorpay.Razorpay;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Paying in full from the cart with a UPI app: the payment runner's answer comes back to the cart's
 * payment sheet; unpaid leaves the cart as it was, paid places the order and opens the success page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class OnlinePaymentTest {

  @After
  public void tearDown() {
    // The reset comes first because the flag is static: a test that turned success on would
    // otherwise make later tests pay successfully.
    Razorpay.setPaymentsSucceed(false);
    Backend.stop();
  }

  /** PhonePe installed and answering upi://pay links, as on a phone with it set up. */
  private static void installPhonePe() {
    PackageInfo app = new PackageInfo();
    app.packageName = "com.phonepe.app";
    app.applicationInfo = new android.content.pm.ApplicationInfo();
    app.applicationInfo.packageName = app.packageName;
    ResolveInfo upi = new ResolveInfo();
    upi.nonLocalizedLabel = "PhonePe";
    upi.activityInfo = new ActivityInfo();
    upi.activityInfo.packageName = app.packageName;
    upi.activityInfo.name = "com.phonepe.app.Pay";
    upi.activityInfo.applicationInfo = app.applicationInfo;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), upi);
  }

  @Test
  public void anUnpaidPaymentKeepsTheCartAndAPaidOnePlacesTheOrder() throws Exception {
    installPhonePe();
    AppDriver driver = CodOrderTest.bag();
    driver.step("tap:Proceed to pay");
    driver.step("tap:#btnPayInFull");
    // settle(1000) lets the payment round trip finish before the page is checked.
    driver.settle(1000);
    // unpaid: the phone buzzes on the payment sheet; no order, the cart keeps its items
    assertEquals("UserCartActivityV2", driver.current().getClass().getSimpleName());
    // The failed attempt is recognised by an 80 ms vibration, read back from the shadow Vibrator
    // of the activity now on top.
    assertEquals(80, shadowOf((Vibrator) driver.current().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    assertNotNull(driver.find("#btnPayInFull"));
    assertEquals(0, orders().size());
    JsonObject cart = OrderTestSupport.call("GET", "/payments/cart/api/v10/ecom-cart/", null).getAsJsonObject();
    // The cart total, read from the backend rather than the screen, is still 420 after the failed
    // attempt.
    assertEquals("420", cart.get("finalAmount").getAsString());

    // Only after this flip does the second tap on the same button go through as paid; the button
    // is still there because the first attempt failed.
    Razorpay.setPaymentsSucceed(true);
    driver.step("tap:#btnPayInFull");
    driver.settle(1000);

    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Order placed", "Payment completed")));
    JsonArray orders = orders();
    // Exactly one order: the failed attempt left none, so this count shows the second attempt
    // placed a single order.
    assertEquals(1, orders.size());
    JsonObject payment = orders.get(0).getAsJsonObject().getAsJsonObject("paymentDetails");
    assertEquals("full", payment.get("paymentType").getAsString());
    assertEquals("420", payment.get("finalAmount").getAsString());
  }

  private static JsonArray orders() throws Exception {
    // Reads the order history straight from the backend, so the counts do not depend on what the
    // UI shows.
    return OrderTestSupport.call("GET", "/ecom/api/v4/order_history/?lang=en", null).getAsJsonArray();
  }
}

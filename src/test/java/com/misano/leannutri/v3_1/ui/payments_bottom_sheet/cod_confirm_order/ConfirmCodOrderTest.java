/*
 * Runs cash on delivery with the extra confirmation step the seed can switch on. Before each test
 * the backend restarts on the same port with a copy of the seed in which the first COD provider
 * has enable_extra_step set. The test signs in, adds two of item 301 to the cart, opens the cart
 * activity and moves through the views by id. It then checks the confirmation page and that
 * exactly one new COD order appears.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet.cod_confirm_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.payment_result.PaymentSuccessActivity;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A shop whose cash on delivery takes the extra step: the confirmation page lists the cart and places the order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class ConfirmCodOrderTest {

  /** The backend again on its port, its cash-on-delivery provider asking for the extra step. */
  @Before
  public void codWithExtraStep() throws Exception {
    // The port is read before stopping, so the restarted backend listens where the app's base URL
    // already points.
    int port = URI.create(Backend.getBaseUrl()).getPort();
    Backend.stop();
    // The seed is read relative to the working directory, and the change lives only in the
    // temporary copy.
    JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/backend/seed.json"))).getAsJsonObject();
    seed.getAsJsonObject("payment_providers").getAsJsonArray("cod").get(0).getAsJsonObject().addProperty("enable_extra_step", true);
    Path file = Files.createTempFile("seed", ".json");
    Files.writeString(file, seed.toString());
    // The property is read during start and cleared right after, so later starts in other tests
    // use the default seed.
    System.setProperty("backend.seed", file.toString());
    Backend.start(port);
    System.clearProperty("backend.seed");
  }

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theConfirmationPagePlacesTheCashOnDeliveryOrder() throws Exception {
    AppDriver.signIn("9876543210");
    OrderTestSupport.addToCart("301", 2);
    AppDriver driver = new AppDriver();
    driver.step("open:UserCartActivityV2");
    driver.step("tap:#nextButton");
    driver.step("tap:#cvWallet");
    driver.step("tap:#btnConfirmCOD");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Confirm Order", "\u20b9840")));
    // The count taken here lets the check below hold whatever orders the seed already gives this
    // user.
    int before = OrderTestSupport.call("GET", "/ecom/api/v4/order_history/?lang=en", null).getAsJsonArray().size();

    driver.step("tap:#btnConfirm");
    assertTrue(String.valueOf(driver.current()), driver.current() instanceof PaymentSuccessActivity);
    JsonArray orders = OrderTestSupport.call("GET", "/ecom/api/v4/order_history/?lang=en", null).getAsJsonArray();
    assertEquals(before + 1, orders.size());
    // The test expects the new order to come first in the history.
    JsonObject payment = orders.get(0).getAsJsonObject().getAsJsonObject("paymentDetails");
    assertEquals("cod", payment.get("paymentType").getAsString());
    assertEquals("840", payment.get("finalAmount").getAsString());
  }
}

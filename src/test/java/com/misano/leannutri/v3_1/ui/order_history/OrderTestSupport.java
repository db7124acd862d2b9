/*
 * Sends JSON requests to the backend replacement over HTTP, using the app's base URL and the
 * stored user's token, and returns the parsed response body. addToCart and placeCodOrder build on
 * call, so a test can fill and order a cart without tapping through the screens.
 */
package com.misano.leannutri.v3_1.ui.order_history;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.misano.leannutri.LeanNutriApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/**
 * Test set-up through the backend replacement's HTTP routes, as the signed-in user.
 */
public final class OrderTestSupport {

  private OrderTestSupport() {
  }

  /**
   * Needs a signed-in user, since the data manager's token goes into every request.
   */
  public static JsonElement call(String method, String path, String json) throws IOException {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    HttpURLConnection c = (HttpURLConnection) new URL(app.getBaseUrl().replaceAll("/$", "") + path).openConnection();
    c.setRequestMethod(method);
    c.setRequestProperty("Authorization", app.dataManager.getToken());
    c.setRequestProperty("Content-Type", "application/json");
    // A null body sends nothing, as the GET in CancelOrderTest does.
    if (json != null) {
      c.setDoOutput(true);
      try (OutputStream out = c.getOutputStream()) {
        out.write(json.getBytes(StandardCharsets.UTF_8));
      }
    }
    // Status codes of 400 and above are read from the error stream, so an error's body is returned
    // as JSON too.
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  /** Puts quantity of the seeded cart item into the cart. */
  public static void addToCart(String item, int quantity) throws IOException {
    call("POST", "/payments/cart/api/v10/ecom-cart-item/", "{\"item\":\"" + item + "\",\"quantity\":" + quantity + "}");
  }

  /** Places the cart as a cash-on-delivery order (provider 12 in seed.json) to pin code 412207. */
  public static JsonElement placeCodOrder() throws IOException {
    // The pin code and payment provider go in the query string; the body is an empty JSON object.
    return call("POST", "/payments/cart/api/v10/ecom-cart/process_order/?pin_code=412207&payment_provider_id=12", "{}");
  }
}

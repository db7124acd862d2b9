package com.misano.leannutri.v3_1.ui.user_cart_v2.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.google.gson.JsonObject;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The checkout address form from the cart: the place picker fills state, district, taluka and village (names as the backend gives them),
 * and Proceed saves the typed address with those places once the pin code is whole and served. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class CaptureAddressTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void thePlacePickerFillsTheAddressFormBeforePayment() throws Exception {
    AppDriver.signIn("9876543210");
    OrderTestSupport.addToCart("302", 1);
    AppDriver driver = new AppDriver();
    driver.step("open:UserCartActivityV2");
    // the address page before payment, as the remote config turns it on
    ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.setAddressPagePrePayEnable(true);
    driver.step("tap:#nextButton");
    driver.step("tap:#tv_state");
    driver.step("tap:\u092e\u0939\u093e\u0930\u093e\u0937\u094d\u091f\u094d\u0930");
    driver.step("tap:#tv_district");
    driver.step("tap:\u092a\u0941\u0923\u0947");
    driver.step("tap:#tv_taluka");
    driver.step("tap:\u0939\u0935\u0947\u0932\u0940");
    driver.step("tap:#tv_village");
    driver.step("tap:\u0935\u093e\u0918\u094b\u0932\u0940");
    // each place in its own box
    List<String> boxes = new java.util.ArrayList<>();
    for (String box : List.of("#tv_state", "#tv_district", "#tv_taluka", "#tv_village")) {
      boxes.add(((android.widget.TextView) driver.find(box)).getText().toString());
    }
    assertEquals(List.of("\u092e\u0939\u093e\u0930\u093e\u0937\u094d\u091f\u094d\u0930", "\u092a\u0941\u0923\u0947",
        "\u0939\u0935\u0947\u0932\u0940", "\u0935\u093e\u0918\u094b\u0932\u0940"), boxes);
    // typed in: a five-digit pin code first, which the form stops at before any save
    driver.step("type:#stacked_27=Asha Patil");
    driver.step("type:#stacked_16=9876543210");
    driver.step("type:#stacked_23=12 Shivaji Nagar");
    driver.step("type:#stacked_4=Near Hanuman temple");
    driver.step("type:#stacked_18=41220");
    driver.step("tap:#btn_proceed");
    assertTrue(driver.texts().toString(), driver.texts().contains("Enter 6-digit pin code"));
    assertEquals(0, latestAddress().size());
    // a whole pin code the shop does not deliver to: the form refuses it too
    driver.step("type:#stacked_18=110001");
    driver.step("tap:#btn_proceed");
    assertTrue(driver.texts().toString(), driver.texts().contains("Delivery not available"));
    assertEquals(0, latestAddress().size());
    driver.step("type:#stacked_18=412207");
    driver.step("tap:#btn_proceed");
    JsonObject saved = latestAddress();
    // the places of the pin code, as its serviceability answer names them
    assertEquals(List.of(64, 501, 5011, 50111), List.of(saved.get("state").getAsInt(), saved.get("district").getAsInt(),
        saved.get("taluka").getAsInt(), saved.get("village").getAsInt()));
    assertEquals("Asha Patil", saved.get("name").getAsString());
    assertEquals("412207", saved.get("pinCode").getAsString());
    assertEquals("12 Shivaji Nagar", saved.get("address").getAsString());
    assertEquals("Near Hanuman temple", saved.get("landmark").getAsString());
  }

  private static JsonObject latestAddress() throws Exception {
    return OrderTestSupport.call("GET", "/ecom/api/v1/address/latest_address/", null).getAsJsonObject();
  }
}

package com.misano.leannutri.v3_1.ui.user_cart_v2.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.google.gson.JsonObject;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.cod_confirm_order.CodOrderTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The checkout address form from the cart, after the README's new-user login and bag: the place picker fills state, district, taluka and village (names as the backend gives them),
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
    AppDriver driver = CodOrderTest.bag();
    // the address page before payment: Remote Config's address_page_pre_payment, which the seed can't serve
    // to one farmer alone (the backend serves every user one config) and which, served to all, would come before every payment
    ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.setAddressPagePrePayEnable(true);
    for (String step : "tap:Proceed to pay;tap:#tv_state;tap:Maharashtra;tap:#tv_district;tap:Pune;tap:#tv_taluka;tap:Haveli;tap:#tv_village;tap:Wagholi"
        .split(";")) {
      driver.step(step);
    }
    // each place in its own box
    List<String> boxes = new java.util.ArrayList<>();
    for (String box : List.of("#tv_state", "#tv_district", "#tv_taluka", "#tv_village")) {
      boxes.add(((android.widget.TextView) driver.find(box)).getText().toString());
    }
    assertEquals(List.of("Maharashtra", "Pune", "Haveli", "Wagholi"), boxes);
    // typed in: a five-digit pin code first, which the form stops at before any save
    driver.step("type:#stacked_28=Asha Patil");
    driver.step("type:#stacked_17=9123456780");
    driver.step("type:#stacked_24=12 Shivaji Nagar");
    driver.step("type:#stacked_5=Near Hanuman temple");
    driver.step("type:#stacked_19=41220");
    driver.step("tap:#btn_proceed");
    assertTrue(driver.texts().toString(), driver.texts().contains("Enter 6-digit pin code"));
    assertEquals(0, latestAddress().size());
    // a whole pin code the shop does not deliver to: the form refuses it too
    driver.step("type:#stacked_19=110001");
    driver.step("tap:#btn_proceed");
    assertTrue(driver.texts().toString(), driver.texts().contains("Delivery not available"));
    assertEquals(0, latestAddress().size());
    driver.step("type:#stacked_19=412207");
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

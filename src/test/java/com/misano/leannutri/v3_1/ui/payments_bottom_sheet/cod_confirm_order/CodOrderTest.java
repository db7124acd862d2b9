/*
 * Places cash-on-delivery orders for a new user. bag logs in, adds one product and opens the bag,
 * and each test goes on from there through the payment sheet. Results are checked on screen and
 * through the backend's order history via OrderTestSupport. sheet searches the fragment tree for
 * the payment sheet, because the sheet is not necessarily a top-level fragment.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet.cod_confirm_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.main.MainActivity;
import com.misano.leannutri.v3_1.ui.order_history.order_listing.OrderHistoryListingFragment;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsBottomSheetFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Cash on delivery from the cart: proceed, the COD card and its confirm place the order and open the success page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class CodOrderTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** The README's new-user login, then one Hexaconazole in the bag and the bag opened. */
  public static AppDriver bag() {
    AppDriver driver = new AppDriver();
    driver.launch(null);
    // A new user's login has an extra typed value after the SMS step, before the prompt is
    // dismissed.
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9123456780;tap:Submit;sms:9123456780;wait:3000;type:412207;"
        + "wait:3000;tap:Not now;back;tap:Agri shop;tap:Hexaconazole 5% SC;tap:Add to bag;tap:Go to bag");
    return driver;
  }

  @Test
  public void cashOnDeliveryFromTheCartPlacesTheOrder() throws Exception {
    AppDriver driver = bag();
    driver.step("tap:Proceed to pay");
    // "#" picks a view by its id rather than by its text.
    driver.step("tap:#cvWallet");
    driver.step("tap:Confirm COD payment \u20b9420");
    driver.settle(500);

    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Order placed", "Pay \u20b9420 at delivery")));
    // The user is new, so the order just placed must be the only one the backend lists.
    JsonArray orders = OrderTestSupport.call("GET", "/ecom/api/v4/order_history/?lang=en", null).getAsJsonArray();
    assertEquals(1, orders.size());
    JsonObject payment = orders.get(0).getAsJsonObject().getAsJsonObject("paymentDetails");
    assertEquals("cod", payment.get("paymentType").getAsString());
    // The amount comes back as the string "420", matching the ₹420 on the confirm button.
    assertEquals("420", payment.get("finalAmount").getAsString());
  }

  /** The success page's Track order, past the notification page, opens the order list on the running home. */
  @Test
  public void trackOrderOpensTheOrderList() {
    AppDriver driver = bag();
    // The trailing "Not now" gets past the notification page that opens after Track order.
    driver.steps("tap:Proceed to pay;tap:#cvWallet;tap:Confirm COD payment \u20b9420;wait:2000;tap:Track order;tap:Not now");
    MainActivity home = (MainActivity) driver.current();
    assertTrue(String.valueOf(home.getSupportFragmentManager().findFragmentById(R.id.container)),
        home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OrderHistoryListingFragment);
  }

  /** A coupon applied in the bag: the payment sheet's applied-coupon text names it as applied. */
  @Test
  public void anAppliedCouponReadsAsApplied() {
    AppDriver driver = bag();
    driver.steps("tap:Apply;tap:Proceed to pay");
    PaymentOptionsBottomSheetFragment sheet = sheet(((FragmentActivity) driver.current()).getSupportFragmentManager());
    // Both coupon labels are checked to name the applied code, KISAN50.
    assertEquals("KISAN50 Applied!", sheet.getViewModel().getLabelState().getCouponAppliedText().get());
    assertEquals("KISAN50 Not Applicable!", sheet.getViewModel().getLabelState().getCouponNotApplicableText().get());
  }

  /**
   * Depth first: each fragment is tested, then its child manager is searched before the next
   * sibling; returns null if the tree holds no payment sheet.
   */
  private static PaymentOptionsBottomSheetFragment sheet(FragmentManager fm) {
    for (Fragment f : fm.getFragments()) {
      PaymentOptionsBottomSheetFragment found = f instanceof PaymentOptionsBottomSheetFragment
          ? (PaymentOptionsBottomSheetFragment) f : sheet(f.getChildFragmentManager());
      if (found != null) return found;
    }
    return null;
  }
}

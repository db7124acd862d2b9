package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivityTest;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressFragmentV2;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary.QuickBuySummaryFragment;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.payment_result.PaymentSuccessActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Quick buy from the product page's buy now: a new buyer's address form, the summary, cash on delivery. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class QuickBuyTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  /** The screen the quick-buy sheet's nav host shows. */
  static Fragment shownInSheet(AppDriver driver) {
    for (Fragment f : EcommerceActivityTest.shown(driver).getChildFragmentManager().getFragments()) {
      if (f instanceof EcomQuickBuyBottomSheetFragment) {
        return f.getChildFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
      }
    }
    return null;
  }

  @Test
  public void aNewBuyerSavesAnAddressAndOrdersCashOnDelivery() {
    AppDriver driver = EcommerceActivityTest.openStore(0);
    driver.step("tap:#hiddenView");
    ((EcommerceProductDetailsFragment) EcommerceActivityTest.shown(driver)).binding.textView5.performClick();
    driver.settle(2000);
    QuickBuyAddressFragmentV2 form = (QuickBuyAddressFragmentV2) shownInSheet(driver);
    form.binding.houseInput.setText("House 12, Main road");
    form.binding.landmarkInput.setText("Near the temple");
    // a pin code one digit short is refused: the form stays
    form.binding.pincodeInput.setText("41220");
    driver.settle(500);
    form.binding.confirmButton.performClick();
    driver.settle(1500);
    assertTrue(shownInSheet(driver) instanceof QuickBuyAddressFragmentV2);
    form.binding.pincodeInput.setText("412207");
    driver.settle(2000);
    form.binding.confirmButton.performClick();
    driver.settle(3000);
    QuickBuySummaryFragment summary = (QuickBuySummaryFragment) shownInSheet(driver);
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Ramesh Patil, 9876543210") && texts.contains("House 12, Main road, Near the temple, Pune, Maharashtra")
        && texts.contains("₹420"));
    summary.binding.layoutCodPayment.performClick();
    driver.settle(1000);
    summary.binding.addButton.performClick();
    driver.settle(3000);
    assertTrue(String.valueOf(driver.current()), driver.current() instanceof PaymentSuccessActivity);
  }
}

package com.misano.leannutri.v3_1.ui.user_cart_v2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.order_history.OrderTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Leaving a cart with an applied coupon offers the coupon once more (remote config backConfirmationDialog). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class LeaveCartOfferTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void backWithAnAppliedCouponOffersItInsteadOfLeaving() throws Exception {
    AppDriver.signIn("9876543210");
    OrderTestSupport.addToCart("301", 2);
    AppDriver driver = new AppDriver();
    driver.step("open:UserCartActivityV2");
    driver.settle(500);
    driver.step("tap:Apply");
    // The cart's start read Remote Config (no server: empty); the offer is switched on as a fetched config would.
    ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.setBackConfirmationDialog("{\"enable\":true}");
    driver.step("back");

    UserCartActivityV2 cart = (UserCartActivityV2) driver.current();
    assertNotNull(cart);
    assertFalse(cart.isFinishing());
    Fragment landing = cart.navHostFragment.getChildFragmentManager().getFragments().get(0);
    androidx.fragment.app.DialogFragment offer =
        (androidx.fragment.app.DialogFragment) landing.getChildFragmentManager().findFragmentByTag("BackConfirmationDialogFragment");
    assertNotNull(offer);
    assertTrue(offer.getDialog().isShowing());
  }
}

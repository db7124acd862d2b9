/*
 * Drives the cart from a bagged state, applies a coupon and presses back, then digs through the
 * fragment tree to check the outcome. The first test checks that back leaves the cart running and
 * shows the tagged confirmation dialog. The second checks that the dialog's button dismisses it.
 * Each test builds its own bag through CodOrderTest.bag.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.cod_confirm_order.CodOrderTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Leaving a cart with an applied coupon offers the coupon once more (the seed's remote config enable_back_confirmation_cart). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class LeaveCartOfferTest {

  @After
  public void stopBackend() {
    // JUnit runs this after every test, whether it passed or failed, so the backend started during
    // the test is always stopped.
    Backend.stop();
  }

  @Test
  public void backWithAnAppliedCouponOffersItInsteadOfLeaving() {
    AppDriver driver = CodOrderTest.bag();
    driver.step("tap:Apply");
    // The order matters: back is pressed only after Apply, so the cart already holds a coupon when
    // back is handled.
    driver.step("back");

    UserCartActivityV2 cart = (UserCartActivityV2) driver.current();
    assertNotNull(cart);
    assertFalse(cart.isFinishing());
    // The dialog belongs to the nav host's first hosted fragment, not to the activity, so it is
    // looked up two fragment managers deep by its tag.
    Fragment landing = cart.navHostFragment.getChildFragmentManager().getFragments().get(0);
    androidx.fragment.app.DialogFragment offer =
        (androidx.fragment.app.DialogFragment) landing.getChildFragmentManager().findFragmentByTag("BackConfirmationDialogFragment");
    assertNotNull(offer);
    assertTrue(offer.getDialog().isShowing());
  }

  @Test
  public void theOffersButtonClosesItAndKeepsTheCart() {
    AppDriver driver = CodOrderTest.bag();
    driver.step("tap:Apply");
    driver.step("back");
    // The dialog's "Add to cart" button is what should close it; the same tag lookup returning
    // null then shows it is gone while the cart is still not finishing.
    driver.step("tap:Add to cart");

    UserCartActivityV2 cart = (UserCartActivityV2) driver.current();
    assertFalse(cart.isFinishing());
    Fragment landing = cart.navHostFragment.getChildFragmentManager().getFragments().get(0);
    assertNull(landing.getChildFragmentManager().findFragmentByTag("BackConfirmationDialogFragment"));
  }
}

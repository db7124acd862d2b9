/*
 * Opens the store, taps the first landing card and then the KISAN50 coupon on the product page. It
 * checks that the how-to-use sheet shows the coupon's heading and terms. Tapping the
 * container_action view must put the code on the system clipboard, where it is read back as the
 * first item of the primary clip.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details.how_to_use_coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivityTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A coupon on the product page opens its how-to-use sheet, whose code tap copies the code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class CouponHowToUseBottomSheetTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aCouponsSheetShowsHowToUseItAndCopiesItsCode() {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop");
    driver.step("tap:#hiddenView");
    // The coupon is picked by tapping its own code text.
    driver.step("tap:KISAN50");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("How to use KISAN50") && texts.contains("Rs 50 off on orders above Rs 400"));
    // #container_action addresses a view by its id rather than by its text.
    driver.step("tap:#container_action");
    ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    // Only the first item's text is compared, so the copied clip must hold the bare code with
    // nothing around it.
    assertEquals("KISAN50", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }
}

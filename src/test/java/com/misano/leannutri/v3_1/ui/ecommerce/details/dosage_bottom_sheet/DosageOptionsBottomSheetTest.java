/*
 * Opens the store, taps the first landing card, clicks the product page's dosage section through
 * its binding and reads the texts shown once the sheet opens. The test passes when the variant's
 * dose text is among them.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details.dosage_bottom_sheet;

import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivityTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The product page's dosage section opens the dosage sheet with each variant's dose. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class DosageOptionsBottomSheetTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theDosageSectionListsTheVariantsDose() {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop");
    // The same card tap as in the product details tests, which leaves
    // EcommerceProductDetailsFragment shown for the cast below.
    driver.step("tap:#hiddenView");
    ((EcommerceProductDetailsFragment) EcommerceActivityTest.shown(driver)).binding.detailLayout1.performClick();
    // The 2000 ms settle gives the sheet time to open and fill before its texts are read.
    driver.settle(2000);
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("2 ml per litre of water"));
  }
}

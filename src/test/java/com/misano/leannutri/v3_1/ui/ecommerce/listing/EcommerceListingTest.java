/*
 * Robolectric test that logs in as the stored farmer, passes the home coach mark, opens a category
 * tile and checks that the store's nav host shows the listing with only that category's products.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.listing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivityTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A category's product listing, from the home screen's category tile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class EcommerceListingTest {

  /**
   * Runs after each test so no backend is left running into the next test.
   */
  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aCategoryListsOnlyItsProducts() {
    // the home screen's category tile, past its coach mark
    AppDriver driver = EcommerceActivityTest.openStore("tap:Next;tap:Okay, got it;tap:Fungicides");
    // Checks the destination first, so a wrong screen fails here rather than on missing texts.
    assertTrue(EcommerceActivityTest.shown(driver) instanceof EcommerceListingFragment);
    List<String> texts = driver.texts();
    // The text list is the failure message, so a miss shows what the screen held.
    assertTrue(texts.toString(), texts.contains("Hexaconazole 5% SC") && texts.contains("Mancozeb 75% WP") && texts.contains("₹480"));
    // A product from another category must be absent, or the listing was not filtered.
    assertFalse(texts.toString(), texts.contains("NPK 20:20:0 fertiliser"));
  }
}

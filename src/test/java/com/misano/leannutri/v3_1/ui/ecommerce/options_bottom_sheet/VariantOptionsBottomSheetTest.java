package com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet;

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

/** With variants shown on search results (Remote Config's enable_variants_ecom_search, as the seed serves it), a found card's add button opens its variants. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class VariantOptionsBottomSheetTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aFoundCardWithTwoVariantsOpensItsVariantSheet() {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop;tap:Search;type:hexaconazole;wait:1000");
    // the card's add button (its price box)
    driver.step("tap:#details");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("2 Options") && texts.contains("1 l") && texts.contains("₹799") && texts.contains("[+ Add]"));
  }
}

package com.misano.leannutri.v3_1.ui.ecommerce.search.suggest_product_bottom_sheet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The suggest-a-product sheet from a search no product matches: a submitted name turns the sheet to its thank-you state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class SuggestProductsBottomSheetTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aSearchWithNoProductTakesASuggestionAndThanks() {
    AppDriver driver = new AppDriver();
    driver.launch(null);
    // the README's new-user login, the store's search bar, a name no product has, then the sheet
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9123456780;tap:Submit;sms:9123456780;"
        + "wait:3000;type:412207;wait:3000;tap:Not now;back;tap:Agri shop;tap:Search;type:neem;"
        + "tap:Suggest a Product;type:Neem oil;tap:Submit");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("No products found for your search", "Thank You!", "[Done]")));
    // only one state at a time: the form's field is gone
    assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(": Neem oil}")));
  }
}

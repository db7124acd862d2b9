package com.misano.leannutri.v3_1.ui.ecommerce.search.suggest_product_bottom_sheet;

import static org.junit.Assert.assertEquals;

import androidx.navigation.fragment.NavHostFragment;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The suggest-a-product sheet of the search screen: a submitted name turns the sheet to its thank-you state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class SuggestProductsBottomSheetTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void submittingANameShowsTheThankYouState() {
    AppDriver driver = EcommerceActivityTest.openStore(2);
    // The search screen's "suggest a product" call-to-action (onSuggestClicked) opens this destination.
    NavHostFragment.findNavController(EcommerceActivityTest.shown(driver)).navigate(R.id.ecommerceProductSuggestionFragment);
    driver.settle(1500);
    SuggestProductsBottomSheetFragment sheet = null;
    for (androidx.fragment.app.Fragment f : EcommerceActivityTest.shown(driver).getParentFragmentManager().getFragments()) {
      if (f instanceof SuggestProductsBottomSheetFragment) sheet = (SuggestProductsBottomSheetFragment) f;
    }
    sheet.binding.searchInput.setText("Neem oil");
    sheet.binding.secondaryButton.performClick();
    driver.settle(500);
    assertEquals(true, sheet.viewModel.uiState.emptyVisible.get());
    // The form (its Group) is hidden and the thank-you state (its Group) shown: only one state at a time.
    assertEquals(false, sheet.binding.searchInput.isShown());
    assertEquals(true, sheet.binding.primaryButton.isShown());
  }
}

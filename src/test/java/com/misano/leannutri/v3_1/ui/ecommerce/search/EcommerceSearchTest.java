package com.misano.leannutri.v3_1.ui.ecommerce.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import androidx.lifecycle.ViewModelProvider;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivityTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Product search, opened as the home search bar opens it (enum 2), before any suggestions are stored;
 * and from the store landing after the app's start stored the day's trending searches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class EcommerceSearchTest {

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void theAppsStartStoresTrendingSearchesThatTheSearchShowsAndNarrows() {
    AppDriver driver = new AppDriver();
    driver.launch(null);
    // the README's new-user login, then the store and its search bar
    driver.steps("tap:English;tap:Submit;type:Enter Mobile Number=9123456780;tap:Submit;sms:9123456780;"
        + "wait:3000;type:412207;wait:3000;tap:Not now;back;tap:Agri shop;tap:Search");
    // each language's list came from the backend's catalogue
    assertEquals(List.of("हेक्झाकोनाझोल 5% एससी", "एनपीके 20:20:0 खत", "मॅन्कोझेब 75% डब्ल्यूपी"),
        ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.getSearchSuggestions("mr"));
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Trending Search", "Hexaconazole 5% SC", "NPK 20:20:0 fertiliser", "Mancozeb 75% WP")));
    driver.step("type:co");
    texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Mancozeb 75% WP") && !texts.contains("NPK 20:20:0 fertiliser"));
    // a capital letter narrows them too
    driver.step("type:co=Ma");
    texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Mancozeb 75% WP") && !texts.contains("Hexaconazole 5% SC"));
  }

  @Test
  public void aTypedNameFindsOnlyThatProduct() {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop;tap:Search");
    driver.step("type:mancozeb");
    List<String> texts = driver.texts();
    assertTrue(texts.toString(), texts.contains("Mancozeb 75% WP") && texts.contains("₹480"));
    assertFalse(texts.toString(), texts.contains("Hexaconazole 5% SC"));
  }

  @Test
  public void aSearchThatFoundProductsIsKeptAsARecentSearch() {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop;tap:Search");
    driver.step("type:ma");
    driver.settle(1000);
    // two letters start no search (only the trending list narrows): no product card with its price
    assertFalse(driver.texts().toString(), driver.texts().contains("₹480"));
    driver.step("type:ma=mancozeb");
    driver.settle(1000);
    assertTrue(driver.texts().toString(), driver.texts().contains("₹480"));
    driver.step("back");
    assertEquals("[\"mancozeb\"]", ((LeanNutriApplication) RuntimeEnvironment.getApplication()).userRepository.getRecentSearchData());
  }

  @Test
  public void aNameThatMatchesNothingOffersToSuggestAProduct() {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop;tap:Search");
    driver.step("type:zz");
    driver.settle(1000);
    // two letters start no search, so no page of no results either
    assertFalse(driver.texts().toString(), driver.texts().contains("Did not find what you were looking for?"));
    driver.step("type:zz=zzqx");
    driver.settle(1000);
    assertTrue(driver.texts().toString(), driver.texts().contains("Did not find what you were looking for?"));
  }

  @Test
  public void aTrendingTapSearchesThatTermAndKeepsItsSource() {
    AppDriver driver = EcommerceActivityTest.openStore("tap:Agri shop;tap:Search;tap:Mancozeb 75% WP");
    driver.settle(1000);
    assertTrue(driver.texts().toString(), driver.texts().contains("₹480"));
    // the query set by code skipped the suggestion rebuild and the typed source
    EcommerceSearchViewModel model = new ViewModelProvider(EcommerceActivityTest.shown(driver)).get(EcommerceSearchViewModel.class);
    assertEquals("trending", model.getSearchSource());
    assertFalse(model.getUiState().isQuerySetByCode().get());
  }
}

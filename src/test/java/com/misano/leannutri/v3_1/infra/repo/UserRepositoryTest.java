/*
 * Checks the UserRepository that UserRepositoryFactory builds over one SharedPreferences file. A
 * value written through one setter is read back by differently named getters on a second
 * repository over the same prefs. Translations fall back from the chosen language to English and
 * then to an empty string, and clearing user data keeps the language. The factory takes a supplier
 * of the prefs, so every repository here reads the same file.
 */
package com.misano.leannutri.v3_1.infra.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Values set and read through UserRepositoryFactory, by the names the app's callers use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserRepositoryTest {

  private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
      .getSharedPreferences("bharatagri_pref_v3", Context.MODE_PRIVATE);
  private final UserRepository repository = new UserRepositoryFactory(() -> prefs).get();

  @Test
  public void valuesAreReadUnderTheNamesOtherCallersUse() {
    repository.setCashBalance("120");
    repository.saveLanguage("hi");

    // A second repository over the same prefs shows the values were persisted, not just held in
    // the first instance's fields.
    UserRepository reopened = new UserRepositoryFactory(() -> prefs).get();
    // setCashBalance must feed both getWalletBalance and getCoinBalance, so these names have to
    // keep resolving to the same stored value.
    assertEquals("120", reopened.getWalletBalance());
    assertEquals("120", reopened.getCoinBalance());
    assertEquals("hi", reopened.getLanguageCode());
  }

  @Test
  public void translationFallsBackToEnglishThenEmpty() {
    Map<String, Map<String, String>> all = new HashMap<>();
    all.put("en", Map.of("LABEL_OK", "OK", "LABEL_BACK", "Back"));
    all.put("hi", Map.of("LABEL_OK", "ठीक"));
    // English has both keys and Hindi only LABEL_OK, which gives one case for each fallback step.
    repository.setAllLanguagesMapping2(all);
    repository.saveLanguage("hi");

    assertEquals("ठीक", repository.getTranslation("LABEL_OK"));
    // LABEL_BACK is missing from hi, so the English Back is returned. LABEL_MISSING is in neither
    // map and must give the empty string, not null.
    assertEquals("Back", repository.getTranslation("LABEL_BACK"));
    assertEquals("", repository.getTranslation("LABEL_MISSING"));
  }

  @Test
  public void clearUserDataKeepsLanguage() {
    repository.saveLanguage("mr");
    repository.setCashBalance("50");
    repository.clearUserData();

    assertEquals("mr", repository.getLanguageCode());
    // The check only requires the balance to differ from 50 after clearing, so null or any other
    // value passes.
    assertFalse("50".equals(repository.getWalletBalance()));
  }
}

/*
 * Holds one translation map, loaded from DataManager when the shared instance is first built.
 * Later getInstance calls ignore their argument until clearInstance drops the instance, so the
 * next call reloads. translate looks keys up in that map and turns each backslash followed by n
 * into a line separator.
 */
package app.translation;

import com.misano.leannutri.data.DataManager;

import java.util.Map;

public class TranslationStore {

  public Map translations;

  public static TranslationStore instance;

  public TranslationStore(DataManager dataManager) {
    this.translations = loadTranslations(dataManager);
  }

  public static TranslationStore getInstance(DataManager dataManager) {
    if (instance == null) {
      instance = new TranslationStore(dataManager);
    }
    return instance;
  }

  public void clearInstance() {
    instance = null;
  }

  /**
   * With a null DataManager the field is left as it is, which during construction means null.
   */
  public final Map loadTranslations(DataManager dataManager) {
    if (dataManager != null) {
      translations = dataManager.getTranslationData();
    }
    return translations;
  }

  /**
   * Returns an empty string when no map is loaded and null when the key is missing from the map.
   */
  public String translate(String key) {
    String translationValue = "";
    if (translations != null) {
      translationValue = (String) translations.get(key);
    }
    if (translationValue != null && translationValue.contains("\\n")) {
      // Replace the escaped newline characters with actual newline
      translationValue = translationValue.replace("\\n", System.lineSeparator());
    }
    return translationValue;
  }
}

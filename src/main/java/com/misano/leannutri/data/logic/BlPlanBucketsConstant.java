/*
 * Maps schedule instruction keys to text in the user's language through two static lookups, one
 * for nutrient schedules keyed by numeric strings and one for pest schedules keyed by words. Each
 * call fetches the TranslationStore for the given DataManager, builds a fresh HashMap in which
 * every entry is translated, and returns the entry for the requested key. Many nutrient and pest
 * keys point at the same translation key, so both kinds of schedule can show identical text. A key
 * that is absent, including null, returns null.
 */
package com.misano.leannutri.data.logic;

import app.translation.TranslationStore;

import com.misano.leannutri.data.DataManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state; both lookups are static and rebuild their maps on every call.
 */
public class BlPlanBucketsConstant {
  /**
   * Resolves a nutrient instruction key such as "2" to its translated text. Every entry is
   * translated on each call, even though only one is returned.
   */
  public static String getTranslatedNutrientInstructionFromBucketMap(
      String instructionKey, DataManager dataManager) {
    // The store is obtained per call from the given DataManager, so the language in effect at call
    // time decides the text.
    TranslationStore translationStore = TranslationStore.getInstance(dataManager);

    Map<String, String> nutrientTranslatedBucketMap = new HashMap<>();
    // The keys "0" through "31" are contiguous decimal strings; a key with padding or surrounding
    // spaces, such as "02", finds nothing and returns null.
    nutrientTranslatedBucketMap.put("0",
        translationStore.translate("NURTRIENT_LAND_PREPARATION"));
    // "1" shares its translation key with the pest key "mix", and "3" shares one with the pest
    // keys "pits" and "ring".
    nutrientTranslatedBucketMap.put("1", translationStore
        .translate("NURTRIENT_PEST_TOP_DRESSING_CROP"));

    nutrientTranslatedBucketMap.put("2", translationStore.translate("NURTRIENT_PEST_SPRAY"));
    nutrientTranslatedBucketMap.put("3", translationStore
        .translate("NURTRIENT_PEST_TOP_DRESSING_TREES"));
    nutrientTranslatedBucketMap.put("4", translationStore.translate("NURTRIENT_PEST_DRIP"));
    nutrientTranslatedBucketMap.put("5", translationStore
        .translate("NURTRIENT_PEST_DRENCHING"));
    nutrientTranslatedBucketMap.put("6", translationStore
        .translate("NURTRIENT_PEST_SEED_TREATMENT"));
    nutrientTranslatedBucketMap.put("7", translationStore
        .translate("NURTRIENT_SEEDLING_TREATMENT"));

    // "8" and "9" differ only in the jaggery variant of the translation key; they match the pest
    // keys "drip_slury" and "drip_slury_0".
    nutrientTranslatedBucketMap.put("8", translationStore
        .translate("NURTRIENT_PREP_MIX_6_DAYS_BEFORE_APP_WITH_JAGGERY"));

    nutrientTranslatedBucketMap.put("9", translationStore
        .translate("NURTRIENT_PREP_MIX_6_DAYS_BEFORE_APP_WITHOUT_JAGGERY"));

    nutrientTranslatedBucketMap.put("10", translationStore
        .translate("NURTRIENT_TRUNK_AFTER_PRUN"));
    nutrientTranslatedBucketMap.put("11", translationStore
        .translate("NURTRIENT_POUR_IN_TRUNK"));

    nutrientTranslatedBucketMap.put("12", translationStore
        .translate("NURTRIENT_MIX_IN_SLURRY_WITH_IRRIGATION"));

    nutrientTranslatedBucketMap.put("13", translationStore
        .translate("NURTRIENT_MIX_IN_SLURRY_WITHOUT_JAGGERY"));

    // From "14" to "31", each translation key is also used by the pest map under a lower-case word
    // key of the same spelling.
    nutrientTranslatedBucketMap.put("14", translationStore
        .translate("APPLY_PASTE_COTTON_CLOTH"));

    nutrientTranslatedBucketMap.put("15", translationStore
        .translate("DUSTING_PONGA_STAGE"));

    nutrientTranslatedBucketMap.put("16", translationStore
        .translate("SCIENTIFIC_PRUNING"));

    nutrientTranslatedBucketMap.put("17", translationStore
        .translate("DITCH_4IN_DEEP"));

    nutrientTranslatedBucketMap.put("18", translationStore
        .translate("DIP_STICKS_GRAFTING"));

    nutrientTranslatedBucketMap.put("19", translationStore
        .translate("ALIGN_GRAFT_STICK_BARK"));

    nutrientTranslatedBucketMap.put("20", translationStore
        .translate("BA_STOCK_SOLN_GRAFTING"));

    nutrientTranslatedBucketMap.put("21", translationStore
        .translate("PINCH_TOP_GROWING_TIP"));

    nutrientTranslatedBucketMap.put("22", translationStore
        .translate("GIBBERELLIC_ACID_ALCHOHOL_12_WATER"));

    nutrientTranslatedBucketMap.put("23", translationStore
        .translate("GIBBERELLIC_ACID_ALCHOHOL_20_WATER"));

    nutrientTranslatedBucketMap.put("24", translationStore
        .translate("RECUT_STEM"));

    nutrientTranslatedBucketMap.put("25", translationStore
        .translate("APPLY_W_IRRIGATION_WATER"));

    nutrientTranslatedBucketMap.put("26", translationStore
        .translate("POUR_50_ML_SOLN_INTO_CROWN"));

    nutrientTranslatedBucketMap.put("27", translationStore
        .translate("SPRINKLE_1_KG_SEEDS_RUB_HAND"));

    nutrientTranslatedBucketMap.put("28", translationStore
        .translate("MIX_10_LITRE_WATER_DIP_ROOTS"));

    nutrientTranslatedBucketMap.put("29", translationStore
        .translate("MIX_50_LITRE_WATER_DIP_ROOTS"));

    nutrientTranslatedBucketMap.put("30", translationStore
        .translate("MIX_200_LITRE_WATER_DIP_RHIZOMES"));

    nutrientTranslatedBucketMap.put("31", translationStore
        .translate("MIX_100_LITRE_WATER_DIP_SETTS"));

    // HashMap.get returns null for any key that was not put, and BlDefault then passes that null
    // on as the activity type.
    return nutrientTranslatedBucketMap.get(instructionKey);
  }

  /**
   * Resolves a pest instruction word such as "spray" to its translated text. Matching is
   * case-sensitive and exact, so "Spray" returns null.
   */
  public static String getTranslatedPestInstructionFromBucketMap(String instructionKey,
      DataManager dataManager) {
    TranslationStore translationStore = TranslationStore.getInstance(dataManager);
    Map<String, String> pestTranslatedBucketMap = new HashMap<>();
    // "mix", "drench", "spray" and "seeds" reuse the nutrient translation keys, so the same action
    // reads the same in both schedule types.
    pestTranslatedBucketMap.put("mix", translationStore
        .translate("NURTRIENT_PEST_TOP_DRESSING_CROP"));
    pestTranslatedBucketMap.put("drench", translationStore
        .translate("NURTRIENT_PEST_DRENCHING"));
    pestTranslatedBucketMap.put("spray", translationStore
        .translate("NURTRIENT_PEST_SPRAY"));
    // "seeds" and "treatment" both map to the seed treatment text.
    pestTranslatedBucketMap.put("seeds", translationStore
        .translate("NURTRIENT_PEST_SEED_TREATMENT"));
    pestTranslatedBucketMap.put("dip", translationStore.translate("PEST_ROOT_DIP"));
    // "pits" and "ring" both map to the same tree top-dressing text.
    pestTranslatedBucketMap.put("pits", translationStore
        .translate("NURTRIENT_PEST_TOP_DRESSING_TREES"));
    pestTranslatedBucketMap.put("ring", translationStore
        .translate("NURTRIENT_PEST_TOP_DRESSING_TREES"));
    // The keys from "field" to "surface", plus "filling" and "spot", use translation keys that the
    // nutrient map does not use.
    pestTranslatedBucketMap.put("field", translationStore.translate("PEST_TRAP_INSTALLATION"));
    pestTranslatedBucketMap.put("inject", translationStore.translate("PEST_SOIL_INJECTION"));
    // "rootInject" is the only camel-case key; the other multi-word keys use underscores.
    pestTranslatedBucketMap.put("rootInject", translationStore.translate("PEST_TRUNK_INJECTION"));
    pestTranslatedBucketMap.put("trunk", translationStore.translate("PEST_ON_TRUNK"));
    pestTranslatedBucketMap.put("surface", translationStore.translate("PEST_ON_CUT_SURFACE"));
    pestTranslatedBucketMap.put("drip", translationStore
        .translate("NURTRIENT_PEST_DRIP"));
    pestTranslatedBucketMap.put("treatment", translationStore
        .translate("NURTRIENT_PEST_SEED_TREATMENT"));
    pestTranslatedBucketMap.put("filling", translationStore.translate("PEST_FILLING"));
    pestTranslatedBucketMap.put("spot", translationStore.translate("PEST_SPOT"));
    // "drip_slury" and "drip_slury_0" map to the with-jaggery and without-jaggery preparation
    // texts respectively.
    pestTranslatedBucketMap.put("drip_slury", translationStore
        .translate("NURTRIENT_PREP_MIX_6_DAYS_BEFORE_APP_WITH_JAGGERY"));
    pestTranslatedBucketMap.put("drip_slury_0", translationStore
        .translate("NURTRIENT_PREP_MIX_6_DAYS_BEFORE_APP_WITHOUT_JAGGERY"));
    pestTranslatedBucketMap.put("trunk_after_prun", translationStore
        .translate("NURTRIENT_TRUNK_AFTER_PRUN"));
    pestTranslatedBucketMap.put("pour_in_trunk", translationStore
        .translate("NURTRIENT_POUR_IN_TRUNK"));
    pestTranslatedBucketMap.put("mix_in_slurry_with_irrigation", translationStore
        .translate("NURTRIENT_MIX_IN_SLURRY_WITH_IRRIGATION"));
    pestTranslatedBucketMap.put("mix_in_slurry_without_jaggery", translationStore
        .translate("NURTRIENT_MIX_IN_SLURRY_WITHOUT_JAGGERY"));

    // From here to the end, each key is the lower-case form of its translation key, which is also
    // used by nutrient keys "14" to "31".
    pestTranslatedBucketMap.put("apply_paste_cotton_cloth", translationStore
        .translate("APPLY_PASTE_COTTON_CLOTH"));

    pestTranslatedBucketMap.put("dusting_ponga_stage", translationStore
        .translate("DUSTING_PONGA_STAGE"));

    pestTranslatedBucketMap.put("scientific_pruning", translationStore
        .translate("SCIENTIFIC_PRUNING"));

    pestTranslatedBucketMap.put("ditch_4in_deep", translationStore
        .translate("DITCH_4IN_DEEP"));

    pestTranslatedBucketMap.put("dip_sticks_grafting", translationStore
        .translate("DIP_STICKS_GRAFTING"));

    pestTranslatedBucketMap.put("align_graft_stick_bark", translationStore
        .translate("ALIGN_GRAFT_STICK_BARK"));

    pestTranslatedBucketMap.put("ba_stock_soln_grafting", translationStore
        .translate("BA_STOCK_SOLN_GRAFTING"));

    pestTranslatedBucketMap.put("pinch_top_growing_tip", translationStore
        .translate("PINCH_TOP_GROWING_TIP"));

    pestTranslatedBucketMap.put("gibberellic_acid_alchohol_12_water", translationStore
        .translate("GIBBERELLIC_ACID_ALCHOHOL_12_WATER"));

    pestTranslatedBucketMap.put("gibberellic_acid_alchohol_20_water", translationStore
        .translate("GIBBERELLIC_ACID_ALCHOHOL_20_WATER"));

    pestTranslatedBucketMap.put("recut_stem", translationStore
        .translate("RECUT_STEM"));

    pestTranslatedBucketMap.put("apply_w_irrigation_water", translationStore
        .translate("APPLY_W_IRRIGATION_WATER"));

    pestTranslatedBucketMap.put("pour_50_ml_soln_into_crown", translationStore
        .translate("POUR_50_ML_SOLN_INTO_CROWN"));

    pestTranslatedBucketMap.put("sprinkle_1_kg_seeds_rub_hand", translationStore
        .translate("SPRINKLE_1_KG_SEEDS_RUB_HAND"));

    pestTranslatedBucketMap.put("mix_10_litre_water_dip_roots", translationStore
        .translate("MIX_10_LITRE_WATER_DIP_ROOTS"));

    pestTranslatedBucketMap.put("mix_50_litre_water_dip_roots", translationStore
        .translate("MIX_50_LITRE_WATER_DIP_ROOTS"));

    pestTranslatedBucketMap.put("mix_200_litre_water_dip_rhizomes", translationStore
        .translate("MIX_200_LITRE_WATER_DIP_RHIZOMES"));

    pestTranslatedBucketMap.put("mix_100_litre_water_dip_setts", translationStore
        .translate("MIX_100_LITRE_WATER_DIP_SETTS"));

    // An unknown or null key returns null; BlDefault appends that result to its instruction text
    // as-is.
    return pestTranslatedBucketMap.get(instructionKey);
  }
}

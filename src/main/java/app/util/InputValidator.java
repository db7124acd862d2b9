/*
 * Checks user-entered profile text and link strings. Name and place checks return a translated
 * error message, or null when the input passes; link checks return a Boolean. validateLocation
 * runs the name and place checks in a fixed order and returns the first message found, so only one
 * error surfaces at a time.
 */
package app.util;

import app.translation.TranslationStore;

import com.misano.leannutri.data.DataManager;

/**
 * A class for validating user inputs
 */
public abstract class InputValidator {

    /**
     * Only the exact https www facebook prefix passes; other schemes, hosts or a null value return
     * false.
     */
    public static Boolean isFacebookUrl(String instagramUrl) {

        if (instagramUrl != null) {

            if (instagramUrl.startsWith("https://www.facebook.com/")) {
                return true;
            }
        }
        return false;
    }

    public static String validateName(String name, DataManager dataManager) {

        // A name longer than 25 characters, or one containing any digit, gets the same translated
        // error. An empty name passes, and a null name throws.
        if (name.length() > 25) {
            return TranslationStore.getInstance(dataManager).translate("ERROR_INVALID_NAME");
        } else if (name.matches(".*\\d.*")) {
            return TranslationStore.getInstance(dataManager).translate("ERROR_INVALID_NAME");
        }

        return null;
    }

    public static String validatePlaceName(String name, String placeType, DataManager dataManager) {
        // An empty name gets a message specific to state, district, taluka or village; an unknown
        // type falls through to null. A one-character name gets placeType prefixed to a generic
        // message, for example "State " plus the translation. A null name passes.
        if (name!=null && name.isEmpty()) {
            if (placeType.equalsIgnoreCase("state")) {
                return TranslationStore.getInstance(dataManager).translate("ERROR_EMPTY_STATE");
            } else if (placeType.equalsIgnoreCase("district")) {
                return TranslationStore.getInstance(dataManager).translate("ERROR_EMPTY_DISTRICT");
            } else if (placeType.equalsIgnoreCase("taluka")) {
                return TranslationStore.getInstance(dataManager).translate("ERROR_EMPTY_TALUKA");
            } else if (placeType.equalsIgnoreCase("village")) {
                return TranslationStore.getInstance(dataManager).translate("ERROR_EMPTY_VILLAGE");
            }
        } else if (name!=null && name.length() < 2) {
            return placeType+" "+ TranslationStore.getInstance(dataManager).translate("ERROR_TOO_SMALL_PLACE");
        }

        return null;
    }

    public static String validateLocation(String name, String district, String state, String taluka, DataManager dataManager) {
        // The order is name, state, district, then taluka, and village is not checked here. A
        // failing check runs twice: once to test and once to return its message. The capitalized
        // type names still match the case-insensitive checks.
        if (validateName(name,dataManager)!=null) {
            return validateName(name,dataManager);
        } else if (validatePlaceName(state,"State", dataManager)!=null) {
            return validatePlaceName(state,"State", dataManager);
        } else if (validatePlaceName(district,"District", dataManager)!=null) {
            return validatePlaceName(district,"District", dataManager);
        } else if (validatePlaceName(taluka,"Taluka", dataManager)!=null) {
            return validatePlaceName(taluka,"Taluka", dataManager);
        }
        return null;
    }

    public static Boolean isYoutubeUrl(String youtubeUrl) {

        if (youtubeUrl != null && !youtubeUrl.isEmpty()) {
            // Accepts only watch-page prefixes, with https, http or no scheme, and with or without
            // www only when no scheme is given. Short links and other hosts return false.
            if (youtubeUrl.startsWith("https://www.youtube.com/watch?v=") || youtubeUrl.startsWith("youtube.com/watch?v=") || youtubeUrl.startsWith("www.youtube.com/watch?v=") || youtubeUrl.startsWith("http://www.youtube.com/watch?v=")) {
                return true;
            }
        }
        return false;
    }
}

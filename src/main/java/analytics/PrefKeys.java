/*
 * Builds string keys by joining parts with underscores after an "APP_" or "VC_" head. Prefix
 * arguments go through toUpperSnake, while the trailing key of appKey, scopedAppKey and
 * scopedVcKey is appended as given; appKeyPair converts both keys. Every builder except appKey
 * returns an empty string when its first argument is null, and logs any Exception and returns an
 * empty string instead of throwing.
 */
package analytics;

import app.binding.AppLogger;

/* Key building utility.
 * Prefixes and keys in camelCase are converted to UPPER_SNAKE_CASE.
 * */
public abstract class PrefKeys {
    /*
     * Returns App Key APP_{PREFIX_}{KEY}
     * */
    public static String appKey(String prefix1, String key) {
        // A null prefix drops its segment: appKey(null, "k") gives "APP_k", while
        // appKey("userPrefs", "k") gives "APP_USER_PREFS_k".
        if (null != prefix1) {
            return "APP_" + toUpperSnake(prefix1) + "_" + key;
        } else {
            return "APP_" + key;
        }
    }

    /*
     * Returns App Key APP_{PREFIX_}{SUB_PREFIX}_{KEY}
     * */
    public static String scopedAppKey(String prefix1, String prefix2, String key) {
        try {
            if (null != prefix1 && null != key) {
                // prefix1 is non-null here, so this branch runs only for an empty prefix1 and
                // omits that segment: ("", "subScope", "k") gives "APP_SUB_SCOPE_k".
                if (null == toUpperSnake(prefix1) || toUpperSnake(prefix1).isEmpty()) {
                    return "APP_" + toUpperSnake(prefix2) + "_" + key;
                }
                // Example: ("myApp", "sub", "k") gives "APP_MY_APP_SUB_k".
                return "APP_" + toUpperSnake(prefix1) + "_" + toUpperSnake(prefix2) + "_" + key;
            } else {
                return "";
            }
        } catch (Exception e) {
            AppLogger.logException(e);
            return "";
        }
    }

    /*
     * Returns VC Key VC_{PREFIX_}{SUB_PREFIX}_{KEY}
     * */
    public static String scopedVcKey(String prefix1, String prefix2, String key) {
        try {
            if (null != prefix1 && null != key) {
                // Same layout and empty-prefix handling as scopedAppKey, with a "VC_" head.
                if (null == toUpperSnake(prefix1) || toUpperSnake(prefix1).isEmpty()) {
                    return "VC_" + toUpperSnake(prefix2) + "_" + key;
                }
                return "VC_" + toUpperSnake(prefix1) + "_" + toUpperSnake(prefix2) + "_" + key;
            } else {
                return "";
            }
        } catch (Exception e) {
            AppLogger.logException(e);
            return "";
        }
    }

    /*
     * Returns App Key Prefix APP_{PREFIX}
     * */
    public static String appPrefixKey(String prefix1) {
        try {
            // Example: "userPrefs" gives "APP_USER_PREFS"; a null or empty prefix gives "".
            if (null != prefix1 && null != toUpperSnake(prefix1) && !toUpperSnake(prefix1).isEmpty()) {
                return "APP_" + toUpperSnake(prefix1);
            } else {
                return "";
            }
        } catch (Exception e) {
            AppLogger.logException(e);
            return "";
        }
    }

    /*
     * Returns App Key APP_{KEY_1_}{KEY_2}
     * */
    public static String appKeyPair(String key1, String key2) {
        try {
            if (null != key1) {
                // Example: ("lastSync", "dietPlan") gives "APP_LAST_SYNC_DIET_PLAN"; an empty key1
                // gives "APP_DIET_PLAN".
                if (null != toUpperSnake(key1) && !toUpperSnake(key1).isEmpty()) {
                    return "APP_" + toUpperSnake(key1) + "_" + toUpperSnake(key2);
                } else {
                    return "APP_" + toUpperSnake(key2);
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            AppLogger.logException(e);
            return "";
        }
    }

    // Converts camelCase to UPPER_SNAKE_CASE
    public static String toUpperSnake(String att) {
        // null and "" are returned unchanged.
        if (null != att && !att.isEmpty()) {
            String tempString = "";
            for (int i = 0; i < att.length(); i++) {
                // An underscore goes before each uppercase character except the one at index 0,
                // then every character is uppercased: "stepGoal" gives "STEP_GOAL", "URLPath"
                // gives "U_R_L_PATH", "step2Goal" gives "STEP2_GOAL".
                if (i != 0 && Character.isUpperCase(att.charAt(i))) {
                    tempString += ("_" + att.charAt(i)).toUpperCase();
                } else {
                    tempString += ("" + att.charAt(i)).toUpperCase();
                }
            }
            return tempString;
        }
        return att;
    }
}

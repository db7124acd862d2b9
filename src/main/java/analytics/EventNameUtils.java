/*
 * Builds underscore-joined event names and converts Android bundles to Segment Properties for the
 * dispatcher, through one shared instance.
 */
package analytics;

import android.os.Bundle;

import com.misano.leannutri.v3_1.utils.LogUtil;
import com.segment.analytics.Properties;

import java.util.Set;

public final class EventNameUtils {
  public static final EventNameUtils instance = new EventNameUtils();
  public static final String LOG_TAG = "SGAnalyticUtils";

  private EventNameUtils() {

  }

  /**
   * Starts from APP and appends each non-empty part after an underscore; screen and element go
   * through PrefKeys.toUpperSnake, while the operation is appended as given. Example: empty screen
   * and element with OPN give APP_OPN. A null argument throws on length().
   */
  public final String generateEventName(String screenName, String element, String operation) {
    LogUtil.logDebugMessage(LOG_TAG, "generateEventName");
    StringBuilder eventName = new StringBuilder("APP");
    if (screenName.length() > 0) {
      eventName.append("_").append(PrefKeys.toUpperSnake(screenName));
    }
    if (element.length() > 0) {
      eventName.append("_").append(PrefKeys.toUpperSnake(element));
    }
    if (operation.length() > 0) {
      eventName.append("_").append(operation);
    }
    return eventName.toString();
  }

  /**
   * Same rules as above, with a VC prefix.
   */
  public final String generateVCEventName(String screenName, String element, String operation) {
    LogUtil.logDebugMessage(LOG_TAG, "generateVCEventName");
    StringBuilder eventName = new StringBuilder("VC");
    if (screenName.length() > 0) {
      eventName.append("_").append(PrefKeys.toUpperSnake(screenName));
    }
    if (element.length() > 0) {
      eventName.append("_").append(PrefKeys.toUpperSnake(element));
    }
    if (operation.length() > 0) {
      eventName.append("_").append(operation);
    }
    return eventName.toString();
  }

  /**
   * Copies every non-null bundle value under its key; a null bundle gives an empty Properties.
   */
  public final Properties getPropertiesFromBundle(Bundle bundle) {
    LogUtil.logDebugMessage(LOG_TAG, "getPropertiesFromBundle");
    Properties propertiesMap = new Properties();
    if (bundle != null) {
      Set<String> set = bundle.keySet();
      for (String key : set) {
        Object bundleValue = bundle.get(key);
        if (bundleValue != null) {
          propertiesMap.put(key, bundleValue);
        }
      }
    }
    return propertiesMap;
  }
}

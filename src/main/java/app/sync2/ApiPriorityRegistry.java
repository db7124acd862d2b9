/*
 * Keeps a lazily created shared registry of API priorities keyed by endpoint path, seeded with two
 * defaults. Callers read the entries sorted by ascending priority number, or only those that have
 * no timestamp yet. An endpoint is marked done by stamping the current time on its entry.
 */
package app.sync2;

import com.misano.leannutri.data.model.others.ApiPriority;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ApiPriorityRegistry {
  public static ApiPriorityRegistry instance;
  public HashMap priorities;

  public ApiPriorityRegistry() {
    priorities = new HashMap<>();
    populateDefaults();
  }

  public static ApiPriorityRegistry getInstance() {
    if (instance == null) {
      instance = new ApiPriorityRegistry();
    }
    return instance;
  }

  /**
   * The shared instance is dropped before this map is cleared. The next getInstance call therefore
   * builds a fresh registry with defaults, while this object stays empty.
   */
  public void reset() {
    instance = null;
    priorities.clear();
  }

  public List getPendingPriorities() {
    List sortedPriorities = getSortedPriorities();
    List pendingPriorities = new ArrayList<>();
    for (Object object : sortedPriorities) {
      ApiPriority apiPriority = (ApiPriority) object;
      if (apiPriority.getTimeStamp() == null) {
        pendingPriorities.add(apiPriority);
      }
    }
    return pendingPriorities;
  }

  public final List getSortedPriorities() {
    List sortedPriorities = new ArrayList(priorities.values());
    // Sorts in ascending order, so the defaults come out as /devices/ (2) before the translations
    // endpoint (14).
    Collections.sort(sortedPriorities, Comparator.comparing(ApiPriority::getPriority));
    return sortedPriorities;
  }

  public final void populateDefaults() {
    priorities.clear();
    priorities.put("/devices/", new ApiPriority("/devices/", 2, null));
    priorities.put("/bharatagri/api/v1/get_trans/", new ApiPriority(
        "/bharatagri/api/v1/get_trans/", 14, null));
  }

  public void markTimestamp(String apiName) {
    // Unknown names are ignored. After /devices/ is marked, getPendingPriorities returns only the
    // translations entry.
    ApiPriority priority = (ApiPriority) priorities.get(apiName);
    if (priority != null) {
      priority.setTimeStamp(new Date().getTime());
      priorities.put(priority.getEndPoint(), priority);
    }
  }
}

package scheduler;

import android.app.Application;

import com.misano.leannutri.data.model.others.ApiPriority;
import app.sync2.ApiPriorityRegistry;
import app.sync2.TranslationsSyncManager;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.utils.LogUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import provider.ComponentSource;

/**
 * Runs the start-up calls of ApiPriorityRegistry (device registration, translations) one after
 * another in priority order. Each success stamps its end point, so a later start skips it.
 */
public class ApiPriorityScheduler implements TranslationsSyncManager.ApiCallListener {
  private final TranslationsSyncManager syncManager;

  public ApiPriorityScheduler(Application application, DataManager dataManager, ComponentSource componentSource) {
    syncManager = new TranslationsSyncManager(dataManager, componentSource, new CompositeDisposable(), application);
    syncManager.setApiCallListener(this);
  }

  public void startService() {
    next();
  }

  private void next() {
    List pending = ApiPriorityRegistry.getInstance().getPendingPriorities();
    if (!pending.isEmpty()) syncManager.dispatchPriority((ApiPriority) pending.get(0));
  }

  @Override
  public void onApiResult(String endPoint, Boolean apiOutput) {
    LogUtil.logDebug("ApiPriorityScheduler", endPoint + " -> " + apiOutput);
    // A failed call is not retried now; it stays pending for the next start.
    if (Boolean.TRUE.equals(apiOutput)) {
      ApiPriorityRegistry.getInstance().markTimestamp(endPoint);
      next();
    }
  }
}

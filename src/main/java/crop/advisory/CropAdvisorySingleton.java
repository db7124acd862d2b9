package crop.advisory;

import android.content.Context;

import app.binding.AppLogger;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.poplite.PopLiteResponseDataHandler;

import io.reactivex.disposables.CompositeDisposable;

import provider.ComponentSource;

/**
 * Keeps the crop advisory (package of practices) list stored through the DataManager up to date:
 * loadData fetches it when forced or when none is stored, and reset marks it stale.
 */
public class CropAdvisorySingleton implements PopLiteResponseDataHandler.PopResponseDataHandlerListener {
    private static final String TAG = "CropAdvisorySingleton";
    private static CropAdvisorySingleton instance;

    private DataManager dataManager;
    private ComponentSource schedulerProvider;
    private CompositeDisposable compositeDisposable;

    private CropAdvisorySingleton() {
    }

    /** The one instance; each call points it at the caller's data manager, schedulers and disposables. */
    public static synchronized CropAdvisorySingleton getInstance(DataManager dataManager, ComponentSource schedulerProvider,
                                                                 CompositeDisposable compositeDisposable, Context context) {
        if (instance == null) {
            instance = new CropAdvisorySingleton();
        }
        instance.dataManager = dataManager;
        instance.schedulerProvider = schedulerProvider;
        instance.compositeDisposable = compositeDisposable;
        return instance;
    }

    /** Marks the stored list stale, so the next load fetches it again. */
    public void reset() {
        dataManager.setIsCropDataAvailable(Boolean.FALSE);
    }

    public void loadData(Boolean forceRefresh) {
        if (Boolean.TRUE.equals(forceRefresh) || !Boolean.TRUE.equals(dataManager.isCropDataAvailable())
                || dataManager.getPopData() == null) {
            PopLiteResponseDataHandler handler = new PopLiteResponseDataHandler(compositeDisposable, dataManager, schedulerProvider);
            handler.setPopResponseDataHandlerListener(this);
            handler.syncPopData();
        }
    }

    @Override
    public void onPopLiteApiError(Throwable e) {
        AppLogger.logDebug(TAG, "onPopLiteApiError: " + e);
    }

    @Override
    public void onPopLiteApiProcessCompletion() {
        AppLogger.logDebug(TAG, "onPopLiteApiProcessCompletion");
    }
}

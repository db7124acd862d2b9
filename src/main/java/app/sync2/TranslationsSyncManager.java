/*
 * Starts one sync request per ApiPriority, choosing by its endpoint path between a device-data
 * handler and a translations handler. A fresh handler is built for each call. Both kinds share the
 * manager's disposable container, data manager and scheduler source. Each is given the current
 * listener together with the endpoint.
 */
package app.sync2;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.devices.DeviceResponseDataHandler;
import com.misano.leannutri.data.model.api.translations.TranslationsResponseDataHandler;
import com.misano.leannutri.data.model.others.ApiPriority;

import io.reactivex.disposables.CompositeDisposable;

public class TranslationsSyncManager {
    public ApiCallListener callback;
    public DataManager dataManager;
    public ComponentSource schedulerProvider;
    public CompositeDisposable compositeDisposable;
    public Context context;
    public ApiPriority priority;

    public TranslationsSyncManager(final DataManager dataManager, ComponentSource schedulerProvider,
                              CompositeDisposable compositeDisposable, Context context) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
        this.context = context;
    }

    public final void syncTranslations(ApiPriority priority) {
        TranslationsResponseDataHandler translationsResponseDataHandler = new TranslationsResponseDataHandler(
                compositeDisposable,
                dataManager,
                schedulerProvider);
        translationsResponseDataHandler.setApiCallListener(callback, priority
                .getEndPoint());
        // Falls back to "en" when there is no user. Otherwise the user's language code is used,
        // read through a second getUser call.
        String language = dataManager.getUser() == null ? "en" : dataManager.getUser().getLanguageCode();
        translationsResponseDataHandler.syncTranslationsContent(language,true);
    }

    public void dispatchPriority(ApiPriority priority) {
        // The last dispatched priority is kept in a field, even when its endpoint is not handled.
        this.priority = priority;
        // Only the two endpoints seeded in ApiPriorityRegistry are handled, and any other path
        // does nothing. A null endpoint makes the String switch throw NullPointerException.
        switch (this.priority.getEndPoint()) {
            case "/devices/":
                syncDevices(this.priority);
                break;
            case "/bharatagri/api/v1/get_trans/":
                syncTranslations(this.priority);
                break;
        }
    }

    public final void syncDevices(ApiPriority priority) {
        DeviceResponseDataHandler deviceDataHandler = new DeviceResponseDataHandler(
                compositeDisposable,
                dataManager,
                schedulerProvider,
                context);
        deviceDataHandler.setApiCallListener(callback, priority.getEndPoint());
        deviceDataHandler.syncDeviceData();
    }

    public interface ApiCallListener {

        void onApiResult(String endPoint, Boolean apiOutput);
    }

    /**
     * Each handler receives a copy of the listener reference when it is created, so a listener set
     * later is not seen by handlers already started.
     */
    public void setApiCallListener(ApiCallListener callback) {
        this.callback = callback;
    }
}

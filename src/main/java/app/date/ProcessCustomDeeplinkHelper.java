/*
 * Resolves a short deeplink endpoint into DeeplinkCloudFrontData, trying a static JSON file first
 * and the backend second. fetchLongUrlCloudFrontRequest reads the file through apiServiceScalar
 * and falls back to fetchLongUrlBackEndRequest on an error or a null result. Each result passes
 * through prepareResponse, which records the short-to-long URL mapping in DeepLinkMapper. Outcomes
 * go to the listener together with deeplinkSource, and are dropped while the busy flag is set. A
 * listener must be assigned before any fetch, because getListener is dereferenced without a check.
 * Offline, neither request is made and no callback follows.
 */
package app.date;

import app.binding.AppLogger;

import android.app.Application;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.DeeplinkCloudFrontData;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import api.LeanNutriApi;
import api.DeeplinkRemoteApi;

import deeplink.DeepLinkMapper;

import com.google.gson.Gson;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

public final class ProcessCustomDeeplinkHelper {

    // Service Constants
    private static final String DEEP_LINK_BASE_URL = "https://dl.agroapp.example";
    private static final String LINK_BASE_URL = "https://link.agroapp.example";
    /**
     * The last path segment of the static file URL built in fetchLongUrlCloudFrontRequest.
     */
    private static final String DEEP_LINK_FILE_NAME = "deeplink.json";
    /**
     * Reported with every callback until a caller replaces it through setDeeplinkSource.
     */
    private static final String DEFAULT_DEEPLINK_SOURCE = "deeplink";

    // Url Validation Constants
    private static final String APP_WEBSITE_URL = "https://app.agroapp.example";

    @NotNull
    public final Application application;

    @NotNull
    public final LeanNutriApi apiService;

    @NotNull
    public final DeeplinkRemoteApi apiServiceScalar;

    @NotNull
    public final DataManager dataManager;

    /**
     * Nothing in this class sets it; while a caller keeps it true, finished lookups are discarded
     * with no callback and no fallback.
     */
    public boolean busy;

    public ProcessCustomDeeplinkHelper(@NotNull Application application, @NotNull LeanNutriApi apiService, @NotNull DeeplinkRemoteApi apiServiceScalar, @NotNull DataManager dataManager) {
        super();
        this.application = application;
        this.apiService = apiService;
        this.apiServiceScalar = apiServiceScalar;
        this.dataManager = dataManager;
        deeplinkSource = DEFAULT_DEEPLINK_SOURCE;
    }

    @NotNull
    public String deeplinkSource ;

    /*
     * 通过从单独的云前端服务器获取相应的内容
     * */
    public final void fetchLongUrlCloudFrontRequest(@NotNull String endPoint) {
        String completeUrl = DEEP_LINK_BASE_URL + "/deeplink/en/" + endPoint + "/" + DEEP_LINK_FILE_NAME;
        AppLogger.logInfo("ProcessCustomDeeplinkHelper", "fetchLongUrlCloudFrontRequest(): " + completeUrl);

        if (NetworkUtils.isConnectingToInternet(application)) {
            apiServiceScalar.getDeeplinkData(completeUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        public void handleResponse(@NonNull DeeplinkCloudFrontData value) {
                            AppLogger.logInfo("ProcessCustomDeeplinkHelper","fetchPendingOrderCount() " + new Gson().toJson(value));
                            // prepareResponse returns its input, so this is null only when the
                            // fetched value was null.
                            DeeplinkCloudFrontData deeplinkData = prepareResponse(value, endPoint);

                            if (deeplinkData != null) {
                                // When busy, a resolved result is dropped and the backend fallback
                                // is not tried either.
                                if (!ProcessCustomDeeplinkHelper.this.isBusy()) {
                                    ProcessCustomDeeplinkHelper.this.getListener().onDeeplinkResolved(deeplinkData, ProcessCustomDeeplinkHelper.this.getDeeplinkSource());
                                }
                            } else {
                                fetchLongUrlBackEndRequest(endPoint);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            AppLogger.logThrowable(e);
                            // Any failure of the static file, such as a missing file, falls back
                            // to the backend with the same endpoint.
                            fetchLongUrlBackEndRequest(endPoint);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleResponse((DeeplinkCloudFrontData) o);
                        }
                    });
        }
    }

    /*
     * 通过在后台上运行deeplinking进程，也就是如果云前端服务器失败，则填回端
     * */
    public final void fetchLongUrlBackEndRequest(String endPoint) {
        AppLogger.logInfo("ProcessCustomDeeplinkHelper","fetchLongUrlBackEndRequest(): " + endPoint);

        if (NetworkUtils.isConnectingToInternet(application)) {
            apiService.resolveDeeplink(endPoint)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        public void handleResponse(@NonNull DeeplinkCloudFrontData value) {
                            AppLogger.logInfo("ProcessCustomDeeplinkHelper","fetchPendingOrderCount() " + new Gson().toJson(value));
                            DeeplinkCloudFrontData deeplinkData = prepareResponse(value, endPoint);

                            if (!ProcessCustomDeeplinkHelper.this.isBusy()) {
                                if (deeplinkData != null) {
                                    ProcessCustomDeeplinkHelper.this.getListener().onDeeplinkResolved(deeplinkData, ProcessCustomDeeplinkHelper.this.getDeeplinkSource());
                                } else {
                                    ProcessCustomDeeplinkHelper.this.getListener().onDeeplinkError(new Throwable("Response is null"), ProcessCustomDeeplinkHelper.this.getDeeplinkSource());
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            AppLogger.logThrowable(e);
                            if (!ProcessCustomDeeplinkHelper.this.isBusy()) {
                                ProcessCustomDeeplinkHelper.this.getListener().onDeeplinkError(e, ProcessCustomDeeplinkHelper.this.getDeeplinkSource());
                            }
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleResponse((DeeplinkCloudFrontData) o);
                        }
                    });
        }
    }

    /*
     * Saves the mapping from the short deeplink url to the long url when the long url is present,
     * and returns the given deeplink data
     * */
    public final DeeplinkCloudFrontData prepareResponse(DeeplinkCloudFrontData deeplinkResponse, String deeplink) {
        if (deeplinkResponse != null) {
            String deepLinkUrl;

            if (deeplinkResponse.getLongUrl() != null && StringsKt.startsWith(deeplinkResponse.getLongUrl(), APP_WEBSITE_URL, false)) {
                deepLinkUrl = APP_WEBSITE_URL + "/" + deeplink;
            } else {
                deepLinkUrl = LINK_BASE_URL + "/" + deeplink;
            }

            AppLogger.logInfo("ProcessCustomDeeplinkHelper", "prepareResponse(): " + deepLinkUrl + ", " + deeplinkResponse.getLongUrl());
            if (StringUtils.isNotBlank(deeplinkResponse.getLongUrl())) {
                DeepLinkMapper.getInstance(dataManager).saveDeepLink(deepLinkUrl, deeplinkResponse.getLongUrl());
            }
        }

        return deeplinkResponse;
    }

    @NotNull
    public final DeeplinkListener getListener() {
        // Casts the stored field, which is null until setListener runs, so a callback before then
        // throws.
        return (DeeplinkListener) this.listener;
    }

    public final void setListener(@NotNull DeeplinkListener listener) {
        this.listener = listener;
    }

    public DeeplinkListener listener;

    public final boolean isBusy() {
        return this.busy;
    }

    public final void setBusy(boolean busy) {
        this.busy = busy;
    }

    @NotNull
    public final String getDeeplinkSource() {
        return this.deeplinkSource;
    }

    public final void setDeeplinkSource(@NotNull String deeplinkSource) {
        this.deeplinkSource = deeplinkSource;
    }
}

/*
 * Fetches two kinds of order data from the API: the order tracking nudge and the pending order
 * count. Results go to an OrderTrackingListener, which is set through setListener and is optional,
 * because each callback checks the field for null before calling it. Both fetches check
 * connectivity first and do nothing at all when offline. Otherwise they subscribe and observe on
 * the RxJava io scheduler. The pending count is also written to the user repository, with 0 on
 * failure. A failure of either call records a "PendingOrderResult" analytics event with operation
 * "resultE" through sendResultBroadcast.
 */
package app.date;

import app.binding.AppLogger;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.PendingOrderCount;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import analytics.AppAnalyticsDispatcher;

import app.orderhistory.OrderHistoryRepository;

import api.LeanNutriApi;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.schedulers.Schedulers;

public final class PendingOrderDataHelper {
    public static final PendingOrderDataHelper.Companion Companion = new PendingOrderDataHelper.Companion((DefaultConstructorMarker) null);
    /**
     * Stays null until setListener is called. The callbacks test this field directly, because
     * getListener throws while it is unset.
     */
    public OrderTrackingListener listener;
    public final LeanNutriApi apiService;
    public final DataManager dataManager;
    public final Application application;
    public final UserRepository userRepository;

    public PendingOrderDataHelper(Application application, LeanNutriApi apiService, DataManager dataManager, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.application = application;
        this.apiService = apiService;
        this.dataManager = dataManager;
        this.userRepository = userRepository;
    }

    /**
     * The context is used only to enrich the response before it reaches the listener.
     */
    public final void fetchOrderTrackingNudgeData(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppLogger.logInfo("FetchPendingOrderDataHelper", "fetchOrderTrackingNudgeData():");
        boolean isInternetAvailable = NetworkUtils.isConnectingToInternet(this.application);
        if (isInternetAvailable) {
            // subscribeOn and observeOn both use io, so onResponse and the listener call run on a
            // background thread. A listener that touches views must switch threads itself.
            this.apiService.getOrderTrackingNudge().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }

                public void onResponse(OrderTrackingEntity response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    AppLogger.logInfo("FetchPendingOrderDataHelper", "fetchPendingOrderCount() " + (new Gson()).toJson(response));
                    // With no listener set, the response is only logged: it is neither enriched
                    // nor stored.
                    if (PendingOrderDataHelper.this.listener != null) {
                        OrderHistoryRepository orderHistoryRepository = OrderHistoryRepository.INSTANCE;
                        Context requestContext = context;
                        UserRepository repository = PendingOrderDataHelper.this.userRepository;
                        // The enriched entity replaces the raw response, so the listener only ever
                        // receives enriched data.
                        response = orderHistoryRepository.enrichOrderEntity(response, requestContext, repository);
                        PendingOrderDataHelper.this.getListener().onOrderTrackingUpdated(response);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppLogger.logThrowable(e);
                    // Records the failure with an empty screen name and no extra bundle, so only
                    // the operation value is sent. The listener is not told about the failure.
                    PendingOrderDataHelper.this.sendResultBroadcast("", "resultE", null);
                }

                @Override
                public void onSuccess(Object o) {
                    // The raw SingleObserver receives Object. If the Single emits any other type,
                    // this cast throws ClassCastException.
                    onResponse((OrderTrackingEntity) o);
                }
            });
        }

    }

    public final void fetchPendingOrderCount() {
        AppLogger.logInfo("FetchPendingOrderDataHelper", "fetchPendingOrderCount():");
        boolean isInternetAvailable = NetworkUtils.isConnectingToInternet(this.application);
        if (isInternetAvailable) {
            this.apiService.getPendingOrderCount().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }

                public void onResponse(PendingOrderCount response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    AppLogger.logInfo("FetchPendingOrderDataHelper", "fetchPendingOrderCount() " + (new Gson()).toJson(response));
                    // A null count ends handling silently: the repository keeps its old value and
                    // the listener is not called.
                    Number orderCount = response.getOrderCount();
                    if (orderCount != null) {
                        // intValue truncates toward zero, so a count sent as 2.7 becomes 2.
                        int count = orderCount.intValue();
                        PendingOrderDataHelper.this.userRepository.setPendingOrderCount(count);
                        if (PendingOrderDataHelper.this.listener != null) {
                            PendingOrderDataHelper.this.getListener().onOrderCountFetched(count);
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppLogger.logThrowable(e);
                    PendingOrderDataHelper.this.sendResultBroadcast("", "resultE", null);
                    // Overwrites any previously stored count. The listener then sees 0, exactly as
                    // it would for a successful response of zero.
                    PendingOrderDataHelper.this.userRepository.setPendingOrderCount(0);
                    if (PendingOrderDataHelper.this.listener != null) {
                        PendingOrderDataHelper.this.getListener().onOrderCountFetched(0);
                    }

                }

                @Override
                public void onSuccess(Object o) {
                    onResponse((PendingOrderCount) o);
                }
            });
        }

    }

    /**
     * Throws an uninitialized-property exception while no listener has been set. The return after
     * the throw is never reached.
     */
    public final OrderTrackingListener getListener() {
        OrderTrackingListener listener = this.listener;
        if (listener == null) {
            // Throws: the listener was never set
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            return null;
        } else {
            return listener;
        }
    }

    /**
     * Rejects null, so the listener can be replaced but never cleared back to null through this
     * setter.
     */
    public final void setListener(OrderTrackingListener listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.listener = listener;
    }

    /**
     * Dispatches an analytics event named "PendingOrderResult" rather than an Android broadcast.
     * The extras are put in order, so an "operation" key inside bundle overwrites the operation
     * argument. For example, operation "resultE" plus a bundle holding operation "x" sends "x".
     */
    public final void sendResultBroadcast(String screenName, String operation, Bundle bundle) {
        Bundle extras = new Bundle();
        extras.putString("operation", operation);
        if (bundle != null) {
            extras.putAll(bundle);
        }

        AppAnalyticsDispatcher.dispatchEvent(this.dataManager, this.userRepository, "PendingOrderResult", "", screenName, extras);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}

package app.date;

import app.binding.AppLogger;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import be.s_2;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.PendingOrderCount;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import analytics.AppAnalyticsDispatcher;

import app.orderhistory.OrderHistoryRepository;

import api.LeanNutriApi;

import qd.j_2;

import td.b_2;

import v6.f_2;

/**
 * Fetches the order tracking nudge and the pending order count. The listener is optional:
 * callbacks test the field before calling getListener(), which throws when it is unset.
 */
public final class PendingOrderDataHelper {
    public static final PendingOrderDataHelper.Companion Companion = new PendingOrderDataHelper.Companion((be.j_2) null);
    public OrderTrackingListener listener;
    public final LeanNutriApi apiService;
    public final DataManager dataManager;
    public final Application application;
    public final UserRepository userRepository;

    public PendingOrderDataHelper(Application application, LeanNutriApi apiService, DataManager dataManager, UserRepository userRepository) {
        s_2.g(application, "application");
        s_2.g(apiService, "apiService");
        s_2.g(dataManager, "dataManager");
        s_2.g(userRepository, "userRepository");
        this.application = application;
        this.apiService = apiService;
        this.dataManager = dataManager;
        this.userRepository = userRepository;
    }

    /**
     * Offline, nothing happens: no request, no listener call and no analytics event.
     */
    public final void fetchOrderTrackingNudgeData2(final Context context) {
        s_2.g(context, "context");
        AppLogger.logInfo("FetchPendingOrderDataHelper", "fetchOrderTrackingNudgeData():");
        boolean isInternetAvailable = NetworkUtils.isConnectingToInternet2(this.application);
        if (isInternetAvailable) {
            this.apiService.getOrderTrackingNudge().e(Hd.a_2.a()).b(Hd.a_2.a()).a(new j_2() {
                @Override
                public void a(b_2 d) {
                    s_2.g(d, "d");
                }

                public void onResponse(OrderTrackingEntity response) {
                    s_2.g(response, "response");
                    AppLogger.logInfo("FetchPendingOrderDataHelper", "fetchPendingOrderCount() " + (new f_2()).s(response));
                    // Without a listener, the response is only logged, never enriched or
                    // delivered.
                    if (PendingOrderDataHelper.this.listener != null) {
                        OrderHistoryRepository orderHistoryRepository = OrderHistoryRepository.INSTANCE;
                        Context requestContext = context;
                        UserRepository repository = PendingOrderDataHelper.this.userRepository;
                        // Enrichment uses the context passed to this call, not the application.
                        response = orderHistoryRepository.enrichOrderEntity(response, requestContext, repository);
                        PendingOrderDataHelper.this.getListener().onOrderTrackingUpdated(response);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    s_2.g(e, "e");
                    AppLogger.logThrowable(e);
                    // A failure is only reported as a "resultE" event with an empty screen name;
                    // the listener is not called.
                    PendingOrderDataHelper.this.sendResultBroadcast("", "resultE", null);
                }

                @Override
                public void onSuccess(Object o) {
                    onResponse((OrderTrackingEntity) o);
                }
            });
        }

    }

    /**
     * Offline, the stored pending count keeps its previous value.
     */
    public final void fetchPendingOrderCount2() {
        AppLogger.logInfo("FetchPendingOrderDataHelper", "fetchPendingOrderCount():");
        boolean isInternetAvailable = NetworkUtils.isConnectingToInternet2(this.application);
        if (isInternetAvailable) {
            this.apiService.getPendingOrderCount().e(Hd.a_2.a()).b(Hd.a_2.a()).a(new j_2() {
                @Override
                public void a(b_2 d) {
                    s_2.g(d, "d");
                }

                public void onResponse(PendingOrderCount response) {
                    s_2.g(response, "response");
                    AppLogger.logInfo("FetchPendingOrderDataHelper", "fetchPendingOrderCount() " + (new f_2()).s(response));
                    Number orderCount = response.getOrderCount();
                    // A null count leaves both the stored count and the listener untouched.
                    if (orderCount != null) {
                        // intValue() drops any fraction, so a count sent as 2.9 is stored as 2.
                        int count = orderCount.intValue();
                        PendingOrderDataHelper.this.userRepository.setPendingOrderCount(count);
                        if (PendingOrderDataHelper.this.listener != null) {
                            PendingOrderDataHelper.this.getListener().onOrderCountFetched(count);
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    s_2.g(e, "e");
                    AppLogger.logThrowable(e);
                    PendingOrderDataHelper.this.sendResultBroadcast("", "resultE", null);
                    // On failure the stored count is reset to 0 rather than left stale, and any
                    // listener is told 0.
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

    public final OrderTrackingListener getListener() {
        OrderTrackingListener listener = this.listener;
        if (listener == null) {
            // Throws: the listener was never set
            s_2.u("listener");
            return null;
        } else {
            return listener;
        }
    }

    /**
     * Only one listener is kept; setting a new one replaces the old.
     */
    public final void setListener(OrderTrackingListener listener) {
        s_2.g(listener, "<set-?>");
        this.listener = listener;
    }

    /**
     * Dispatches a "PendingOrderResult" analytics event. "operation" is put first, so an
     * "operation" key in bundle replaces it through putAll.
     */
    public final void sendResultBroadcast(String screenName, String operation, Bundle bundle) {
        Bundle extras = new Bundle();
        extras.putString("operation", operation);
        if (bundle != null) {
            extras.putAll(bundle);
        }

        AppAnalyticsDispatcher.dispatchEvent2(this.dataManager, this.userRepository, "PendingOrderResult", "", screenName, extras);
    }

    public static final class Companion {
        public Companion(be.j_2 marker) {
            this();
        }

        public Companion() {
        }
    }
}

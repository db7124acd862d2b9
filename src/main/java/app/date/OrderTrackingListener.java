/*
 * Callbacks that deliver order tracking data and the number of pending orders to an observer.
 */
package app.date;

import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity;

public interface OrderTrackingListener {
    public void onOrderTrackingUpdated(OrderTrackingEntity orderTrackingInfo);

    public void onOrderCountFetched(int pendingOrdersCount);
}

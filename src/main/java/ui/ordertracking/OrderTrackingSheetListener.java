package ui.ordertracking;

/**
 * Told by OrderTrackingBottomSheet when the user asks to see all orders.
 */
public interface OrderTrackingSheetListener {
    void redirectToOrderHistory();
}

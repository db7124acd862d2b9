/*
 * Builds the body of a request for new notifications that Gson serializes to JSON. Every value is
 * fixed at construction, and the field names map to snake_case keys. The filters are the latest
 * id, a date, a day window, the user id and a list of notification ids.
 */
package com.misano.leannutri.data.model.api.getnewnotifications;

import java.util.List;

public class GetNewNotificationsRequest {
    @com.google.gson.annotations.SerializedName("latest_notification_id")
    @com.google.gson.annotations.Expose
    private final Integer latestNotificationId;

    @com.google.gson.annotations.SerializedName("lastt_notification_date")
    @com.google.gson.annotations.Expose
    private final Integer lasttNotificationDate;
    @com.google.gson.annotations.SerializedName("notifications_for_last_n_days")
    @com.google.gson.annotations.Expose
    private final Integer notificationsForLastNDays;
    @com.google.gson.annotations.SerializedName("user_id")
    @com.google.gson.annotations.Expose
    private final Integer userId;
    @com.google.gson.annotations.SerializedName("notif_id")
    @com.google.gson.annotations.Expose
    private List<Integer> notifId = null;

    /**
     * Accepts null for any argument; Gson's default settings then leave that key out of the JSON.
     * The list is stored as passed, not copied, so later changes to it by the caller show up when
     * the request is serialized.
     */
    public GetNewNotificationsRequest(Integer latestNotificationId, Integer lasttNotificationDate,
                                      Integer notificationsForLastNDays, Integer userId,
                                      List<Integer> notifId) {
        this.latestNotificationId = latestNotificationId;
        this.lasttNotificationDate = lasttNotificationDate;
        this.notificationsForLastNDays = notificationsForLastNDays;
        this.userId = userId;
        this.notifId = notifId;
    }


}

/*
 * Stand-in for MoEngage's notification settings (no registry serves MoEngage), written from this
 * tree's caller: LeanNutriApplication passes the small icon, large icon, accent colour (-1 for
 * none) and whether each push keeps its own entry in the drawer. MoEFireBaseHelper uses them when
 * it shows a push.
 */
package com.moengage.core.config;

public final class NotificationConfig {

    public final int smallIcon;
    public final int largeIcon;
    public final int notificationColor;
    public final boolean isMultipleNotificationInDrawerEnabled;

    public NotificationConfig(int smallIcon, int largeIcon, int notificationColor,
            boolean isMultipleNotificationInDrawerEnabled) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationColor = notificationColor;
        this.isMultipleNotificationInDrawerEnabled = isMultipleNotificationInDrawerEnabled;
    }
}

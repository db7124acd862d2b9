/*
 * Builds the fallback configuration. getDefaultConfig assembles a complete BottomSheetState from
 * fixed values, the same shape that RemoteConfigParser.buildConfig produces from remote JSON.
 * notificationEvents seeds the notification event set in both paths.
 */
package app.remoteconfig;

import config.BottomSheetAttendanceValues;
import config.BottomSheetLogLevelState;
import config.BottomSheetLogMetaData;
import config.BottomSheetLogNetworkMetaData;
import config.BottomSheetLogTriggerMetaData;
import config.BottomSheetNotificationsState;
import config.BottomSheetTabState;
import config.BottomSheetTranslationsState;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class RemoteConfigDefaults {
    public static final Set emptySet = SetsKt.emptySet();
    /**
     * Immutable single-entry set; getDefaultConfig and buildConfig copy it into a HashSet before
     * use rather than adding to it.
     */
    public static final Set notificationEvents = SetsKt.setOf("NOTIFICATION_RECEIVED_MOE");

    public static final Set getNotificationEvents() {
        return notificationEvents;
    }

    public static final BottomSheetState getDefaultConfig() {
        // Every call creates new mutable HashSets, so changing one returned config does not affect
        // another. Several numbers equal parser defaults times 1000, e.g. 1800000 = 1800 × 1000
        // for d_s_r_i.
        return new BottomSheetState(
            true, new BottomSheetTabState(
                true, true, false, false, false
            ), new BottomSheetLogMetaData(
                1800000L, 60L, 30, new HashSet<>(), new HashSet<>(
                    notificationEvents
                ), 43200L, new HashSet<>(), new HashSet<>(), true, new HashSet<>(), 43200L, 1000, false, 3L
            ), new BottomSheetLogTriggerMetaData(
                1800000L, new HashSet<>()
            ), new BottomSheetLogNetworkMetaData(
                10800000L, emptySet
            ), new BottomSheetLogLevelState(
                0, false
            ), new BottomSheetAttendanceValues(
                10800000L
            ), new BottomSheetNotificationsState(
                true
            ), new BottomSheetTranslationsState(
                false
            ), 604800000L
        );
    }
}

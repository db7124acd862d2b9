/*
 * Wraps an existing Action with three tracking strings, trackType, value and name, inheriting the
 * source action's type and payload.
 */
package app.core.action;

import kotlin.jvm.internal.Intrinsics;

public final class TrackAction extends Action {
    public final String name;
    public final String trackType;
    public final String value;

    /**
     * Parameters run trackType, value, name; value alone is not passed to Intrinsics.checkNotNullParameter and may be null.
     */
    public TrackAction(Action action, String trackType, String value, String name) {
        super(action);
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(trackType, "trackType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.trackType = trackType;
        // The value is stored even when null, so getValue may return null, while name and
        // trackType are always non-null.
        this.value = value;
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final String getTrackType() {
        return trackType;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // String concatenation renders a null value as the text null, and value alone is printed
        // without quotes.
        return "TrackAction(actionType=" + this.getActionType() + ", payload=" + this.getPayload() + ", trackType='" + this.trackType + "', value=" + this.value + ", name='" + this.name + "')";
    }
}

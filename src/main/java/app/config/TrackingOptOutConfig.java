/*
 * Holds tracking opt-out settings: two feature flags, the opted-out activity classes and a
 * screen-name tracking setting. The four-argument constructor turns the class set into names and
 * always appends the names from OptOutActivityDefaults. The three-argument constructor reaches it
 * with a default ScreenNameTrackingConfig. Serialization goes through
 * TrackingOptOutConfigSerializer, which writes the raw class set.
 */
package app.config;

import java.util.LinkedHashSet;
import java.util.Set;

import app.serializers.TrackingOptOutConfigSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = TrackingOptOutConfigSerializer.class)
public final class TrackingOptOutConfig {
    public static final TrackingOptionOutConfigCompanion Companion = new TrackingOptionOutConfigCompanion(null);
    /**
     * Raw set of activity Class objects as given; may be null.
     */
    public final Set optedOutActivities;
    /**
     * Names derived in the constructor plus the default names; never null.
     */
    public final Set optedOutActivityNames;
    public final ScreenNameTrackingConfig screenNameTrackingConfig;
    public final boolean isCarrierTrackingEnabled;
    public final boolean isDeviceAttributeTrackingEnabled;

    public static final class TrackingOptionOutConfigCompanion {
        public TrackingOptionOutConfigCompanion() {
        }

        public final TrackingOptOutConfig createDefault() {
            // Both flags on, the class set from ConfigSets.getSecondSet(), and the default
            // screen-name setting.
            return new TrackingOptOutConfig(true, true, ConfigSets.getSecondSet(), ScreenNameTrackingConfig.Companion.createDefault());
        }

        public final KSerializer serializer() {
            // Creates a new serializer on each call; the serializer has no fields, so every
            // instance behaves the same.
            return new TrackingOptOutConfigSerializer();
        }

        public TrackingOptionOutConfigCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public TrackingOptOutConfig(boolean isCarrierTrackingEnabled, boolean isDeviceAttributeTrackingEnabled, Set optedOutActivities) {
        this(isCarrierTrackingEnabled, isDeviceAttributeTrackingEnabled, optedOutActivities, ScreenNameTrackingConfig.Companion.createDefault());
    }

    public TrackingOptOutConfig(boolean isCarrierTrackingEnabled, boolean isDeviceAttributeTrackingEnabled, Set optedOutActivities, ScreenNameTrackingConfig screenNameTrackingConfig) {
        Intrinsics.checkNotNullParameter(screenNameTrackingConfig, "screenNameTrackingConfig");
        this.isCarrierTrackingEnabled = isCarrierTrackingEnabled;
        this.isDeviceAttributeTrackingEnabled = isDeviceAttributeTrackingEnabled;
        this.optedOutActivities = optedOutActivities;
        this.screenNameTrackingConfig = screenNameTrackingConfig;
        // LinkedHashSet keeps insertion order and drops duplicates. Passing {A.class} yields [A's
        // name, default name], and passing the default activity class itself yields its name only
        // once.
        this.optedOutActivityNames = new LinkedHashSet();
        // A null set is allowed and yields just the default name.
        if (optedOutActivities != null) {
            for (Object activity : optedOutActivities) {
                // Each element must be a Class; any other element type fails the cast with
                // ClassCastException.
                String name = ((Class) activity).getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                this.optedOutActivityNames.add(name);
            }
        }
        // Defaults are added after the caller's names, so they come last in iteration order and
        // are present even for an empty or null set.
        this.optedOutActivityNames.addAll(OptOutActivityDefaults.getActivityNames());
    }

    public final ScreenNameTrackingConfig getScreenNameTrackingConfig() {
        return this.screenNameTrackingConfig;
    }

    public final boolean isCarrierTrackingEnabled() {
        return this.isCarrierTrackingEnabled;
    }

    public final boolean isDeviceAttributeTrackingEnabled() {
        return this.isDeviceAttributeTrackingEnabled;
    }

    public final Set getOptedOutActivities() {
        return this.optedOutActivities;
    }

    public final Set getOptedOutActivityNames() {
        // Returns the live set, not a copy.
        return this.optedOutActivityNames;
    }

    @Override
    public String toString() {
        // Lists the derived names, including the defaults, not the raw class set.
        return "(isCarrierTrackingEnabled=" + this.isCarrierTrackingEnabled + ", isDeviceAttributeTrackingEnabled=" + this.isDeviceAttributeTrackingEnabled + ", optedOutActivityNames=" + this.optedOutActivityNames + ",screenNameTrackingConfig=" + this.screenNameTrackingConfig + ')';
    }
}

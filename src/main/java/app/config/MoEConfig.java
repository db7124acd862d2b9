/*
 * Keeps a set of opt-out activity classes and a flag. The constructor also builds, once, a derived
 * set of class names from those classes plus a fixed list of default names. Serialization is
 * delegated to InAppConfigSerializer, and Companion builds a default with opt-out disabled.
 */
package app.config;

import java.util.LinkedHashSet;
import java.util.Set;

import app.serializers.InAppConfigSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = InAppConfigSerializer.class)
public final class MoEConfig {

  public final Set optOutActivities;

  public final Set activityNames;

  public final boolean isOptOutEnabled;

  public MoEConfig(Set optOutActivities, boolean isOptOutEnabled) {
    this.optOutActivities = optOutActivities;
    this.isOptOutEnabled = isOptOutEnabled;

    // LinkedHashSet keeps insertion order, so the caller's class names come first and the defaults
    // follow; a name present in both appears only once.
    activityNames = new LinkedHashSet<>();

    // A null set is allowed and yields only the default names. Each element must be a Class, or
    // the cast throws.
    if (optOutActivities != null) {
      for (Object clazz : optOutActivities) {
        String name = ((Class) clazz).getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        activityNames.add(name);
      }
    }

    activityNames.addAll(MoEConfigDefaults.getDefaultOptOutActivities());
  }

  @Override
  public String toString() {
    return "(optOutActivities=" + this.optOutActivities + ", activityNames=" + this.activityNames + ')';
  }

  public final Set getOptOutActivities() {
    return optOutActivities;
  }

  public final Set getActivityNames() {
    return activityNames;
  }

  public final boolean isOptOutEnabled() {
    return isOptOutEnabled;
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {}

    public final MoEConfig getDefault() {
      return new MoEConfig(ConfigSets.getFirstSet(), false);
    }

    public final KSerializer serializer() {
      // Returns a new serializer object on each call.
      return new InAppConfigSerializer();
    }

  }

}

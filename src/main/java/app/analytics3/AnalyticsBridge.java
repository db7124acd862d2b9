/*
 * Wraps one zzef instance supplied at construction and forwards every call to one of its methods.
 * Arguments pass through unchanged and results come back as is. The class keeps no other state, so
 * each method behaves exactly as its matching zzef method does.
 */
package app.analytics3;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;

import java.util.List;
import java.util.Map;

import com.google.android.gms.measurement.internal.zzhg;

public class AnalyticsBridge {
  public final zzef measurement;

  public AnalyticsBridge(zzef measurement) {
    this.measurement = measurement;
  }

  /**
   * Adds nothing to zzhg, so any zzhg implementation that also implements this interface can be
   * handed to setListener.
   */
  public interface AnalyticsListener extends zzhg {}

  public void setConditionalProperty(String key, String value, Bundle bundle) {
    measurement.zzz(key, value, bundle);
  }

  public List getConditionalProperties(String key, String value) {
    return measurement.zzq(key, value);
  }

  public int getMaxUserProperties(String key) {
    return measurement.zza(key);
  }

  public Map getUserProperties(String key, String value, boolean b) {
    return measurement.zzr(key, value, b);
  }

  public void clearConditionalProperty(String key, String value, Bundle b) {
    measurement.zzw(key, value, b);
  }

  public void setListener(AnalyticsListener analyticsListener) {
    measurement.zzC(analyticsListener);
  }

  public void setConsentDefaults(Bundle b) {
    measurement.zzF(b);
  }

  public void setUserProperty(String key, String value, Object obj) {
    // The fourth argument is always true here, and callers cannot choose it.
    measurement.zzO(key, value, obj, true);
  }

}

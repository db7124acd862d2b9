package app.analytics3;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.w1_2;

import java.util.List;
import java.util.Map;

import k4.n4_2;

/**
 * Forwards every call to the held measurement object unchanged and adds no checks of its own.
 * Arguments pass through in the order received.
 */
public class AnalyticsBridge {
  public final w1_2 measurement;

  public AnalyticsBridge(w1_2 measurement) {
    this.measurement = measurement;
  }

  public interface AnalyticsListener extends n4_2 {}

  public void setConditionalProperty(String key, String value, Bundle bundle) {
    measurement.G(key, value, bundle);
  }

  public List getConditionalProperties(String key, String value) {
    return measurement.A(key, value);
  }

  public int getMaxUserProperties(String key) {
    return measurement.p(key);
  }

  public Map getUserProperties(String key, String value, boolean b) {
    return measurement.B(key, value, b);
  }

  public void clearConditionalProperty(String key, String value, Bundle b) {
    measurement.J(key, value, b);
  }

  public void setListener(AnalyticsListener analyticsListener) {
    measurement.b(analyticsListener);
  }

  public void setConsentDefaults(Bundle b) {
    measurement.d(b);
  }

  public void setUserProperty(String key, String value, Object obj) {
    // The fourth argument is always true; callers of this method cannot choose it.
    measurement.h(key, value, obj, true);
  }

}

package app.core.attribute;

import La.g_2;

import Ma.c_2;
import Ma.d_2;
import Ma.i_2;
import Ma.m_2;
import Ma.y_2;

import android.content.Context;

import be.s_2;

import ae.a_2;

import ka.n_2;
import ka.o_2;

import org.json.JSONObject;

import ta.f_2;

/**
 * Sends a device attribute as an event only when it differs from the cached copy, or caching is
 * ignored.
 */
public final class DeviceAttributeTracker {
  public final String tag = "Core_DeviceAttributeHandler";

  public final y_2 sdkInstance;

  public DeviceAttributeTracker(y_2 sdkInstance) {
    s_2.g(sdkInstance, "sdkInstance");
    this.sdkInstance = sdkInstance;
  }

  public final void trackDeviceAttribute(
      final Context context, final c_2 attribute, boolean shouldIgnoreCachedValue) {
    s_2.g(context, "context");
    s_2.g(attribute, "attribute");
    try {
      g_2.d(sdkInstance.d, 0, null, null,
          new a_2() {

            @Override
            public String invoke() {
              return DeviceAttributeTracker.this.tag
                      + " trackDeviceAttribute() : Attribute: " + attribute + ", shouldIgnore cached value: " + shouldIgnoreCachedValue;
            }

          }, 7, null);
      // Returns silently unless f_2.q passes, the attribute is of DEVICE kind and its value is a
      // supported type.
      if (!f_2.q(context, sdkInstance)
          || attribute.d() != d_2.DEVICE
          || !isSupportedType(attribute.g())) {
        return;
      }
      // The cached copy keeps the value as text via toString().
      i_2 newCachedAttribute = new i_2(
              attribute.e(), attribute.g().toString());
      cb.c_2 repository = o_2.a.j(context, sdkInstance);
      i_2 previousCachedAttribute = repository.P(newCachedAttribute.a());
      // When n_2.l returns false the attribute counts as already sent, and neither event nor cache
      // changes.
      if (!(new n_2()).l(newCachedAttribute, previousCachedAttribute,
          shouldIgnoreCachedValue)) {
        g_2.d(sdkInstance.d, 0, null, null,
            new a_2() {

              @Override
              public String invoke() {
                return DeviceAttributeTracker.this.tag + " trackDeviceAttribute() : Device attribute already sent once will not be sent again.";
              }

            }, 7, null);
        return;
      }
      g_2.d(sdkInstance.d, 0, null, null,
          new a_2() {

            @Override
            public String invoke() {
              return DeviceAttributeTracker.this.tag
                      + " trackDeviceAttribute() : Device attribute will be sent to server";
            }

          }, 7, null);
      JSONObject payload = new JSONObject();
      payload.put(attribute.e(), attribute.g());
      f_2.u(context,
          (new m_2("EVENT_ACTION_DEVICE_ATTRIBUTE", payload)), sdkInstance);

      // Cached only after the event call returns, so a throw before here leaves the old cache and
      // a later call may send again.
      repository.m0(newCachedAttribute);
    } catch (Throwable e) {
      g_2.d(sdkInstance.d, 1, e, null,
          new a_2() {

            @Override
            public String invoke() {
              return DeviceAttributeTracker.this.tag + " trackDeviceAttribute() : ";
            }

          }, 4, null);
    }
  }

  /**
   * Only String and boxed Integer, Long, Double, Float or Boolean pass; null, Short, Character,
   * arrays and JSON objects fail.
   */
  public final boolean isSupportedType(Object obj) {
    return obj instanceof String
            || obj instanceof Integer
            || obj instanceof Long
            || obj instanceof Double
            || obj instanceof Float
            || obj instanceof Boolean;
  }
}

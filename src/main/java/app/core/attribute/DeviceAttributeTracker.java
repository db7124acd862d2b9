/*
 * Turns a device attribute into a stored event when it passes filtering and CoreEvaluator reports
 * it should be sent, then caches it in the instance's CoreRepository. trackDeviceAttribute does
 * all the work with the SdkInstance held from construction; anything it throws after the null
 * checks on context and attribute is caught and logged.
 */
package app.core.attribute;

import com.moengage.core.internal.logger.Logger;

import com.moengage.core.internal.model.Attribute;
import com.moengage.core.internal.model.AttributeType;
import com.moengage.core.internal.model.DeviceAttribute;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.SdkInstance;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.moengage.core.internal.CoreEvaluator;
import com.moengage.core.internal.CoreInstanceProvider;

import org.json.JSONObject;

import com.moengage.core.internal.utils.CoreUtils;
import com.moengage.core.internal.repository.CoreRepository;

public final class DeviceAttributeTracker {
  /**
   * Prefix for every log message this class builds.
   */
  public final String tag = "Core_DeviceAttributeHandler";

  public final SdkInstance sdkInstance;

  public DeviceAttributeTracker(SdkInstance sdkInstance) {
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    this.sdkInstance = sdkInstance;
  }

  /**
   * shouldIgnoreCachedValue is only passed through to CoreEvaluator.shouldSendAttribute, alongside
   * the new and cached values.
   */
  public final void trackDeviceAttribute(
      final Context context, final Attribute attribute, boolean shouldIgnoreCachedValue) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attribute, "attribute");
    try {
      // The message sits inside a Function0, so the string is only assembled if the logger calls
      // invoke.
      Logger.log$default(sdkInstance.logger, 0, null, null,
          new Function0() {

            @Override
            public String invoke() {
              return DeviceAttributeTracker.this.tag
                      + " trackDeviceAttribute() : Attribute: " + attribute + ", shouldIgnore cached value: " + shouldIgnoreCachedValue;
            }

          }, 7, null);
      // Returns silently unless CoreUtils.isDataTrackingEnabled passes, the attribute is of DEVICE kind and its value is a
      // supported type.
      if (!CoreUtils.isDataTrackingEnabled(context, sdkInstance)
          || attribute.getAttributeType() != AttributeType.DEVICE
          || !isSupportedType(attribute.getValue())) {
        return;
      }
      // Caches the value as text; isSupportedType has already excluded null, so toString always
      // has an object to work on, and an Integer 42 is cached as the text 42.
      DeviceAttribute newCachedAttribute = new DeviceAttribute(
              attribute.getName(), attribute.getValue().toString());
      CoreRepository repository = CoreInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance);
      // Looks up the previously cached entry under the same name, which is handed to
      // shouldSendAttribute as the comparison base.
      DeviceAttribute previousCachedAttribute = repository.getDeviceAttributeByName(newCachedAttribute.getName());
      // When CoreEvaluator.shouldSendAttribute returns false the attribute counts as already sent, and neither event nor cache
      // changes.
      if (!(new CoreEvaluator()).shouldSendAttribute(newCachedAttribute, previousCachedAttribute,
          shouldIgnoreCachedValue)) {
        Logger.log$default(sdkInstance.logger, 0, null, null,
            new Function0() {

              @Override
              public String invoke() {
                return DeviceAttributeTracker.this.tag + " trackDeviceAttribute() : Device attribute already sent once will not be sent again.";
              }

            }, 7, null);
        return;
      }
      Logger.log$default(sdkInstance.logger, 0, null, null,
          new Function0() {

            @Override
            public String invoke() {
              return DeviceAttributeTracker.this.tag
                      + " trackDeviceAttribute() : Device attribute will be sent to server";
            }

          }, 7, null);
      JSONObject payload = new JSONObject();
      // The event payload keeps the original typed value, so the Integer 42 goes out as a JSON
      // number while the cache holds the string 42.
      payload.put(attribute.getName(), attribute.getValue());
      CoreUtils.writeDataPointToStorage(context,
          (new Event("EVENT_ACTION_DEVICE_ATTRIBUTE", payload)), sdkInstance);

      // Runs only after the event write returns; if that write throws, the catch skips this line
      // and the old cached entry stays.
      repository.addOrUpdateDeviceAttribute(newCachedAttribute);
    } catch (Throwable e) {
      Logger.log$default(sdkInstance.logger, 1, e, null,
          new Function0() {

            @Override
            public String invoke() {
              return DeviceAttributeTracker.this.tag + " trackDeviceAttribute() : ";
            }

          }, 4, null);
    }
  }

  /**
   * Accepts exactly six boxed types; null fails every instanceof test and returns false, as do
   * Short, Byte, dates and collections.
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

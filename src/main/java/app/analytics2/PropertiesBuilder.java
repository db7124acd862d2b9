/*
 * Collects named attribute values for an analytics payload and turns them into a JSONObject. The
 * add methods only store values: addAttribute puts raw values into attributes, and the two date
 * methods write straight into dateAttributes. getJson then sends each raw value through
 * processObjectAttribute. That method writes simple and JSON values to a PayloadBuilder, but sends
 * Date and location values on to dateAttributes and locationAttributes, and those two maps are
 * written out only afterwards. Blank names, null values and unsupported types are dropped, and
 * failures are logged instead of thrown.
 */
package app.analytics2;

import android.location.Location;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import logging.InAppLogger;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.DateParser;
import util.JsonConverter;

import payload.PayloadBuilder;

import location.GeoLocation;

public final class PropertiesBuilder {
    /**
     * Prefix for every log message this class writes; categoryOf returns it.
     */
    public final String category = "Core_Properties";
    /**
     * Raw values from addAttribute by name; insertion order is kept and a repeated name replaces
     * the earlier value.
     */
    public final Map attributes = new LinkedHashMap();
    /**
     * GeoLocation values by name, filled only by processObjectAttribute during getJson.
     */
    public final Map locationAttributes = new LinkedHashMap();
    /**
     * Date values by name, from the two date methods and from Date values sent on from attributes
     * during getJson.
     */
    public final Map dateAttributes = new LinkedHashMap();
    /**
     * When false, getJson asks the PayloadBuilder to remove its defaults; disableDefaults clears
     * it.
     */
    public boolean sendDefaults = true;

    public static final String categoryOf(PropertiesBuilder builder) {
        return builder.category;
    }

    /**
     * Stores a value to be classified later in getJson and skips null values. Any throwable from
     * the blank check is logged with the category prefix and swallowed. Every path returns this,
     * so calls can be chained.
     */
    public final PropertiesBuilder addAttribute(String attributeName, Object attributeValue) {
        Intrinsics.checkNotNullParameter(
                attributeName,
                "attributeName");
        if (attributeValue != null) {
            try {
                // When StringsKt.isBlank returns true for the name, the attribute is skipped.
                if (!StringsKt.isBlank(attributeName)) {
                    attributes.put(attributeName, attributeValue);
                    return this;
                }
            } catch (Throwable throwable) {
                final class AddAttributeErrorMessage extends Lambda implements Function0 {
                    AddAttributeErrorMessage() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return new StringBuilder()
                                .append(PropertiesBuilder.this.category)
                                .append(" addAttribute() : ")
                                .toString();
                    }
                }
                InAppLogger.Companion.log$default(
                        InAppLogger.INSTANCE,
                        1,
                        throwable,
                        null,
                        new AddAttributeErrorMessage(),
                        4,
                        null);
                return this;
            }
        }
        return this;
    }

    /**
     * Converts epoch milliseconds to a Date and stores it directly, with no type check; for
     * example 1500 becomes a Date 1.5 seconds after the epoch. A blank name such as "  " is
     * ignored.
     */
    public final PropertiesBuilder addDateAttribute(String attributeName, long attributeTimeMillis) {
        Intrinsics.checkNotNullParameter(
                attributeName,
                "attributeName");
        if (StringsKt.isBlank(attributeName)) {
            return this;
        }
        dateAttributes.put(attributeName, new Date(attributeTimeMillis));
        return this;
    }

    /**
     * Parses the string with DateParser and stores the result under the name. Both arguments are
     * checked for null first, so a null value throws even when the name is blank.
     */
    public final PropertiesBuilder addFormattedDate(String attributeName, String attributeValue) {
        Intrinsics.checkNotNullParameter(
                attributeName,
                "attributeName");
        Intrinsics.checkNotNullParameter(
                attributeValue,
                "attributeValue");
        if (StringsKt.isBlank(attributeName)) {
            return this;
        }
        dateAttributes.put(attributeName, DateParser.parse(attributeValue));
        return this;
    }

    /**
     * Builds a fresh PayloadBuilder on each call. The attributes loop must run first, because
     * processObjectAttribute adds Date and location values to the two maps that the following
     * loops write out; in the other order those values would miss this payload.
     */
    public final JSONObject getJson() throws JSONException {
        PayloadBuilder payloadBuilder = new PayloadBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
            processObjectAttribute((String)entry.getKey(), entry.getValue(), payloadBuilder);
        }
        for (Map.Entry entry : (Set<Map.Entry>) dateAttributes.entrySet()) {
            payloadBuilder.putDate((String)entry.getKey(), (Date)entry.getValue());
        }
        for (Map.Entry entry : (Set<Map.Entry>) locationAttributes.entrySet()) {
            payloadBuilder.putLocation((String)entry.getKey(), (GeoLocation)entry.getValue());
        }
        // Defaults are removed only after every attribute has been added, just before build.
        if (sendDefaults == false) {
            payloadBuilder.removeDefaults();
        }
        return payloadBuilder.build();
    }

    /**
     * Accepts exactly eleven types; anything else, such as a Short, a List or a Map, is rejected.
     * A null value throws from the null check before any instanceof test runs.
     */
    public final boolean isSupportedType(Object attributeValue) {
        Intrinsics.checkNotNullParameter(
                attributeValue,
                "attributeValue");
        return (attributeValue instanceof String) || (attributeValue instanceof Integer) || (attributeValue instanceof Long) || (attributeValue instanceof Double) || (attributeValue instanceof Float) || (attributeValue instanceof Boolean) || (attributeValue instanceof Date) || (attributeValue instanceof GeoLocation) || (attributeValue instanceof JSONArray) || (attributeValue instanceof JSONObject) || (attributeValue instanceof Location);
    }

    public final PropertiesBuilder disableDefaults() {
        sendDefaults = false;
        return this;
    }

    /**
     * Classifies one raw value and puts it where getJson expects it. It writes into
     * locationAttributes and dateAttributes but never into attributes, so the map getJson is
     * iterating does not change. Any throwable is logged and swallowed, so one bad value does not
     * stop the remaining attributes.
     */
    public final void processObjectAttribute(final String attribute, Object attributeValue, PayloadBuilder payloadBuilder) {
        try {
            final class WillProcessMessage extends Lambda implements Function0 {
                WillProcessMessage() {
                    super(0);
                }

                @Override
                public final String invoke() {
                    return new StringBuilder()
                            .append(PropertiesBuilder.this.category)
                            .append(" processObjectAttribute() : Will process: ")
                            .append(attribute)
                            .append(" : ")
                            .append(attributeValue)
                            .toString();
                }
            }
            // Logs every value before the type check, including values that are rejected
            // afterwards.
            InAppLogger.Companion.log$default(
                    InAppLogger.INSTANCE,
                    0,
                    null,
                    null,
                    new WillProcessMessage(),
                    7,
                    null);
            // An unsupported value is logged by name and left out of the payload.
            if (!isSupportedType(attributeValue)) {
                final class UnsupportedTypeMessage extends Lambda implements Function0 {
                    UnsupportedTypeMessage() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return new StringBuilder()
                                .append(PropertiesBuilder.this.category)
                                .append(" processObjectAttribute() : Passed datatype for ")
                                .append(attribute)
                                .append(" isn't supported.")
                                .toString();
                    }
                }
                InAppLogger.Companion.log$default(
                        InAppLogger.INSTANCE,
                        1,
                        null,
                        null,
                        new UnsupportedTypeMessage(),
                        6,
                        null);
                return;
            }
            if (attributeValue instanceof GeoLocation) {
                locationAttributes.put(attribute, attributeValue);
            } else if (attributeValue instanceof Location) {
                // An Android Location becomes a GeoLocation that keeps only its latitude and
                // longitude; other fields, such as altitude or accuracy, are not kept.
                locationAttributes.put(attribute, new GeoLocation(((Location)attributeValue).getLatitude(), ((Location)attributeValue).getLongitude()));
            } else if (attributeValue instanceof Date) {
                // A Date is sent on to dateAttributes, so it reaches the payload through putDate
                // in getJson.
                dateAttributes.put(attribute, attributeValue);
            } else if (attributeValue instanceof JSONArray) {
                // JSON containers are converted by JsonConverter before being put, unlike the
                // plain types below.
                payloadBuilder.putObject(attribute, JsonConverter.convertArray((JSONArray)attributeValue));
            } else if (attributeValue instanceof JSONObject) {
                payloadBuilder.putObject(attribute, JsonConverter.convertObject((JSONObject)attributeValue));
            } else {
                // The remaining supported types are String, Integer, Long, Double, Float and
                // Boolean, and they are put unchanged.
                payloadBuilder.putObject(attribute, attributeValue);
            }
        } catch (Throwable throwable) {
            final class ProcessErrorMessage extends Lambda implements Function0 {
                ProcessErrorMessage() {
                    super(0);
                }

                @Override
                public final String invoke() {
                    return new StringBuilder()
                            .append(PropertiesBuilder.this.category)
                            .append(" processObjectAttribute() : ")
                            .toString();
                }
            }
            InAppLogger.Companion.log$default(
                    InAppLogger.INSTANCE,
                    1,
                    throwable,
                    null,
                    new ProcessErrorMessage(),
                    4,
                    null);
        }
    }
}

/*
 * Converts org.json values and plain Java objects into kotlinx.serialization JsonElement trees.
 * toJsonElement dispatches on runtime type and recurses through toJsonArray and toJsonObject for
 * org.json containers. Those two walk their contents and turn every leaf that is neither a
 * container nor JSONObject.NULL into a string primitive. Checked exceptions from org.json pass
 * through rethrow unchanged instead of being wrapped.
 */
package app.serializers;

import kotlinx.serialization.json.JsonElementKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonConverter {
    public static final JsonElement toJsonElement(Object value) {
        try {
            // A null value is rejected here, and the catch below rethrows that error as it is.
            Intrinsics.checkNotNullParameter(value, "<this>");
            // Arrays are tested first and go through org.json's array constructor, so their items
            // become text: an int[] {1, 2} yields the string primitives "1" and "2".
            if (value.getClass().isArray()) {
                return toJsonArray(new JSONArray(value));
            } else if (value instanceof Number) {
                // Top-level numbers stay numeric primitives.
                return JsonElementKt.JsonPrimitive((Number) value);
            } else {
                if (value instanceof String) {
                    return JsonElementKt.JsonPrimitive((String) value);
                }
                if (value instanceof Boolean) {
                    return JsonElementKt.JsonPrimitive((Boolean) value);
                }
                if (value instanceof Date) {
                    // A Date becomes a numeric primitive of its epoch milliseconds; new Date(0)
                    // gives 0.
                    return JsonElementKt.JsonPrimitive(((Date) value).getTime());
                }
                if (value instanceof JSONArray) {
                    return toJsonArray((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    return toJsonObject((JSONObject) value);
                } else {
                    // Any other type falls back to its toString text as a string primitive.
                    return JsonElementKt.JsonPrimitive(value.toString());
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only satisfies the compiler's need for a
            // return or throw.
            throw rethrow(throwable);
        }
    }

    public static final JsonArray toJsonArray(JSONArray array) throws JSONException {
        Intrinsics.checkNotNullParameter(array, "<this>");
        List jsonArrayList = new ArrayList();
        // The loop stays within 0 to length-1, so each get index is in range.
        int size = array.length();
        for (int i = 0; i < size; i++) {
            Object element = array.get(i);
            if (element instanceof JSONObject) {
                jsonArrayList.add(toJsonObject((JSONObject) element));
            } else if (element instanceof JSONArray) {
                jsonArrayList.add(toJsonArray((JSONArray) element));
            } else if (Intrinsics.areEqual(element, JSONObject.NULL)) {
                jsonArrayList.add(JsonNull.INSTANCE);
            } else {
                // Numbers and booleans inside arrays are passed as text, unlike top-level values.
                // For example, [1, true] hands "1" and "true" to JsonElementKt.JsonPrimitive, while a top-level 1 goes
                // to JsonElementKt.JsonPrimitive.
                jsonArrayList.add(JsonElementKt.JsonPrimitive(element.toString()));
            }
        }
        return new JsonArray(jsonArrayList);
    }

    public static final JsonObject toJsonObject(JSONObject jsonObject) {
        try {
            Intrinsics.checkNotNullParameter(jsonObject, "<this>");
            // LinkedHashMap keeps the keys in the order keys() returns them.
            Map jsonPrimitiveMap = new LinkedHashMap();
            Iterator keys = jsonObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof JSONObject) {
                    jsonPrimitiveMap.put(key, toJsonObject((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    jsonPrimitiveMap.put(key, toJsonArray((JSONArray) value));
                } else if (Intrinsics.areEqual(value, JSONObject.NULL)) {
                    jsonPrimitiveMap.put(key, JsonNull.INSTANCE);
                } else {
                    // Leaves inside objects also become text: {"a": 1, "b": true} maps a to the
                    // string "1" and b to the string "true".
                    jsonPrimitiveMap.put(key, JsonElementKt.JsonPrimitive(value.toString()));
                }
            }
            return new JsonObject(jsonPrimitiveMap);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and T is inferred as an unchecked type at each call site, so the
        // original exception propagates without being declared or wrapped.
        throw (T) thrown;
    }
}

/*
 * Serializes org.json JSONObject values. Encoding converts the object with
 * JsonConverter.toJsonObject and writes it as a JsonElement. Decoding reads a single string and
 * parses it as JSON text into a new JSONObject.
 */
package app.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

import org.json.JSONObject;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlin.Unit;

public final class JsonObjectSerializer implements KSerializer {
    public final SerialDescriptor descriptor;

    public JsonObjectSerializer() {
        // Built once per serializer instance as an element-less class descriptor named JSONObject.
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("JSONObject", new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public JSONObject deserialize(Decoder decoder) {
        try {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Expects the value as one encoded string. Malformed text makes the JSONObject
            // constructor throw JSONException, which rethrow passes on unwrapped.
            return new JSONObject(decoder.decodeString());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void serialize(Encoder encoder, JSONObject value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Nested leaves become string primitives through toJsonObject, and the JsonElement
        // serializer works only with Json encoders.
        encoder.encodeSerializableValue(JsonElement.Companion.serializer(), JsonConverter.toJsonObject(value));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Raw-type bridge; a value of another type fails the cast.
        serialize(encoder, (JSONObject) value);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

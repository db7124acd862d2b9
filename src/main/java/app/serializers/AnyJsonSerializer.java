/*
 * Serializes an arbitrary value by its runtime type. A GeoLocation is written with GeoLocation's
 * serializer, and an Android Location is first reduced to a GeoLocation of its latitude and
 * longitude. Anything else is converted by JsonConverter.toJsonElement and written as a
 * JsonElement.
 */
package app.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

import model.GeoLocation;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlin.Unit;

public final class AnyJsonSerializer implements KSerializer {
    @Override
    public SerialDescriptor getDescriptor() {
        // Builds a new element-less descriptor named JSONObject on each call.
        return SerialDescriptorsKt.buildClassSerialDescriptor("JSONObject", new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return new Object();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof GeoLocation) {
            encoder.encodeSerializableValue(GeoLocation.Companion.serializer(), value);
        } else if (value instanceof Location) {
            Location location = (Location) value;
            // Only latitude and longitude are carried over; other Location data is dropped.
            encoder.encodeSerializableValue(GeoLocation.Companion.serializer(), new GeoLocation(location.getLatitude(), location.getLongitude()));
        } else {
            // The JsonElement serializer works only with the Json format's encoder, so this branch
            // needs Json output.
            encoder.encodeSerializableValue(JsonElement.Companion.serializer(), JsonConverter.toJsonElement(value));
        }
    }
}

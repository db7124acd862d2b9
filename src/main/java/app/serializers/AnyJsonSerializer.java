package app.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

import model.GeoLocation;

/**
 * Encoding chooses a serializer by runtime type, and GeoLocation is checked before Location.
 */
public final class AnyJsonSerializer implements kotlinx.serialization.KSerializer {
    @Override
    public SerialDescriptor getDescriptor() {
        return SerialDescriptorsKt.buildClassSerialDescriptor("JSONObject", new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return new Object();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof GeoLocation) {
            encoder.encodeSerializableValue(GeoLocation.Companion.serializer(), value);
        } else if (value instanceof Location) {
            Location location = (Location) value;
            // Only latitude and longitude are kept; every other Location field is dropped.
            encoder.encodeSerializableValue(GeoLocation.Companion.serializer(), new GeoLocation(location.getLatitude(), location.getLongitude()));
        } else {
            // Any other value goes through JsonConverter.toJsonElement, which falls back to
            // toString() for unknown types.
            encoder.encodeSerializableValue(JsonElement.Companion.serializer(), JsonConverter.toJsonElement(value));
        }
    }
}

package app.serializers;

import Ae.f_2;
import Ae.m_2;

import android.location.Location;

import be.s_2;

import kotlinx.serialization.json.JsonElement;

import model.GeoLocation;

/**
 * Encoding chooses a serializer by runtime type, and GeoLocation is checked before Location.
 */
public final class AnyJsonSerializer implements ye.b_2 {
    @Override
    public f_2 getDescriptor() {
        return m_2.e("JSONObject", new f_2[0], null, 4, null);
    }

    @Override
    public Object deserialize(Be.e_2 decoder) {
        s_2.g(decoder, "decoder");
        return new Object();
    }

    @Override
    public void serialize(Be.f_2 encoder, Object value) {
        s_2.g(encoder, "encoder");
        s_2.g(value, "value");
        if (value instanceof GeoLocation) {
            encoder.u(GeoLocation.Companion.serializer(), value);
        } else if (value instanceof Location) {
            Location location = (Location) value;
            // Only latitude and longitude are kept; every other Location field is dropped.
            encoder.u(GeoLocation.Companion.serializer(), new GeoLocation(location.getLatitude(), location.getLongitude()));
        } else {
            // Any other value goes through JsonConverter.toJsonElement, which falls back to
            // toString() for unknown types.
            encoder.u(JsonElement.Companion.serializer(), JsonConverter.toJsonElement(value));
        }
    }
}

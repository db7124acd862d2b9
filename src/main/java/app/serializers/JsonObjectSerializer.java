package app.serializers;

import Ae.f_2;
import Ae.m_2;

import be.s_2;

import kotlinx.serialization.json.JsonElement;

import org.json.JSONObject;

public final class JsonObjectSerializer implements ye.b_2 {
    public final f_2 descriptor;

    public JsonObjectSerializer() {
        // Built once per serializer instance and then reused by getDescriptor.
        this.descriptor = m_2.e("JSONObject", new f_2[0], null, 4, null);
    }

    @Override
    public f_2 getDescriptor() {
        return this.descriptor;
    }

    @Override
    public JSONObject deserialize(Be.e_2 decoder) {
        try {
            s_2.g(decoder, "decoder");
            // The decoded text goes to the JSONObject constructor, and a JSONException from
            // malformed text propagates unchecked.
            return new JSONObject(decoder.u());
        } catch (Throwable throwable) {
            // The throw here only satisfies the compiler, since rethrow itself always throws.
            throw rethrow(throwable);
        }
    }

    public void serialize(Be.f_2 encoder, JSONObject value) {
        s_2.g(encoder, "encoder");
        s_2.g(value, "value");
        // Nested objects and arrays are converted recursively, and other values are passed on as
        // their toString() text.
        encoder.u(JsonElement.Companion.serializer(), JsonConverter.toJsonObject(value));
    }

    @Override
    public void serialize(Be.f_2 encoder, Object value) {
        serialize(encoder, (JSONObject) value);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds one boolean flag, jwtEnabled, and makes it serializable with kotlinx.serialization.
 * writeSelf always writes the flag. NetworkAuthorizationConfigSerializer.deserialize reads it into
 * a seen mask that the serializer-only constructor checks, throwing when the flag is missing, so
 * unlike LogConfig there is no fallback default on decode. The Companion supplies the serializer
 * singleton and a default instance with the flag off, which NetworkRequestConfig's default uses.
 */
package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class NetworkAuthorizationConfig {

    public static final NetworkAuthorizationConfig.Companion Companion = new NetworkAuthorizationConfig.Companion(null);
    public boolean jwtEnabled;

    public final boolean getJwtEnabled() {
        return this.jwtEnabled;
    }

    public NetworkAuthorizationConfig(boolean jwtEnabled) {
        this.jwtEnabled = jwtEnabled;
    }

    @Override
    public String toString() {
        return "NetworkAuthorizationConfig(isJwtEnabled=" + this.jwtEnabled + ")";
    }

    // Used by the serializer: the jwt flag is required.
    public NetworkAuthorizationConfig(int seen1, boolean jwtEnabled, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input without isJwtEnabled leaves seen1 = 0, so 1 != 0 and
        // MissingFieldException is thrown before the field is set.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, NetworkAuthorizationConfig.NetworkAuthorizationConfigSerializer.INSTANCE.getDescriptor());
        }

        this.jwtEnabled = jwtEnabled;
    }

    public static final void writeSelf(NetworkAuthorizationConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The flag is written even when false; the format's encode-defaults setting plays no part
        // here.
        output.encodeBooleanElement(serialDesc, 0, self.jwtEnabled);
    }

    public static final class NetworkAuthorizationConfigSerializer implements GeneratedSerializer {

        public static final NetworkAuthorizationConfig.NetworkAuthorizationConfigSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public NetworkAuthorizationConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Preset to 1 for the sequential branch, which reads element 0 without consulting the
            // input.
            int seen = 1;
            boolean jwtEnabled;
            if (input.decodeSequentially()) {
                jwtEnabled = input.decodeBooleanElement(descriptor, 0);
            } else {
                boolean reading = true;
                // The placeholder false matters only if index 0 never arrives, and in that case
                // the constructor throws instead of using it.
                jwtEnabled = false;
                seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        jwtEnabled = input.decodeBooleanElement(descriptor, 0);
                        // Plain assignment is enough because there is only one element.
                        seen = 1;
                    } else {
                        // Any index besides 0 or the -1 end marker is rejected.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The null marker argument only selects the serializer constructor.
            return new NetworkAuthorizationConfig(seen, jwtEnabled, null);
        }

        public void serializeValue(Encoder encoder, NetworkAuthorizationConfig value) {
            SerialDescriptor descriptor = getDescriptor();
            // The flag is written inside its own structure, so as a child of NetworkRequestConfig
            // it appears as a nested object.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            NetworkAuthorizationConfig.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value of another type fails the cast with ClassCastException.
            serializeValue(encoder, (NetworkAuthorizationConfig) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One entry: the boolean serializer for element 0.
            return (new KSerializer[]{BooleanSerializer.INSTANCE});
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            NetworkAuthorizationConfig.NetworkAuthorizationConfigSerializer serializer = new NetworkAuthorizationConfig.NetworkAuthorizationConfigSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkAuthorizationConfig", serializer, 1);
            // false marks isJwtEnabled as required, which matches the check in the serializer
            // constructor.
            serialDescriptor.addElement("isJwtEnabled", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        public final NetworkAuthorizationConfig createDefault() {
            // The flag defaults to false here, but decoding never supplies that default.
            return new NetworkAuthorizationConfig(false);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return NetworkAuthorizationConfig.NetworkAuthorizationConfigSerializer.INSTANCE;
        }
    }
}

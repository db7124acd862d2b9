/*
 * Holds an encryption flag together with two encoded key strings, a debug key and a release key,
 * and makes them serializable with kotlinx.serialization. All three elements are required.
 * writeSelf always writes them in index order, and deserialize tracks each in one bit of a seen
 * mask (1 for the flag, 2 for the debug key, 4 for the release key). The serializer-only
 * constructor throws unless the mask holds all three. The Companion provides the serializer
 * singleton and a default with encryption off, which NetworkRequestConfig's default uses.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NetworkDataSecurityConfig {

    public static final NetworkDataSecurityConfig.Companion Companion = new NetworkDataSecurityConfig.Companion(null);
    public final boolean encryptionEnabled;
    public final String encryptionEncodedDebugKey;
    public final String encryptionEncodedReleaseKey;

    public final boolean isEncryptionEnabled() {
        return this.encryptionEnabled;
    }

    public final String getEncryptionEncodedDebugKey() {
        return this.encryptionEncodedDebugKey;
    }

    public final String getEncryptionEncodedReleaseKey() {
        return this.encryptionEncodedReleaseKey;
    }

    public NetworkDataSecurityConfig(boolean encryptionEnabled, String encryptionEncodedDebugKey, String encryptionEncodedReleaseKey) {
        this.encryptionEnabled = encryptionEnabled;
        this.encryptionEncodedDebugKey = encryptionEncodedDebugKey;
        this.encryptionEncodedReleaseKey = encryptionEncodedReleaseKey;
    }

    @Override
    public String toString() {
        // Prints the flag and the release key under the label encryptionKey; the debug key does
        // not appear.
        return "NetworkDataSecurityConfig(isEncryptionEnabled=" + this.encryptionEnabled + ", encryptionKey=" + this.encryptionEncodedReleaseKey + ")";
    }

    // Used by the serializer: all three fields are required.
    public NetworkDataSecurityConfig(int seen1, boolean encryptionEnabled, String encryptionEncodedDebugKey, String encryptionEncodedReleaseKey, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 covers bits 0 to 2. Example: input with only the flag and the debug key gives seen1 =
        // 3, and 3 & 7 = 3 differs from 7, so a MissingFieldException for the release key follows.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, NetworkDataSecurityConfig.NetworkDataSecurityConfigSerializer.INSTANCE.getDescriptor());
        }

        this.encryptionEnabled = encryptionEnabled;
        this.encryptionEncodedDebugKey = encryptionEncodedDebugKey;
        this.encryptionEncodedReleaseKey = encryptionEncodedReleaseKey;
    }

    public static final void writeSelf(NetworkDataSecurityConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.encryptionEnabled);
        // The keys are written as plain strings at indices 1 and 2; this order must match the
        // descriptor's addElement calls.
        output.encodeStringElement(serialDesc, 1, self.encryptionEncodedDebugKey);
        output.encodeStringElement(serialDesc, 2, self.encryptionEncodedReleaseKey);
    }

    public static final class NetworkDataSecurityConfigSerializer implements GeneratedSerializer {

        public static final NetworkDataSecurityConfig.NetworkDataSecurityConfigSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public NetworkDataSecurityConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean encryptionEnabled;
            String releaseKey;
            String debugKey;
            int seen;
            if (input.decodeSequentially()) {
                encryptionEnabled = input.decodeBooleanElement(descriptor, 0);
                debugKey = input.decodeStringElement(descriptor, 1);
                releaseKey = input.decodeStringElement(descriptor, 2);
                // Sequential formats supply all three elements, so every bit is set: 1 | 2 | 4 =
                // 7.
                seen = 7;
            } else {
                // The null and false placeholders cannot reach an instance, because a missing
                // element leaves its bit clear and the constructor throws.
                releaseKey = null;
                debugKey = null;
                boolean reading = true;
                encryptionEnabled = false;
                seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        encryptionEnabled = input.decodeBooleanElement(descriptor, 0);
                        // Each element ORs in its own bit, so the keys may arrive in any order and
                        // a repeated key just overwrites its value.
                        seen |= 1;
                    } else if (index == 1) {
                        debugKey = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        releaseKey = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                    } else {
                        // Indices outside 0 to 2, other than the -1 end marker, raise
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The arguments follow the constructor's order (flag, debug key, release key), not the
            // order in which the locals were declared.
            return new NetworkDataSecurityConfig(seen, encryptionEnabled, debugKey, releaseKey, null);
        }

        public void serializeValue(Encoder encoder, NetworkDataSecurityConfig value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            NetworkDataSecurityConfig.writeSelf(value, output, descriptor);
            // Closing the structure after writeSelf completes the nested object that
            // NetworkRequestConfig writes at its element 0.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not a NetworkDataSecurityConfig fails the cast with
            // ClassCastException.
            serializeValue(encoder, (NetworkDataSecurityConfig) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = BooleanSerializer.INSTANCE;
            // The chained assignment stores the same StringSerializer in slots 1 and 2, one per
            // key.
            serializers[2] = (serializers[1] = StringSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            NetworkDataSecurityConfig.NetworkDataSecurityConfigSerializer serializer = new NetworkDataSecurityConfig.NetworkDataSecurityConfigSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkDataSecurityConfig", serializer, 3);
            // All three elements are registered as required, in the index order that writeSelf and
            // deserialize use.
            serialDescriptor.addElement("isEncryptionEnabled", false);
            serialDescriptor.addElement("encryptionEncodedDebugKey", false);
            serialDescriptor.addElement("encryptionEncodedReleaseKey", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return NetworkDataSecurityConfig.NetworkDataSecurityConfigSerializer.INSTANCE;
        }

        public final NetworkDataSecurityConfig createDefault() {
            // Encryption flag false; NetworkRequestConfig's createDefault calls this.
            return new NetworkDataSecurityConfig(false, "", "");
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

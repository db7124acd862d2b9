/*
 * Groups a NetworkDataSecurityConfig, a NetworkAuthorizationConfig and a connection caching flag,
 * and makes the group serializable with kotlinx.serialization. The two nested configs are written
 * and read through their own serializer singletons, so each appears as a nested object and runs
 * its own required-field checks while this object is still being decoded. All three elements are
 * required here as well, tracked by bits 1, 2 and 4 of a seen mask that the serializer-only
 * constructor checks. The Companion builds a default from the nested Companions' defaults, with
 * caching on.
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
public final class NetworkRequestConfig {

    public static final NetworkRequestConfig.Companion Companion = new NetworkRequestConfig.Companion(null);
    /**
     * This is the only field that can be replaced after construction, through
     * setDataSecurityConfig; the authorization config and the caching flag stay fixed.
     */
    public NetworkDataSecurityConfig dataSecurityConfig;
    public final NetworkAuthorizationConfig authorizationConfig;
    public final boolean shouldCacheConnection;

    public final NetworkDataSecurityConfig getDataSecurityConfig() {
        return this.dataSecurityConfig;
    }

    /**
     * A new security config set here affects later reads and any later serialization of this
     * object.
     */
    public final void setDataSecurityConfig(NetworkDataSecurityConfig dataSecurityConfig) {
        this.dataSecurityConfig = dataSecurityConfig;
    }

    public final NetworkAuthorizationConfig getAuthorizationConfig() {
        return this.authorizationConfig;
    }

    public final boolean isShouldCacheConnection() {
        return this.shouldCacheConnection;
    }

    public NetworkRequestConfig(NetworkDataSecurityConfig dataSecurityConfig, NetworkAuthorizationConfig authorizationConfig, boolean shouldCacheConnection) {
        this.dataSecurityConfig = dataSecurityConfig;
        this.authorizationConfig = authorizationConfig;
        this.shouldCacheConnection = shouldCacheConnection;
    }

    @Override
    public String toString() {
        return "NetworkRequestConfig(networkDataSecurityConfig=" + this.dataSecurityConfig + ", networkAuthorizationConfig=" + this.authorizationConfig + ", shouldCacheConnection=" + this.shouldCacheConnection + ")";
    }

    // Used by the serializer: all three fields are required.
    public NetworkRequestConfig(int seen1, NetworkDataSecurityConfig dataSecurityConfig, NetworkAuthorizationConfig authorizationConfig, boolean shouldCacheConnection, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input lacking networkAuthorizationConfig gives seen1 = 1 | 4 = 5, and 5 & 7 = 5
        // differs from 7, so MissingFieldException names that element.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, NetworkRequestConfig.NetworkRequestConfigSerializer.INSTANCE.getDescriptor());
        }

        this.dataSecurityConfig = dataSecurityConfig;
        this.authorizationConfig = authorizationConfig;
        this.shouldCacheConnection = shouldCacheConnection;
    }

    public static final void writeSelf(NetworkRequestConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each child serializer opens its own structure, so the child's fields nest under this
        // element instead of merging into this object.
        output.encodeSerializableElement(serialDesc, 0, NetworkDataSecurityConfig.NetworkDataSecurityConfigSerializer.INSTANCE, self.dataSecurityConfig);
        output.encodeSerializableElement(serialDesc, 1, NetworkAuthorizationConfig.NetworkAuthorizationConfigSerializer.INSTANCE, self.authorizationConfig);
        // Caching is written as a plain boolean, even when true, which is the value createDefault
        // picks.
        output.encodeBooleanElement(serialDesc, 2, self.shouldCacheConnection);
    }

    public static final class NetworkRequestConfigSerializer implements GeneratedSerializer {

        public static final NetworkRequestConfig.NetworkRequestConfigSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public NetworkRequestConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            NetworkDataSecurityConfig dataSecurityConfig;
            boolean shouldCacheConnection;
            NetworkAuthorizationConfig authorizationConfig;
            int seen;
            if (input.decodeSequentially()) {
                // There is no earlier value to merge, so null is passed as the previous value for
                // both nested configs.
                dataSecurityConfig = (NetworkDataSecurityConfig) input.decodeSerializableElement(descriptor, 0, NetworkDataSecurityConfig.NetworkDataSecurityConfigSerializer.INSTANCE, null);
                authorizationConfig = (NetworkAuthorizationConfig) input.decodeSerializableElement(descriptor, 1, NetworkAuthorizationConfig.NetworkAuthorizationConfigSerializer.INSTANCE, null);
                shouldCacheConnection = input.decodeBooleanElement(descriptor, 2);
                seen = 7;
            } else {
                boolean reading = true;
                shouldCacheConnection = false;
                // Null placeholders for the nested configs cannot survive into an instance: a key
                // that never arrives leaves its bit clear and the constructor throws.
                dataSecurityConfig = null;
                authorizationConfig = null;
                seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The nested deserialize methods take only a decoder, so they build each
                        // config afresh; a repeated key leaves the config read last.
                        dataSecurityConfig = (NetworkDataSecurityConfig) input.decodeSerializableElement(descriptor, 0, NetworkDataSecurityConfig.NetworkDataSecurityConfigSerializer.INSTANCE, dataSecurityConfig);
                        seen |= 1;
                    } else if (index == 1) {
                        authorizationConfig = (NetworkAuthorizationConfig) input.decodeSerializableElement(descriptor, 1, NetworkAuthorizationConfig.NetworkAuthorizationConfigSerializer.INSTANCE, authorizationConfig);
                        seen |= 2;
                    } else if (index == 2) {
                        shouldCacheConnection = input.decodeBooleanElement(descriptor, 2);
                        // Bit 4 records the caching flag, the third element.
                        seen |= 4;
                    } else {
                        // Any index outside 0 to 2, besides the -1 end marker, raises
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // A missing field inside a nested config has already thrown from that config's own
            // constructor before this call.
            return new NetworkRequestConfig(seen, dataSecurityConfig, authorizationConfig, shouldCacheConnection, null);
        }

        public void serializeValue(Encoder encoder, NetworkRequestConfig value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            NetworkRequestConfig.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value of another type fails the cast with ClassCastException.
            serializeValue(encoder, (NetworkRequestConfig) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the element indices: the security serializer at 0, the authorization
            // serializer at 1 and the boolean serializer at 2.
            return (new KSerializer[]{NetworkDataSecurityConfig.NetworkDataSecurityConfigSerializer.INSTANCE, NetworkAuthorizationConfig.NetworkAuthorizationConfigSerializer.INSTANCE, BooleanSerializer.INSTANCE});
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            NetworkRequestConfig.NetworkRequestConfigSerializer serializer = new NetworkRequestConfig.NetworkRequestConfigSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkRequestConfig", serializer, 3);
            // false on all three makes every element required; the names given here are the keys
            // that formats read and write.
            serialDescriptor.addElement("networkDataSecurityConfig", false);
            serialDescriptor.addElement("networkAuthorizationConfig", false);
            serialDescriptor.addElement("shouldCacheConnection", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return NetworkRequestConfig.NetworkRequestConfigSerializer.INSTANCE;
        }

        public final NetworkRequestConfig createDefault() {
            // Each call builds new nested defaults, with encryption off and the JWT flag off, and
            // turns connection caching on.
            return new NetworkRequestConfig(NetworkDataSecurityConfig.Companion.createDefault(), NetworkAuthorizationConfig.Companion.createDefault(), true);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

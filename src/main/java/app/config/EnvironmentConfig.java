/*
 * Wraps one Environment value and makes it serializable with kotlinx.serialization. writeSelf
 * encodes the value through the enum serializer held at index 0 of serializers.
 * EnvironmentConfigSerializer.deserialize reads it back, records in a seen bitmask whether it
 * arrived, and hands that mask to the serializer-only constructor, which throws when the
 * environment is absent. The Companion returns the serializer singleton and builds a default
 * instance from Environment.DEFAULT.
 */
package app.config;

import environment.Environment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class EnvironmentConfig {

    public final Environment environment;

    /**
     * Slot 0 is the enum serializer for the environment element, which encodes each constant by
     * name; writeSelf, deserialize and childSerializers all read it from this array.
     */
    public static final KSerializer[] serializers = new KSerializer[]{EnumsKt.createSimpleEnumSerializer("com.moengage.core.model.environment.MoEngageEnvironment", Environment.values())};
    public static final EnvironmentConfig.Companion Companion = new EnvironmentConfig.Companion(null);

    public EnvironmentConfig(Environment environment) {
        this.environment = environment;
    }

    public final Environment getEnvironment() {
        return this.environment;
    }

    @Override
    public String toString() {
        return "MoEngageEnvironmentConfig(environment=" + this.environment + ")";
    }

    // Used by the serializer: the environment field is required.
    public EnvironmentConfig(int seen1, Environment environment, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seen1 marks the environment as read. With seen1 = 0 the test gives 0 != 1, so a
        // MissingFieldException naming the field is thrown and no instance is built.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, EnvironmentConfig.EnvironmentConfigSerializer.INSTANCE.getDescriptor());
        }

        this.environment = environment;
    }

    public static final void writeSelf(EnvironmentConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] elementSerializers = serializers;
        // The environment is written on every call, with no default check, because the descriptor
        // marks it required.
        output.encodeSerializableElement(serialDesc, 0, elementSerializers[0], self.environment);
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public static final class EnvironmentConfigSerializer implements GeneratedSerializer {

        public static final EnvironmentConfig.EnvironmentConfigSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public EnvironmentConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] elementSerializers = EnvironmentConfig.getSerializers();
            // Starts at 1 because the sequential branch reads element 0 without consulting the
            // input.
            int seen = 1;
            Environment environment;
            // decodeSequentially is true for formats that deliver every element in index order, so
            // the index loop can be skipped.
            if (input.decodeSequentially()) {
                environment = (Environment) input.decodeSerializableElement(descriptor, 0, elementSerializers[0], null);
            } else {
                boolean reading = true;
                seen = 0;
                environment = null;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    // -1 is the decoder's end-of-structure marker.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // A repeated environment key replaces the value read so far.
                        environment = (Environment) input.decodeSerializableElement(descriptor, 0, elementSerializers[0], environment);
                        seen = 1;
                    } else {
                        // Any other index ends decoding with UnknownFieldException, since the
                        // descriptor declares only element 0.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // If the loop never met index 0, seen stays 0 and environment stays null, and the
            // constructor throws.
            return new EnvironmentConfig(seen, environment, null);
        }

        public void serializeValue(Encoder encoder, EnvironmentConfig value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf must run between beginStructure and endStructure so that the format frames
            // the element as one object.
            EnvironmentConfig.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (EnvironmentConfig) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns a new array on each call, holding the same enum serializer that writeSelf
            // and deserialize use.
            return new KSerializer[]{EnvironmentConfig.getSerializers()[0]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            EnvironmentConfig.EnvironmentConfigSerializer serializer = new EnvironmentConfig.EnvironmentConfigSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.MoEngageEnvironmentConfig", serializer, 1);
            // false marks the element as required, which matches the missing-field check in the
            // serializer constructor.
            serialDescriptor.addElement("environment", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return EnvironmentConfig.EnvironmentConfigSerializer.INSTANCE;
        }

        public final EnvironmentConfig createDefault() {
            return new EnvironmentConfig(Environment.DEFAULT);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

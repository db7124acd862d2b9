/*
 * Holds a numeric log level and a release-build flag, and makes them serializable with
 * kotlinx.serialization. The defaults, level 3 and false, appear in three places that must stay in
 * step: createDefault, the serializer-only constructor for fields absent from input, and
 * writeSelf. writeSelf leaves out fields still at those values unless the format asks for
 * defaults. LogConfigSerializer.deserialize builds a seen bitmask, bit 0 for level and bit 1 for
 * the flag, and passes it to that constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class LogConfig {

    public static final LogConfig.Companion Companion = new LogConfig.Companion(null);
    public final int level;
    public final boolean enabledForReleaseBuild;

    public final int getLevel() {
        return this.level;
    }

    public final boolean getEnabledForReleaseBuild() {
        return this.enabledForReleaseBuild;
    }

    public LogConfig(int level, boolean isEnabledForReleaseBuild) {
        this.level = level;
        this.enabledForReleaseBuild = isEnabledForReleaseBuild;
    }

    @Override
    public String toString() {
        return "LogConfig(level=" + this.level + ", isEnabledForReleaseBuild=" + this.enabledForReleaseBuild + ")";
    }

    // Used by the serializer: each bit of seen1 marks a decoded field, missing fields take their defaults.
    public LogConfig(int seen1, int level, boolean isEnabledForReleaseBuild, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input holding only isEnabledForReleaseBuild = true gives seen1 = 2, so 2 & 1 =
        // 0 and level becomes 3 while the flag keeps true.
        if ((seen1 & 1) == 0) {
            this.level = 3;
        } else {
            this.level = level;
        }

        if ((seen1 & 2) == 0) {
            this.enabledForReleaseBuild = false;
        } else {
            this.enabledForReleaseBuild = isEnabledForReleaseBuild;
        }

    }

    // Fields holding their default value are written only when the format asks for defaults.
    public static final void writeSelf(LogConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: level 3 under a format that does not encode defaults is skipped, and decoding
        // then restores 3 from the constructor; level 5 is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.level != 3) {
            output.encodeIntElement(serialDesc, 0, self.level);
        }

        // A true flag is always written; false is left out unless the format wants defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.enabledForReleaseBuild) {
            output.encodeBooleanElement(serialDesc, 1, self.enabledForReleaseBuild);
        }

    }

    public static final class LogConfigSerializer implements GeneratedSerializer {

        public static final LogConfig.LogConfigSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public LogConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int level;
            boolean enabledForReleaseBuild;
            int seen;
            if (input.decodeSequentially()) {
                level = input.decodeIntElement(descriptor, 0);
                enabledForReleaseBuild = input.decodeBooleanElement(descriptor, 1);
                // Both elements were read, so both bits are set (1 | 2 = 3).
                seen = 3;
            } else {
                boolean reading = true;
                // These placeholders never reach the object when their bit stays clear, because
                // the constructor substitutes 3 and false instead of 0 and false.
                level = 0;
                enabledForReleaseBuild = false;
                seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        level = input.decodeIntElement(descriptor, 0);
                        // The OR keeps the bit of the other element, so the keys can arrive in
                        // either order.
                        seen |= 1;
                    } else if (index == 1) {
                        enabledForReleaseBuild = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        // Indices other than 0, 1 and the -1 end marker are rejected, as the
                        // descriptor has only two elements.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // No missing-field check happens on this path; every combination of bits yields an
            // instance.
            return new LogConfig(seen, level, enabledForReleaseBuild, null);
        }

        public void serializeValue(Encoder encoder, LogConfig value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            LogConfig.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (LogConfig) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the element indices: IntSerializer for level at 0 and
            // BooleanSerializer for the flag at 1.
            return (new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE});
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            LogConfig.LogConfigSerializer serializer = new LogConfig.LogConfigSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.LogConfig", serializer, 2);
            // true marks both elements optional, which is why absent keys fall back to defaults
            // instead of failing.
            serialDescriptor.addElement("level", true);
            serialDescriptor.addElement("isEnabledForReleaseBuild", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        public final LogConfig createDefault() {
            // Uses the same level 3 and false that the serializer path assumes for missing fields.
            return new LogConfig(3, false);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return LogConfig.LogConfigSerializer.INSTANCE;
        }
    }
}

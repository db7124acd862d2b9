/*
 * Holds one immutable background sync flag and serializes it with kotlinx.serialization;
 * Companion.createDefault turns the flag on. The Serializer singleton writes the flag through
 * write$Self and reads it back into the marker constructor, which throws when the input lacks the
 * isBackgroundSyncEnabled key. Here the encoded key and the field name are the same.
 */
package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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
public final class RttConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * Final field; fixed at construction.
     */
    public final boolean isBackgroundSyncEnabled;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Unlike the other single-flag configs alongside it, the default here is true.
         */
        public final RttConfig createDefault() {
            return new RttConfig(true);
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer<RttConfig> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize; seenFields bit 0 records that the flag was read, and the required mask
     * is 1.
     */
    public RttConfig(int seenFields, boolean isBackgroundSyncEnabled, SerializationConstructorMarker serializationConstructorMarker) {
        // The single field is required in the decoded input
        if (1 != (seenFields & 1)) {
            // Throws for seenFields 0, so decoding never falls back to a default value when the
            // key is absent.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.isBackgroundSyncEnabled = isBackgroundSyncEnabled;
    }

    /**
     * Direct constructor, with no presence tracking.
     */
    public RttConfig(boolean isBackgroundSyncEnabled) {
        this.isBackgroundSyncEnabled = isBackgroundSyncEnabled;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("(");
        // Output has no class name, e.g. "(isBackgroundSyncEnabled=true)" for the default.
        stringBuilder.append("isBackgroundSyncEnabled=" + this.isBackgroundSyncEnabled + ")");
        return stringBuilder.toString();
    }

    public static final void write$Self(RttConfig rttConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes element 0 every time, so the encoded form always carries the key.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, rttConfig.isBackgroundSyncEnabled);
    }

    public static final class Serializer implements GeneratedSerializer<RttConfig> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One non-optional element whose name is the key both written and expected on input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.RttConfig", INSTANCE, 1);
            serialDescriptor.addElement("isBackgroundSyncEnabled", false);
            descriptor = serialDescriptor;
        }

        @Override
        public RttConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean sequential = compositeDecoder.decodeSequentially();
            // Preset to 1 for the sequential branch, which always reads element 0; the other
            // branch resets it to 0.
            int seenFields = 1;
            boolean isBackgroundSyncEnabled;
            if (sequential) {
                isBackgroundSyncEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
            } else {
                boolean reading = true;
                // Placeholder only; if element 0 never arrives the constructor throws, so this
                // false is never kept.
                isBackgroundSyncEnabled = false;
                seenFields = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            isBackgroundSyncEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                            // Plain assignment suffices for the single bit; if the key repeats,
                            // the last value read overwrites earlier ones.
                            seenFields = 1;
                            break;
                        default:
                            // Any index other than 0 or the done marker aborts with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Presence is validated in the constructor, after the structure has been closed.
            return new RttConfig(seenFields, isBackgroundSyncEnabled, null);
        }

        @Override
        public void serialize(Encoder encoder, RttConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            RttConfig.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Single boolean serializer matching element 0.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}

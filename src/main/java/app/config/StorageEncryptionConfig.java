/*
 * Holds one immutable flag that switches storage encryption on or off, and serializes it with
 * kotlinx.serialization. Companion.createDefault leaves encryption off. The Serializer singleton
 * writes the flag through write$Self and reads it back into the marker constructor, which throws
 * when the flag is absent. On the wire the flag uses the key isEncryptionEnabled rather than the
 * field name, so stored or received data must use that key.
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
public final class StorageEncryptionConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * Final field, read through isStorageEncryptionEnabled(); fixed at construction.
     */
    public final boolean isStorageEncryptionEnabled;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final StorageEncryptionConfig createDefault() {
            // A new instance with encryption disabled on every call.
            return new StorageEncryptionConfig(false);
        }

        public final KSerializer<StorageEncryptionConfig> serializer() {
            // Returns the shared serializer singleton.
            return Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize; seenFields bit 0 records that the flag was read, and 1 is the full
     * required mask.
     */
    public StorageEncryptionConfig(int seenFields, boolean isStorageEncryptionEnabled, SerializationConstructorMarker serializationConstructorMarker) {
        // The single field is required in the decoded input
        if (1 != (seenFields & 1)) {
            // Throws for seenFields 0, i.e. when the input has no isEncryptionEnabled key; no
            // default is substituted.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.isStorageEncryptionEnabled = isStorageEncryptionEnabled;
    }

    /**
     * Direct constructor; the value is given explicitly, so no presence check applies.
     */
    public StorageEncryptionConfig(boolean isStorageEncryptionEnabled) {
        this.isStorageEncryptionEnabled = isStorageEncryptionEnabled;
    }

    public final boolean isStorageEncryptionEnabled() {
        return this.isStorageEncryptionEnabled;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("(");
        // Output has no class name, e.g. "(isStorageEncryptionEnabled=false)".
        stringBuilder.append("isStorageEncryptionEnabled=" + this.isStorageEncryptionEnabled + ")");
        return stringBuilder.toString();
    }

    public static final void write$Self(StorageEncryptionConfig storageEncryptionConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Always writes element 0, under the descriptor's key rather than the field name.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, storageEncryptionConfig.isStorageEncryptionEnabled);
    }

    public static final class Serializer implements GeneratedSerializer<StorageEncryptionConfig> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One non-optional element; its name, isEncryptionEnabled, is the key written and
            // expected, so renaming it changes the encoded form.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.StorageEncryptionConfig", INSTANCE, 1);
            serialDescriptor.addElement("isEncryptionEnabled", false);
            descriptor = serialDescriptor;
        }

        @Override
        public StorageEncryptionConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean sequential = compositeDecoder.decodeSequentially();
            // Preset to 1 because the sequential branch always reads element 0; the other branch
            // resets it to 0 and marks it only on an actual read.
            int seenFields = 1;
            boolean isStorageEncryptionEnabled;
            if (sequential) {
                isStorageEncryptionEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
            } else {
                boolean reading = true;
                // Placeholder only; if element 0 never arrives the constructor throws, so this
                // false never becomes the stored value.
                isStorageEncryptionEnabled = false;
                seenFields = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE and stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            isStorageEncryptionEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                            // Plain assignment covers the single bit; if the key repeats, the last
                            // value read is kept.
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
            // Presence is checked in the constructor after endStructure has closed the input.
            return new StorageEncryptionConfig(seenFields, isStorageEncryptionEnabled, null);
        }

        @Override
        public void serialize(Encoder encoder, StorageEncryptionConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            StorageEncryptionConfig.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One boolean serializer, matching the single descriptor element.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the interface's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}

/*
 * Holds one immutable flag for PushKit token registration and serializes it with
 * kotlinx.serialization. The default from Companion.createDefault is false. The Serializer
 * singleton writes the flag through write$Self. It reads the flag back into the marker
 * constructor, which throws when the flag is missing from the input. On the wire the flag uses the
 * key isRegistrationEnabled, not the field name, so input must carry that key.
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
public final class PushKitConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * Final, so a value can only be set through one of the two constructors.
     */
    public final boolean isTokenRegistrationEnabled;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A new instance with registration disabled on every call.
         */
        public final PushKitConfig createDefault() {
            return new PushKitConfig(false);
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer<PushKitConfig> serializer() {
            return Serializer.INSTANCE;
        }
    }


    /**
     * Used by deserialize; bit 0 of seenFields marks the flag as read, and 1 is the full required
     * mask.
     */
    public PushKitConfig(int seenFields, boolean isTokenRegistrationEnabled, SerializationConstructorMarker serializationConstructorMarker) {
        // The single field is required in the decoded input
        if (1 != (seenFields & 1)) {
            // Throws when seenFields is 0, which happens when the input object has no
            // isRegistrationEnabled key.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.isTokenRegistrationEnabled = isTokenRegistrationEnabled;
    }

    /**
     * Direct constructor; no presence check is needed because the value is supplied explicitly.
     */
    public PushKitConfig(boolean isTokenRegistrationEnabled) {
        this.isTokenRegistrationEnabled = isTokenRegistrationEnabled;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("(");
        // Output has no class name, e.g. "(isTokenRegistrationEnabled=false)".
        stringBuilder.append("isTokenRegistrationEnabled=" + this.isTokenRegistrationEnabled + ")");
        return stringBuilder.toString();
    }

    public static final void write$Self(PushKitConfig pushKitConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Always writes element 0, whatever the flag's value.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, pushKitConfig.isTokenRegistrationEnabled);
    }

    public static final class Serializer implements GeneratedSerializer<PushKitConfig> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One element; its name, isRegistrationEnabled, is the key written and expected, so
            // changing it changes the encoded form.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.PushKitConfig", INSTANCE, 1);
            serialDescriptor.addElement("isRegistrationEnabled", false);
            descriptor = serialDescriptor;
        }

        @Override
        public PushKitConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean sequential = compositeDecoder.decodeSequentially();
            // Starts at 1 because the sequential branch always reads element 0; the other branch
            // resets it to 0 and sets it only on a real read.
            int seenFields = 1;
            boolean isTokenRegistrationEnabled;
            if (sequential) {
                isTokenRegistrationEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
            } else {
                boolean reading = true;
                // Placeholder until element 0 is read; if it never is, the constructor throws, so
                // this false never reaches an instance.
                isTokenRegistrationEnabled = false;
                seenFields = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            isTokenRegistrationEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                            // With a single bit, plain assignment works like OR; a repeated key
                            // overwrites the flag, so the last value read wins.
                            seenFields = 1;
                            break;
                        default:
                            // Any index other than 0 or the done marker (-1) aborts with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The constructor, not this method, enforces that the flag was present.
            return new PushKitConfig(seenFields, isTokenRegistrationEnabled, null);
        }

        @Override
        public void serialize(Encoder encoder, PushKitConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            PushKitConfig.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One boolean serializer at index 0, matching the single descriptor element.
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

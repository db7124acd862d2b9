/*
 * Holds one required boolean flag for user registration and a serializer that implements
 * kotlinx.serialization's GeneratedSerializer interface for it. Encoding runs serialize, then
 * beginStructure, then the static write (the flag as boolean element 0), then endStructure.
 * Decoding reads element 0 either sequentially or through an index loop, ends the structure, and
 * hands a seen-bit mask to the deserialization constructor, which throws when the flag was absent.
 * The companion gives a default with the flag off and returns the shared serializer singleton.
 */
package app.config;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
public final class UserRegistrationConfig {
    public final boolean isRegistrationEnabled;
    public static final UserRegistrationConfigCompanion Companion = new UserRegistrationConfigCompanion(null);

    public static final class UserRegistrationConfigSerializer implements GeneratedSerializer {
        public static final UserRegistrationConfigSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            UserRegistrationConfigSerializer userRegistrationConfigSerializer = new UserRegistrationConfigSerializer();
            INSTANCE = userRegistrationConfigSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.UserRegistrationConfig", userRegistrationConfigSerializer, 1);
            // Required element: when it is absent the missing-field error is raised rather than
            // falling back to false.
            pluginGeneratedSerialDescriptor.addElement("isRegistrationEnabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single boolean child serializer for element 0.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public UserRegistrationConfig deserialize(Decoder decoder) {
            int seen;
            boolean registrationEnabled;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean continueReading = true;
            // Sequential formats supply elements in declaration order, so the flag is read
            // directly as element 0.
            if (beginStructure.decodeSequentially()) {
                registrationEnabled = beginStructure.decodeBooleanElement(descriptor2, 0);
                seen = 1;
            } else {
                // false is only an initial value. If the flag never appears, seen stays 0 and the
                // constructor throws before this value is stored.
                registrationEnabled = false;
                seen = 0;
                while (continueReading) {
                    // -1 is the library's end-of-structure index and ends the loop; any index
                    // other than 0 is unknown to the one-element descriptor.
                    int index = beginStructure.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        continueReading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated key overwrites the earlier value, so the last occurrence
                        // wins, and OR-ing keeps bit 0 set.
                        registrationEnabled = beginStructure.decodeBooleanElement(descriptor2, 0);
                        seen |= 1;
                    }
                }
            }
            // Closes the decoder's structure before the object is built and before any
            // missing-field error is raised.
            beginStructure.endStructure(descriptor2);
            // seen is the mask of read elements: 1 when isRegistrationEnabled was read.
            return new UserRegistrationConfig(seen, registrationEnabled, null);
        }

        /**
         * The write call must sit between beginStructure and endStructure on the same encoder.
         */
        public void serialize(Encoder encoder, UserRegistrationConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            UserRegistrationConfig.write(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Raw-type bridge; a value of another type fails the cast.
            serialize(encoder, (UserRegistrationConfig) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Deserialization constructor. Bit 0 of seen1 marks isRegistrationEnabled as read. When that
     * bit is clear, PluginExceptionsKt.throwMissingFieldException receives the seen mask, the required mask 1 and the descriptor.
     */
    public UserRegistrationConfig(int seen1, boolean isRegistrationEnabled, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, UserRegistrationConfigSerializer.INSTANCE.getDescriptor());
        }
        this.isRegistrationEnabled = isRegistrationEnabled;
    }

    /**
     * Public constructor; a primitive flag needs no null check.
     */
    public UserRegistrationConfig(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }

    public final boolean isRegistrationEnabled() {
        return this.isRegistrationEnabled;
    }

    @Override
    public String toString() {
        // Yields, for example, UserRegistrationConfig(isRegistrationEnabled=false).
        return "UserRegistrationConfig(isRegistrationEnabled=" + this.isRegistrationEnabled + ')';
    }

    public static final class UserRegistrationConfigCompanion {
        public UserRegistrationConfigCompanion() {
        }

        public final UserRegistrationConfig createDefault() {
            // Registration is disabled by default.
            return new UserRegistrationConfig(false);
        }

        public final KSerializer serializer() {
            // Returns the shared singleton built in the serializer's static block.
            return UserRegistrationConfigSerializer.INSTANCE;
        }

        /**
         * Ignores its marker argument; the static Companion field is created through this
         * constructor with null.
         */
        public UserRegistrationConfigCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final void write(UserRegistrationConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Emits the flag at index 0 of the caller's open structure.
        output.encodeBooleanElement(serialDesc, 0, self.isRegistrationEnabled);
    }
}

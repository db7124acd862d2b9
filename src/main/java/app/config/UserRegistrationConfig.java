package app.config;

import Ce.E_2;
import Ce.h0_2;
import Ce.m0_2;
import Ce.v0_2;

import kotlinx.serialization.UnknownFieldException;

@ye.i_2
public final class UserRegistrationConfig {
    public final boolean isRegistrationEnabled;
    public static final UserRegistrationConfigCompanion Companion = new UserRegistrationConfigCompanion(null);

    public static final class UserRegistrationConfigSerializer implements E_2 {
        public static final UserRegistrationConfigSerializer INSTANCE;
        private static final m0_2 descriptor;

        static {
            UserRegistrationConfigSerializer userRegistrationConfigSerializer = new UserRegistrationConfigSerializer();
            INSTANCE = userRegistrationConfigSerializer;
            // The serial name string and the element count 1 fix the serialized shape. Index 0 is
            // the only element deserialize accepts.
            m0_2 pluginGeneratedSerialDescriptor = new m0_2("com.moengage.core.config.UserRegistrationConfig", userRegistrationConfigSerializer, 1);
            pluginGeneratedSerialDescriptor.r("isRegistrationEnabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final ye.b_2[] childSerializers() {
            return new ye.b_2[]{Ce.h_2.a};
        }

        @Override
        public final Ae.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public UserRegistrationConfig deserialize(Be.e_2 decoder) {
            int i;
            boolean registrationEnabled;
            be.s_2.g(decoder, "decoder");
            Ae.f_2 descriptor2 = getDescriptor();
            Be.c_2 beginStructure = decoder.c(descriptor2);
            boolean continueReading = true;
            // Sequential decoding reads the single boolean at index 0 directly.
            if (beginStructure.y()) {
                registrationEnabled = beginStructure.s(descriptor2, 0);
                i = 1;
            } else {
                // Starts as false with seen mask 0, so an absent field reaches the constructor
                // with bit 0 clear.
                registrationEnabled = false;
                i = 0;
                while (continueReading) {
                    // Index -1 ends the loop, and any index other than 0 throws
                    // UnknownFieldException. A repeated index 0 overwrites the earlier value.
                    int index = beginStructure.f(descriptor2);
                    if (index == -1) {
                        continueReading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        registrationEnabled = beginStructure.s(descriptor2, 0);
                        i |= 1;
                    }
                }
            }
            beginStructure.b(descriptor2);
            // i is the seen mask: 1 when isRegistrationEnabled was read.
            return new UserRegistrationConfig(i, registrationEnabled, null);
        }

        public void serialize(Be.f_2 encoder, UserRegistrationConfig value) {
            be.s_2.g(encoder, "encoder");
            be.s_2.g(value, "value");
            Ae.f_2 descriptor2 = getDescriptor();
            Be.d_2 output = encoder.c(descriptor2);
            UserRegistrationConfig.write(value, output, descriptor2);
            output.b(descriptor2);
        }

        @Override
        public void serialize(Be.f_2 encoder, Object value) {
            serialize(encoder, (UserRegistrationConfig) value);
        }

        @Override
        public ye.b_2[] typeParametersSerializers() {
            return E_2.a_2.a(this);
        }
    }

    /**
     * Deserialization constructor. Bit 0 of seen1 marks isRegistrationEnabled as read. When that
     * bit is clear, h0_2.a receives the seen mask, the required mask 1 and the descriptor.
     */
    public UserRegistrationConfig(int seen1, boolean isRegistrationEnabled, v0_2 serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            h0_2.a(seen1, 1, UserRegistrationConfigSerializer.INSTANCE.getDescriptor());
        }
        this.isRegistrationEnabled = isRegistrationEnabled;
    }

    public UserRegistrationConfig(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }

    public final boolean isRegistrationEnabled() {
        return this.isRegistrationEnabled;
    }

    @Override
    public String toString() {
        return "UserRegistrationConfig(isRegistrationEnabled=" + this.isRegistrationEnabled + ')';
    }

    public static final class UserRegistrationConfigCompanion {
        public UserRegistrationConfigCompanion() {
        }

        public final UserRegistrationConfig createDefault() {
            // Registration is disabled by default.
            return new UserRegistrationConfig(false);
        }

        public final ye.b_2 serializer() {
            return UserRegistrationConfigSerializer.INSTANCE;
        }

        public UserRegistrationConfigCompanion(be.j_2 marker) {
            this();
        }
    }

    /**
     * Writes the boolean at index 0, matching the descriptor and deserialize.
     */
    public static final void write(UserRegistrationConfig self, Be.d_2 output, Ae.f_2 serialDesc) {
        output.n(serialDesc, 0, self.isRegistrationEnabled);
    }
}

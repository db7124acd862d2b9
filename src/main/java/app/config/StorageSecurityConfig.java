package app.config;

import Ce.E_2;
import Ce.h0_2;
import Ce.m0_2;
import Ce.v0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serialized through StorageSecurityConfigSerializer below, which accepts exactly one element,
 * storageEncryptionConfig, at index 0.
 */
@ye.i_2
public final class StorageSecurityConfig {
    public final StorageEncryptionConfig storageEncryptionConfig;
    public static final StorageSecurityConfigCompanion Companion = new StorageSecurityConfigCompanion(null);

    public static final class StorageSecurityConfigSerializer implements E_2 {
        public static final StorageSecurityConfigSerializer INSTANCE;
        private static final m0_2 descriptor;

        static {
            StorageSecurityConfigSerializer storageSecurityConfigSerializer = new StorageSecurityConfigSerializer();
            INSTANCE = storageSecurityConfigSerializer;
            // The serial name string and the element count 1 fix the serialized shape. Index 0 is
            // the only element deserialize accepts.
            m0_2 pluginGeneratedSerialDescriptor = new m0_2("com.moengage.core.config.StorageSecurityConfig", storageSecurityConfigSerializer, 1);
            pluginGeneratedSerialDescriptor.r("storageEncryptionConfig", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final ye.b_2[] childSerializers() {
            return new ye.b_2[]{StorageEncryptionConfig.Serializer.INSTANCE};
        }

        @Override
        public final Ae.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public StorageSecurityConfig deserialize(Be.e_2 decoder) {
            int i;
            Object obj;
            be.s_2.g(decoder, "decoder");
            Ae.f_2 descriptor2 = getDescriptor();
            Be.c_2 beginStructure = decoder.c(descriptor2);
            // Sequential decoding reads the single element once at index 0, with no index loop.
            if (beginStructure.y()) {
                obj = beginStructure.x(descriptor2, 0, StorageEncryptionConfig.Serializer.INSTANCE, null);
                i = 1;
            } else {
                i = 0;
                boolean continueReading = true;
                obj = null;
                while (continueReading) {
                    // Index -1 ends the structure, and any index other than 0 throws
                    // UnknownFieldException. A repeated index 0 keeps the last value; the previous
                    // one is passed in.
                    int index = beginStructure.f(descriptor2);
                    if (index == -1) {
                        continueReading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        obj = beginStructure.x(descriptor2, 0, StorageEncryptionConfig.Serializer.INSTANCE, obj);
                        i = 1;
                    }
                }
            }
            // Ending the structure must come after all reads on the same descriptor.
            beginStructure.b(descriptor2);
            // i is the seen mask: 1 when storageEncryptionConfig was read, 0 when it was absent.
            return new StorageSecurityConfig(i, (StorageEncryptionConfig) obj, null);
        }

        public void serialize(Be.f_2 encoder, StorageSecurityConfig value) {
            be.s_2.g(encoder, "encoder");
            be.s_2.g(value, "value");
            Ae.f_2 descriptor2 = getDescriptor();
            Be.d_2 output = encoder.c(descriptor2);
            StorageSecurityConfig.write(value, output, descriptor2);
            output.b(descriptor2);
        }

        @Override
        public void serialize(Be.f_2 encoder, Object value) {
            serialize(encoder, (StorageSecurityConfig) value);
        }

        @Override
        public ye.b_2[] typeParametersSerializers() {
            return E_2.a_2.a(this);
        }
    }

    /**
     * Deserialization constructor. Bit 0 of seen1 records whether storageEncryptionConfig was
     * decoded. When that bit is clear, h0_2.a is given the seen mask, the required mask 1 and the
     * descriptor.
     */
    public StorageSecurityConfig(int seen1, StorageEncryptionConfig storageEncryptionConfig, v0_2 serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            h0_2.a(seen1, 1, StorageSecurityConfigSerializer.INSTANCE.getDescriptor());
        }
        this.storageEncryptionConfig = storageEncryptionConfig;
    }

    public StorageSecurityConfig(StorageEncryptionConfig storageEncryptionConfig) {
        be.s_2.g(storageEncryptionConfig, "storageEncryptionConfig");
        this.storageEncryptionConfig = storageEncryptionConfig;
    }

    public final StorageEncryptionConfig getStorageEncryptionConfig() {
        return this.storageEncryptionConfig;
    }

    @Override
    public String toString() {
        return "(storageEncryptionConfig=" + this.storageEncryptionConfig + ')';
    }

    public static final class StorageSecurityConfigCompanion {
        public StorageSecurityConfigCompanion() {
        }

        /**
         * Wraps StorageEncryptionConfig's own default, so changing that default changes this one
         * too.
         */
        public final StorageSecurityConfig createDefault() {
            return new StorageSecurityConfig(StorageEncryptionConfig.Companion.createDefault());
        }

        public final ye.b_2 serializer() {
            return StorageSecurityConfigSerializer.INSTANCE;
        }

        public StorageSecurityConfigCompanion(be.j_2 marker) {
            this();
        }
    }

    /**
     * Writes the single element at index 0. This index must match the one descriptor element and
     * the index deserialize expects.
     */
    public static final void write(StorageSecurityConfig self, Be.d_2 output, Ae.f_2 serialDesc) {
        output.p(serialDesc, 0, StorageEncryptionConfig.Serializer.INSTANCE, self.storageEncryptionConfig);
    }
}

/*
 * Wraps a single required StorageEncryptionConfig and carries a serializer that implements
 * kotlinx.serialization's GeneratedSerializer interface for it. Encoding runs serialize, then
 * beginStructure, then the static write (element 0 through StorageEncryptionConfig.Serializer),
 * then endStructure. Decoding reads element 0 either sequentially or through an index loop, ends
 * the structure, and hands a seen-bit mask to the deserialization constructor, which throws when
 * the field was absent. The companion supplies the default instance and the shared serializer
 * singleton. Both paths use the one descriptor built in the serializer's static block.
 */
package app.config;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.UnknownFieldException;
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
public final class StorageSecurityConfig {
    /**
     * Checked for null only by the public constructor.
     */
    public final StorageEncryptionConfig storageEncryptionConfig;
    public static final StorageSecurityConfigCompanion Companion = new StorageSecurityConfigCompanion(null);

    public static final class StorageSecurityConfigSerializer implements GeneratedSerializer {
        public static final StorageSecurityConfigSerializer INSTANCE;
        /**
         * Built once in the static block below with exactly one element, so index 0 is the only
         * valid element index.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            StorageSecurityConfigSerializer storageSecurityConfigSerializer = new StorageSecurityConfigSerializer();
            INSTANCE = storageSecurityConfigSerializer;
            // The third argument is the element count and must match the single addElement call
            // that follows.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.StorageSecurityConfig", storageSecurityConfigSerializer, 1);
            // false marks the element as not optional, so a missing field is an error rather than
            // a default.
            pluginGeneratedSerialDescriptor.addElement("storageEncryptionConfig", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One child serializer per descriptor element, in index order; index 0 uses
            // StorageEncryptionConfig's serializer.
            return new KSerializer[]{StorageEncryptionConfig.Serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public StorageSecurityConfig deserialize(Decoder decoder) {
            int seen;
            StorageEncryptionConfig storageEncryptionConfig;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Formats that report sequential decoding deliver elements in declaration order, so
            // element 0 is read directly without asking for an index.
            if (beginStructure.decodeSequentially()) {
                storageEncryptionConfig = beginStructure.decodeSerializableElement(descriptor2, 0, StorageEncryptionConfig.Serializer.INSTANCE, null);
                seen = 1;
            } else {
                seen = 0;
                boolean continueReading = true;
                storageEncryptionConfig = null;
                while (continueReading) {
                    // -1 is the index the library's decodeElementIndex returns when the structure
                    // has no more elements; any index other than 0 is not in the descriptor and is
                    // rejected.
                    int index = beginStructure.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        continueReading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The value read so far is passed as the previous value, so if the key
                        // appears twice the decoder sees the earlier result and the later result
                        // is the one kept.
                        storageEncryptionConfig = beginStructure.decodeSerializableElement(descriptor2, 0, StorageEncryptionConfig.Serializer.INSTANCE, storageEncryptionConfig);
                        seen = 1;
                    }
                }
            }
            // endStructure runs before construction, so the decoder has consumed the whole
            // structure before a missing field is reported.
            beginStructure.endStructure(descriptor2);
            // seen is the mask of read elements: 1 when storageEncryptionConfig was read, 0 when it was absent.
            return new StorageSecurityConfig(seen, storageEncryptionConfig, null);
        }

        /**
         * Typed entry point; it fixes the required order of beginStructure, the element write, and
         * endStructure on the same CompositeEncoder.
         */
        public void serialize(Encoder encoder, StorageSecurityConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            StorageSecurityConfig.write(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        /**
         * Bridge for callers holding the serializer as a raw KSerializer; a value of another type
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StorageSecurityConfig) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface's default behaviour, since the class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Deserialization constructor. Bit 0 of seen1 records whether storageEncryptionConfig was
     * decoded. When that bit is clear, PluginExceptionsKt.throwMissingFieldException is given the seen mask, the required mask 1 and the
     * descriptor.
     */
    public StorageSecurityConfig(int seen1, StorageEncryptionConfig storageEncryptionConfig, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, StorageSecurityConfigSerializer.INSTANCE.getDescriptor());
        }
        this.storageEncryptionConfig = storageEncryptionConfig;
    }

    /**
     * Public constructor; Intrinsics.checkNotNullParameter rejects a null storageEncryptionConfig.
     */
    public StorageSecurityConfig(StorageEncryptionConfig storageEncryptionConfig) {
        Intrinsics.checkNotNullParameter(storageEncryptionConfig, "storageEncryptionConfig");
        this.storageEncryptionConfig = storageEncryptionConfig;
    }

    public final StorageEncryptionConfig getStorageEncryptionConfig() {
        return this.storageEncryptionConfig;
    }

    @Override
    public String toString() {
        // Prints only the field, for example (storageEncryptionConfig=X) where X is that object's
        // own toString, with no class name in front.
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

        /**
         * Returns the shared singleton rather than a new serializer.
         */
        public final KSerializer serializer() {
            return StorageSecurityConfigSerializer.INSTANCE;
        }

        /**
         * Ignores its marker argument; the static Companion field is created through this
         * constructor with null.
         */
        public StorageSecurityConfigCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Writes the only element at index 0. The caller must already have opened the structure with
     * the same descriptor and must close it afterwards, as serialize does.
     */
    public static final void write(StorageSecurityConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, StorageEncryptionConfig.Serializer.INSTANCE, self.storageEncryptionConfig);
    }
}

/*
 * Carries push settings as a retry interval plus three nested configs (meta, FCM and PushKit), and
 * can read and write them with kotlinx.serialization. Companion.createDefault builds a baseline
 * from each nested config's own default. The four-argument constructor builds any other value and
 * rejects null nested configs. The Serializer singleton's serialize hands off to write$Self, which
 * writes the four elements in index order. deserialize reads them back into the marker
 * constructor, which throws if any element was absent. Element indices 0 to 3 are shared by the
 * descriptor, write$Self, deserialize and childSerializers, and must stay aligned across all four.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class PushConfig {
    /**
     * Single shared Companion; callers reach createDefault and serializer through it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Encoded as element 0 and set to 20 by createDefault; it has a getter but no setter, though
     * the field itself is public and non-final.
     */
    public long tokenRetryInterval;
    /**
     * Elements 1, 2 and 3; the public constructor and setters refuse null, while the marker
     * constructor stores whatever deserialize passes after its presence check.
     */
    public MetaConfig meta;
    public FcmConfig fcm;
    public PushKitConfig pushKit;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a new PushConfig on every call, with interval 20 and whatever each nested
         * Companion.createDefault returns.
         */
        public final PushConfig createDefault() {
            return new PushConfig(20L, MetaConfig.Companion.createDefault(), FcmConfig.Companion.createDefault(), PushKitConfig.Companion.createDefault());
        }

        /**
         * Hands out the shared Serializer.INSTANCE rather than building a serializer per call.
         */
        public final KSerializer<PushConfig> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Entry point for deserialize: seenFields is a bitmask where bit i is set once element i was
     * read, so all four elements present gives 1+2+4+8 = 15.
     */
    public PushConfig(int seenFields, long tokenRetryInterval, MetaConfig metaConfig, FcmConfig fcmConfig, PushKitConfig pushKitConfig, SerializationConstructorMarker serializationConstructorMarker) {
        // All four fields are required in the decoded input
        if (15 != (seenFields & 15)) {
            // Throws instead of building a partial object, e.g. seenFields 11 (binary 1011) gives
            // 11 & 15 = 11, not 15, so element 2 (fcm) is reported missing.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.tokenRetryInterval = tokenRetryInterval;
        this.meta = metaConfig;
        this.fcm = fcmConfig;
        this.pushKit = pushKitConfig;
    }

    public final long getTokenRetryInterval() {
        return this.tokenRetryInterval;
    }

    public final MetaConfig getMeta() {
        return this.meta;
    }

    public final void setMeta(MetaConfig metaConfig) {
        // Rejects null by throwing, so meta stays non-null after construction through the public
        // paths.
        Intrinsics.checkNotNullParameter(metaConfig, "<set-?>");
        this.meta = metaConfig;
    }

    public final FcmConfig getFcm() {
        return this.fcm;
    }

    public final void setFcm(FcmConfig fcmConfig) {
        // Same null guard as setMeta, keeping fcm non-null when replaced.
        Intrinsics.checkNotNullParameter(fcmConfig, "<set-?>");
        this.fcm = fcmConfig;
    }

    /**
     * Checks only the three references; any long interval, including zero or negative, is stored
     * as given.
     */
    public PushConfig(long tokenRetryInterval, MetaConfig meta, FcmConfig fcm, PushKitConfig pushKit) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(fcm, "fcm");
        Intrinsics.checkNotNullParameter(pushKit, "pushKit");
        this.tokenRetryInterval = tokenRetryInterval;
        this.meta = meta;
        this.fcm = fcm;
        this.pushKit = pushKit;
    }

    @Override
    public String toString() {
        // Output has no class name and relies on each nested config's toString, e.g.
        // "(tokenRetryInterval=20, meta=..., fcm=...,
        // pushKit=(isTokenRegistrationEnabled=false))".
        StringBuilder stringBuilder = new StringBuilder("(");
        stringBuilder.append("tokenRetryInterval=" + this.tokenRetryInterval + ", ");
        stringBuilder.append("meta=" + this.meta + ", ");
        stringBuilder.append("fcm=" + this.fcm + ", ");
        stringBuilder.append("pushKit=" + this.pushKit + ")");
        return stringBuilder.toString();
    }

    /**
     * Writes every element unconditionally in index order 0 to 3; the indices must match those
     * registered in the descriptor, or output keys and values are misaligned.
     */
    public static final void write$Self(PushConfig pushConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, pushConfig.tokenRetryInterval);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, MetaConfig.Serializer.INSTANCE, pushConfig.meta);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, FcmConfig.Serializer.INSTANCE, pushConfig.fcm);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, PushKitConfig.Serializer.INSTANCE, pushConfig.pushKit);
    }

    /**
     * Stateless singleton serializer; its descriptor is built once in the static block and shared
     * by every call.
     */
    public static final class Serializer implements GeneratedSerializer<PushConfig> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements, all registered as non-optional (false), which is why the required
            // mask is 15; element names become the keys in formats such as JSON, so renaming one
            // changes the key expected on input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.PushConfig", INSTANCE, 4);
            serialDescriptor.addElement("tokenRetryInterval", false);
            serialDescriptor.addElement("meta", false);
            serialDescriptor.addElement("fcm", false);
            serialDescriptor.addElement("pushKit", false);
            descriptor = serialDescriptor;
        }

        @Override
        public PushConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Opens the structure that endStructure closes after reading; both calls use the same
            // descriptor.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean sequential = compositeDecoder.decodeSequentially();
            MetaConfig metaConfig = null;
            PushKitConfig pushKitConfig;
            FcmConfig fcmConfig;
            int seenFields;
            long tokenRetryInterval;
            // A sequential decoder supplies every element in order, so each is read directly by
            // index and seenFields is set to 15 without counting.
            if (sequential) {
                tokenRetryInterval = compositeDecoder.decodeLongElement(descriptor, 0);
                // First and only read of this element, so there is no previous value to pass.
                metaConfig = (MetaConfig) compositeDecoder.decodeSerializableElement(descriptor, 1, MetaConfig.Serializer.INSTANCE, null);
                fcmConfig = (FcmConfig) compositeDecoder.decodeSerializableElement(descriptor, 2, FcmConfig.Serializer.INSTANCE, null);
                pushKitConfig = (PushKitConfig) compositeDecoder.decodeSerializableElement(descriptor, 3, PushKitConfig.Serializer.INSTANCE, null);
                seenFields = 15;
            } else {
                // Non-sequential input may list keys in any order; each recognized index sets its
                // own bit, so the constructor can tell which ones never appeared.
                boolean reading = true;
                seenFields = 0;
                tokenRetryInterval = 0L;
                fcmConfig = null;
                pushKitConfig = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            tokenRetryInterval = compositeDecoder.decodeLongElement(descriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            // Passes the value read so far as the previous value, so a repeated
                            // key gives the decoder the earlier result rather than null.
                            metaConfig = (MetaConfig) compositeDecoder.decodeSerializableElement(descriptor, 1, MetaConfig.Serializer.INSTANCE, metaConfig);
                            seenFields |= 2;
                            break;
                        case 2:
                            fcmConfig = (FcmConfig) compositeDecoder.decodeSerializableElement(descriptor, 2, FcmConfig.Serializer.INSTANCE, fcmConfig);
                            seenFields |= 4;
                            break;
                        case 3:
                            pushKitConfig = (PushKitConfig) compositeDecoder.decodeSerializableElement(descriptor, 3, PushKitConfig.Serializer.INSTANCE, pushKitConfig);
                            seenFields |= 8;
                            break;
                        default:
                            // Any index other than 0 to 3 or the done marker aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // A nested config is left null only when its bit is clear, and in that case the
            // constructor throws before storing anything.
            return new PushConfig(seenFields, tokenRetryInterval, metaConfig, fcmConfig, pushKitConfig, null);
        }

        @Override
        public void serialize(Encoder encoder, PushConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // The element writes themselves live in write$Self; this method only opens and closes
            // the structure around them.
            PushConfig.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches element indices 0 to 3: a long serializer, then the three nested
            // config serializers.
            return new KSerializer[]{LongSerializer.INSTANCE, MetaConfig.Serializer.INSTANCE, FcmConfig.Serializer.INSTANCE, PushKitConfig.Serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // PushConfig has no type parameters, so the interface's default implementation is
            // used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}

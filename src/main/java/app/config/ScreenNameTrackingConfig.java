/*
 * Holds screen-name tracking settings: whether package filtering is on, and a set of allowed
 * package names. Both are serialized with kotlinx.serialization. Companion.createDefault turns
 * filtering off and takes its set from ConfigSets.getThirdSet. The set's serializer lives in the
 * static $childSerializers array. write$Self, deserialize and childSerializers all read it from
 * there, deserialize and childSerializers through access$get$childSerializers$cp. The Serializer
 * singleton routes decoding into the marker constructor, which throws unless both elements were
 * present.
 */
package app.config;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Set;

@Serializable
public final class ScreenNameTrackingConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * Index 0 is null because the boolean element uses BooleanSerializer directly; index 1 is a
     * LinkedHashSetSerializer of strings, so decoded sets keep input order and collapse duplicate
     * names.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, new LinkedHashSetSerializer(StringSerializer.INSTANCE)};
    public final boolean isPackageFilteringEnabled;
    /**
     * Holds the reference it was constructed with; declared final, but the set's own contents are
     * not copied or wrapped.
     */
    public final Set<String> whitelistedPackages;


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ScreenNameTrackingConfig createDefault() {
            // New instance with filtering disabled and the set returned by ConfigSets.getThirdSet.
            return new ScreenNameTrackingConfig(false, ConfigSets.getThirdSet());
        }

        public final KSerializer<ScreenNameTrackingConfig> serializer() {
            return Serializer.INSTANCE;
        }
    }


    /**
     * Used by deserialize; bit 0 marks the flag and bit 1 marks the set, so both present gives 1+2
     * = 3.
     */
    public ScreenNameTrackingConfig(int seenFields, boolean isPackageFilteringEnabled, Set set, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required in the decoded input
        if (3 != (seenFields & 3)) {
            // E.g. input with only the flag gives seenFields 1, 1 & 3 = 1, not 3, so element 1 is
            // reported missing.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.isPackageFilteringEnabled = isPackageFilteringEnabled;
        // Takes a raw Set from deserialize; only its presence is checked, not the type of its
        // elements.
        this.whitelistedPackages = set;
    }

    /**
     * Exposes the static serializer array to the nested Serializer, which reads it through this
     * method.
     */
    public static final KSerializer<Object>[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    /**
     * Rejects a null set by throwing, and stores the given set itself, so later changes the caller
     * makes to it show up here.
     */
    public ScreenNameTrackingConfig(boolean isPackageFilteringEnabled, Set<String> whitelistedPackages) {
        Intrinsics.checkNotNullParameter(whitelistedPackages, "whitelistedPackages");
        this.isPackageFilteringEnabled = isPackageFilteringEnabled;
        this.whitelistedPackages = whitelistedPackages;
    }

    public final boolean isPackageFilteringEnabled() {
        return this.isPackageFilteringEnabled;
    }

    public final Set<String> getWhitelistedPackages() {
        return this.whitelistedPackages;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("(");
        stringBuilder.append("isPackageFilteringEnabled=" + this.isPackageFilteringEnabled + ", ");
        // Joins the names with ", " and no brackets or limit (-1), e.g.
        // "(isPackageFilteringEnabled=false, whitelistedPackages=a, b)"; an empty set prints
        // nothing after the equals sign.
        stringBuilder.append("whitelistedPackages=" + CollectionsKt.joinToString(this.whitelistedPackages, ", ", "", "", -1, "...", null) + ")");
        return stringBuilder.toString();
    }

    public static final void write$Self(ScreenNameTrackingConfig screenNameTrackingConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] kSerializerArr = $childSerializers;
        // Flag first as element 0, then the set through the shared serializer at index 1; the
        // order must match the descriptor.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, screenNameTrackingConfig.isPackageFilteringEnabled);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], screenNameTrackingConfig.whitelistedPackages);
    }

    public static final class Serializer implements GeneratedSerializer<ScreenNameTrackingConfig> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two non-optional elements, matching the required mask 3; their names are the keys on
            // the wire.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.config.ScreenNameTrackingConfig", INSTANCE, 2);
            serialDescriptor.addElement("isPackageFilteringEnabled", false);
            serialDescriptor.addElement("whitelistedPackages", false);
            descriptor = serialDescriptor;
        }

        @Override
        public ScreenNameTrackingConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer<Object>[] kSerializerArr = ScreenNameTrackingConfig.access$get$childSerializers$cp();
            boolean isPackageFilteringEnabled;
            Set set;
            int seenFields;
            // A sequential decoder supplies both elements in order, so both are read and
            // seenFields is set to 3 directly.
            if (compositeDecoder.decodeSequentially()) {
                isPackageFilteringEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                set = (Set) compositeDecoder.decodeSerializableElement(descriptor, 1, kSerializerArr[1], null);
                seenFields = 3;
            } else {
                boolean reading = true;
                // Placeholders until read; any element left unread clears its bit, and the
                // constructor then throws.
                isPackageFilteringEnabled = false;
                seenFields = 0;
                set = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            isPackageFilteringEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                            // Bits are combined with OR so each of the two elements is recorded
                            // independently, in whatever order they arrive.
                            seenFields |= 1;
                            break;
                        case 1:
                            // Passes the set read so far as the previous value, so a repeated key
                            // gives the decoder the earlier set.
                            set = (Set) compositeDecoder.decodeSerializableElement(descriptor, 1, kSerializerArr[1], set);
                            seenFields |= 2;
                            break;
                        default:
                            // Any index other than 0, 1 or the done marker aborts with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new ScreenNameTrackingConfig(seenFields, isPackageFilteringEnabled, set, null);
        }

        @Override
        public void serialize(Encoder encoder, ScreenNameTrackingConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ScreenNameTrackingConfig.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reuses the array's set serializer so descriptors and decoding agree; index 0 is
            // taken from BooleanSerializer because the array holds null there.
            KSerializer<?> setSerializer = ScreenNameTrackingConfig.access$get$childSerializers$cp()[1];
            return new KSerializer[]{BooleanSerializer.INSTANCE, setSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the default implementation applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}

/*
 * Writes a TrackingOptOutConfig as a four-element structure. Index 0 is the carrier flag, index 1
 * the device-attribute flag, index 2 the opted-out activity class names, and index 3 the
 * screen-name setting, written through ScreenNameTrackingConfig's serializer. Decoding reads
 * nothing from the decoder and returns TrackingOptOutConfig's default.
 */
package app.serializers;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.config.ScreenNameTrackingConfig;
import app.config.TrackingOptOutConfig;

import java.util.ArrayList;
import java.util.Collection;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TrackingOptOutConfigSerializer implements KSerializer<TrackingOptOutConfig> {
    @Override
    public SerialDescriptor getDescriptor() {
        // Builds a new descriptor on each call from the shared builder function.
        return SerialDescriptorsKt.buildClassSerialDescriptor("TrackingOptOutConfig", new SerialDescriptor[0], TrackingOptOutConfigDescriptorBuilder.INSTANCE);
    }

    @Override
    public TrackingOptOutConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return TrackingOptOutConfig.Companion.createDefault();
    }

    public void encode(Encoder encoder, TrackingOptOutConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Element indices here must match the order of the builder's element calls.
        output.encodeBooleanElement(getDescriptor(), 0, value.isCarrierTrackingEnabled());
        output.encodeBooleanElement(getDescriptor(), 1, value.isDeviceAttributeTrackingEnabled());
        SerialDescriptor descriptor2 = getDescriptor();
        KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        // Encodes the raw class set, not optedOutActivityNames, so the OptOutActivityDefaults
        // names are not written. A null set is written as CollectionsKt.emptyList().
        Iterable optedOutActivities = value.getOptedOutActivities();
        Collection optedOutActivityNames;
        if (optedOutActivities != null) {
            // Capacity is the set's size when it is a Collection, else 10. A set {A.class,
            // B.class} gives the list [A's name, B's name] in the set's iteration order.
            optedOutActivityNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(optedOutActivities, 10));
            for (Object activity : optedOutActivities) {
                // Each element must be a Class; other types fail the cast.
                optedOutActivityNames.add(((Class) activity).getName());
            }
        } else {
            optedOutActivityNames = CollectionsKt.emptyList();
        }
        output.encodeSerializableElement(descriptor2, 2, listSerializer, optedOutActivityNames);
        output.encodeSerializableElement(getDescriptor(), 3, ScreenNameTrackingConfig.Companion.serializer(), value.getScreenNameTrackingConfig());
        // Closes with the descriptor that opened the structure, not one of the later getDescriptor
        // results.
        output.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, TrackingOptOutConfig value) {
        // All encoding happens in encode; this override only forwards to it.
        encode(encoder, value);
    }
}

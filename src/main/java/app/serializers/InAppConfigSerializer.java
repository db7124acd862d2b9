/*
 * Writes an in-app configuration as a two-element structure, matching the descriptor built by
 * InAppConfigDescriptorBuilder. Index 0 holds the class names of the config's opt-out activities
 * and index 1 holds its opt-out flag. serialize only forwards to encode.
 */
package app.serializers;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.config.MoEConfig;

import java.util.ArrayList;
import java.util.Collection;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class InAppConfigSerializer implements KSerializer<MoEConfig> {
    @Override
    public SerialDescriptor getDescriptor() {
        // Each call builds a new descriptor from an empty type-parameter array and the shared
        // builder function.
        return SerialDescriptorsKt.buildClassSerialDescriptor("InAppConfig", new SerialDescriptor[0], InAppConfigDescriptorBuilder.INSTANCE);
    }

    @Override
    public MoEConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Decoding reads nothing from the decoder and always yields MoEConfig's default.
        return MoEConfig.Companion.getDefault();
    }

    public void encode(Encoder encoder, MoEConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // This descriptor opens and closes the structure; the later getDescriptor calls build
        // further descriptors with the same elements for the individual element writes.
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SerialDescriptor descriptor2 = getDescriptor();
        // A list-of-String serializer for element 0.
        KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        Iterable toOptOutActivities = value.getOptOutActivities();
        Collection optOutActivityNames;
        // A null activity set is written as CollectionsKt.emptyList() instead of a list of names.
        if (toOptOutActivities != null) {
            // collectionSizeOrDefault uses the set's size as capacity, or 10 when the iterable is
            // not a Collection. For example, a set of two classes gives capacity 2 and a list of
            // their two names in the set's iteration order.
            optOutActivityNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(toOptOutActivities, 10));
            for (Object activity : toOptOutActivities) {
                // Elements must be Class objects; anything else fails the cast.
                optOutActivityNames.add(((Class) activity).getName());
            }
        } else {
            optOutActivityNames = CollectionsKt.emptyList();
        }
        output.encodeSerializableElement(descriptor2, 0, listSerializer, optOutActivityNames);
        output.encodeBooleanElement(getDescriptor(), 1, value.isOptOutEnabled());
        // Closes with the same descriptor used to open the structure.
        output.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, MoEConfig value) {
        encode(encoder, value);
    }
}

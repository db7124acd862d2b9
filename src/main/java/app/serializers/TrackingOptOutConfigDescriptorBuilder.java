/*
 * Supplies the element list of the TrackingOptOutConfig descriptor as the builder function given
 * to buildClassSerialDescriptor. It declares four required elements with no annotations at indices
 * 0 to 3, in the order TrackingOptOutConfigSerializer writes them.
 */
package app.serializers;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class TrackingOptOutConfigDescriptorBuilder extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every descriptor build.
     */
    public static final TrackingOptOutConfigDescriptorBuilder INSTANCE = new TrackingOptOutConfigDescriptorBuilder();

    public TrackingOptOutConfigDescriptorBuilder() {
        super(1);
    }

    public final void buildDescriptor(ClassSerialDescriptorBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
        // Indices follow call order: this element is 0 and the next three are 1, 2 and 3, so
        // reordering these calls would shift the indices the serializer writes to.
        builder.element("isCarrierTrackingEnabled", BooleanSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
        builder.element("isDeviceAttributeTrackingEnabled", BooleanSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
        builder.element("optOutActivities", new ArrayListSerializer(StringSerializer.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
        builder.element("screenNameTrackingConfig", BooleanSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
    }

    @Override
    public Object invoke(Object builder) {
        // Casts the argument to the builder and returns Unit, since Function1 needs a result.
        buildDescriptor((ClassSerialDescriptorBuilder) builder);
        return Unit.INSTANCE;
    }
}

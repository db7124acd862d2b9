/*
 * Supplies the element list for the InAppConfig descriptor as the builder function passed to
 * buildClassSerialDescriptor. Index 0 is a required list of strings and index 1 a required
 * boolean, which is the order InAppConfigSerializer writes them in.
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

public final class InAppConfigDescriptorBuilder extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every descriptor build.
     */
    public static final InAppConfigDescriptorBuilder INSTANCE = new InAppConfigDescriptorBuilder();

    public InAppConfigDescriptorBuilder() {
        // Arity 1: the function takes the builder as its single argument.
        super(1);
    }

    public final void buildDescriptor(ClassSerialDescriptorBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
        // Element indices follow call order, so swapping these two calls would swap the indices
        // the serializer writes to.
        builder.element("optOutActivities", new ArrayListSerializer(StringSerializer.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
        builder.element("isShowInAppInNewActivityEnabled", BooleanSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
    }

    @Override
    public Object invoke(Object builder) {
        buildDescriptor((ClassSerialDescriptorBuilder) builder);
        // Function1 needs a return value; Unit is Kotlin's no-result object.
        return Unit.INSTANCE;
    }
}

package app.serializers;

import Ce.h_2;
import Ce.z0_2;

import Jd.C_2;

import Kd.q_2;

import ae.l_2;

import be.s_2;
import be.t_2;

public final class TrackingOptOutConfigDescriptorBuilder extends t_2 implements l_2 {
    public static final TrackingOptOutConfigDescriptorBuilder INSTANCE = new TrackingOptOutConfigDescriptorBuilder();

    public TrackingOptOutConfigDescriptorBuilder() {
        super(1);
    }

    public final void buildDescriptor(Ae.a_2 builder) {
        s_2.g(builder, "$this$buildClassSerialDescriptor");
        // Element order fixes indices 0 to 3 used by TrackingOptOutConfigSerializer.encode, so
        // reordering or inserting elements shifts them.
        builder.a("isCarrierTrackingEnabled", h_2.a.getDescriptor(), q_2.k(), false);
        builder.a("isDeviceAttributeTrackingEnabled", h_2.a.getDescriptor(), q_2.k(), false);
        builder.a("optOutActivities", new Ce.e_2(z0_2.a).getDescriptor(), q_2.k(), false);
        builder.a("screenNameTrackingConfig", h_2.a.getDescriptor(), q_2.k(), false);
    }

    @Override
    public Object f(Object builder) {
        buildDescriptor((Ae.a_2) builder);
        return C_2.a;
    }
}

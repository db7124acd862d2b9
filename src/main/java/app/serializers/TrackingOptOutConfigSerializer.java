package app.serializers;

import Ae.m_2;

import Be.f_2;

import Kd.q_2;
import Kd.r_2;

import be.I_2;
import be.s_2;

import app.config.ScreenNameTrackingConfig;
import app.config.TrackingOptOutConfig;

import java.util.ArrayList;
import java.util.Collection;

public final class TrackingOptOutConfigSerializer implements ye.b_2 {
    @Override
    public Ae.f_2 getDescriptor() {
        return m_2.d("TrackingOptOutConfig", new Ae.f_2[0], TrackingOptOutConfigDescriptorBuilder.INSTANCE);
    }

    @Override
    public TrackingOptOutConfig deserialize(Be.e_2 decoder) {
        s_2.g(decoder, "decoder");
        // Decoding reads nothing from the decoder and always yields TrackingOptOutConfig's
        // default.
        return TrackingOptOutConfig.Companion.createDefault();
    }

    public void encode(f_2 encoder, TrackingOptOutConfig value) {
        s_2.g(encoder, "encoder");
        s_2.g(value, "value");
        Ae.f_2 descriptor = getDescriptor();
        Be.d_2 output = encoder.c(descriptor);
        // Indices 0 to 3 must follow the element order in TrackingOptOutConfigDescriptorBuilder.
        output.n(getDescriptor(), 0, value.isCarrierTrackingEnabled());
        output.n(getDescriptor(), 1, value.isDeviceAttributeTrackingEnabled());
        Ae.f_2 descriptor2 = getDescriptor();
        ye.b_2 listSerializer = ze.a_2.g(ze.a_2.D(I_2.a));
        // Encodes the raw class set, not optedOutActivityNames, so the OptOutActivityDefaults
        // names are not written. A null set is written as q_2.k().
        Iterable optedOutActivities = value.getOptedOutActivities();
        Collection optedOutActivityNames;
        if (optedOutActivities != null) {
            optedOutActivityNames = new ArrayList(r_2.u(optedOutActivities, 10));
            for (Object activity : optedOutActivities) {
                // Each element must be a Class instance, or the cast throws ClassCastException.
                optedOutActivityNames.add(((Class) activity).getName());
            }
        } else {
            optedOutActivityNames = q_2.k();
        }
        output.p(descriptor2, 2, listSerializer, optedOutActivityNames);
        output.p(getDescriptor(), 3, ScreenNameTrackingConfig.Companion.serializer(), value.getScreenNameTrackingConfig());
        output.b(descriptor);
    }

    @Override
    public void serialize(f_2 encoder, Object value) {
        encode(encoder, (TrackingOptOutConfig) value);
    }
}

package app.serializers;

import Ae.m_2;

import Be.f_2;

import Kd.q_2;
import Kd.r_2;

import be.I_2;
import be.s_2;

import config.InAppConfig;

import java.util.ArrayList;
import java.util.Collection;

public final class InAppConfigSerializer implements ye.b_2 {
    @Override
    public Ae.f_2 getDescriptor() {
        return m_2.d("InAppConfig", new Ae.f_2[0], InAppConfigDescriptorBuilder.INSTANCE);
    }

    @Override
    public InAppConfig deserialize(Be.e_2 decoder) {
        s_2.g(decoder, "decoder");
        // Decoding reads nothing from the decoder and always yields InAppConfig's default.
        return InAppConfig.Companion.createDefault();
    }

    public void encode(f_2 encoder, InAppConfig value) {
        s_2.g(encoder, "encoder");
        s_2.g(value, "value");
        Ae.f_2 descriptor = getDescriptor();
        Be.d_2 output = encoder.c(descriptor);
        Ae.f_2 descriptor2 = getDescriptor();
        ye.b_2 listSerializer = ze.a_2.g(ze.a_2.D(I_2.a));
        Iterable toOptOutActivities = value.getOptOutActivities();
        Collection optOutActivityNames;
        // A null activity set is written as q_2.k() instead of a list of names.
        if (toOptOutActivities != null) {
            optOutActivityNames = new ArrayList(r_2.u(toOptOutActivities, 10));
            for (Object activity : toOptOutActivities) {
                // Each element must be a Class instance; only its name is written.
                optOutActivityNames.add(((Class) activity).getName());
            }
        } else {
            optOutActivityNames = q_2.k();
        }
        // Indices 0 and 1 must follow the element order in InAppConfigDescriptorBuilder.
        output.p(descriptor2, 0, listSerializer, optOutActivityNames);
        // Index 1 is written from isOptOutEnabled.
        output.n(getDescriptor(), 1, value.isOptOutEnabled());
        output.b(descriptor);
    }

    @Override
    public void serialize(f_2 encoder, Object value) {
        encode(encoder, (InAppConfig) value);
    }
}

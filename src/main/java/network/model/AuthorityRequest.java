package network.model;

import Ce.E_2;
import Ce.J_2;
import Ce.T_2;
import Ce.h0_2;
import Ce.m0_2;
import Ce.v0_2;
import Ce.z0_2;

import be.s_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Wire model written and read under snake_case element names in index order 0 to 4.
 */
@ye.i_2
public final class AuthorityRequest {
    public static final AuthorityRequestCompanion Companion = new AuthorityRequestCompanion(null);
    /**
     * A raw List whose elements are encoded through childSerializers[2], which wraps the same
     * serializer used for the string fields.
     */
    public final List blockedAuthorities;
    public final String dataCenter;
    public final long deviceTs;
    public final int deviceTzOffset;
    public final String workspaceId;

    public AuthorityRequest(String workspaceId, String dataCenter, List blockedAuthorities, long deviceTs, int deviceTzOffset) {
        s_2.g(workspaceId, "workspaceId");
        s_2.g(dataCenter, "dataCenter");
        s_2.g(blockedAuthorities, "blockedAuthorities");
        this.workspaceId = workspaceId;
        this.dataCenter = dataCenter;
        this.blockedAuthorities = blockedAuthorities;
        this.deviceTs = deviceTs;
        this.deviceTzOffset = deviceTzOffset;
    }

    public static final class AuthorityRequestCompanion {
        public AuthorityRequestCompanion(be.j_2 marker) {
            this();
        }

        public AuthorityRequestCompanion() {
        }

        public final ye.b_2 serializer() {
            return AuthorityRequestSerializer.INSTANCE;
        }
    }

    public final String getDataCenter() {
        return this.dataCenter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorityRequest)) {
            return false;
        }
        AuthorityRequest authorityRequest = (AuthorityRequest) obj;
        // All five fields must match, so requests that differ only in deviceTs or deviceTzOffset
        // are unequal.
        if (!s_2.b(this.workspaceId, authorityRequest.workspaceId) || !s_2.b(this.dataCenter, authorityRequest.dataCenter) || !s_2.b(this.blockedAuthorities, authorityRequest.blockedAuthorities) || this.deviceTs != authorityRequest.deviceTs || this.deviceTzOffset != authorityRequest.deviceTzOffset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((((this.workspaceId.hashCode() * 31) + this.dataCenter.hashCode()) * 31) + this.blockedAuthorities.hashCode()) * 31) + Long.hashCode(this.deviceTs)) * 31) + Integer.hashCode(this.deviceTzOffset);
    }

    @Override
    public String toString() {
        return "AuthorityRequest(workspaceId=" + this.workspaceId + ", dataCenter=" + this.dataCenter + ", blockedAuthorities=" + this.blockedAuthorities + ", deviceTs=" + this.deviceTs + ", deviceTzOffset=" + this.deviceTzOffset + ')';
    }

    /**
     * Deserializer-only. It requires bits 1, 2, 4, 8 and 16 (sum 31); for example, a missing
     * device_ts gives 23, so h0_2.a receives 23 and 31. marker is ignored.
     */
    public AuthorityRequest(int seenFields, String workspaceId, String dataCenter, List blockedAuthorities, long deviceTs, int deviceTzOffset, v0_2 marker) {
        if (31 != (seenFields & 31)) {
            h0_2.a(seenFields, 31, AuthorityRequestSerializer.INSTANCE.getDescriptor());
        }
        this.workspaceId = workspaceId;
        this.dataCenter = dataCenter;
        this.blockedAuthorities = blockedAuthorities;
        this.deviceTs = deviceTs;
        this.deviceTzOffset = deviceTzOffset;
    }

    public static final class AuthorityRequestSerializer implements E_2 {
        public static final AuthorityRequestSerializer INSTANCE;
        private static final m0_2 descriptor;

        @Override
        public AuthorityRequest deserialize(Be.e_2 decoder) {
            int seenFields;
            String dataCenter;
            int deviceTzOffset;
            long deviceTs;
            String workspaceId;
            List list;
            s_2.g(decoder, "decoder");
            Ae.f_2 serialDescriptor = getDescriptor();
            Be.c_2 composite = decoder.c(serialDescriptor);
            // Only index 2 takes its serializer from this array, and the other entries are null.
            ye.b_2[] serializers = AuthorityRequest.childSerializers;
            // This branch reads indexes 0 to 4 in order and sets seenFields to 31 without tracking
            // them.
            if (composite.y()) {
                String decodedWorkspaceId = composite.l(serialDescriptor, 0);
                String decodedDataCenter = composite.l(serialDescriptor, 1);
                list = (List) composite.x(serialDescriptor, 2, serializers[2], (Object) null);
                workspaceId = decodedWorkspaceId;
                deviceTs = composite.p(serialDescriptor, 3);
                dataCenter = decodedDataCenter;
                seenFields = 31;
                deviceTzOffset = composite.z(serialDescriptor, 4);
            } else {
                // Absent fields keep null or 0 and leave their bit clear for the check in the
                // constructor.
                String decodedDataCenter = null;
                List decodedList = null;
                long decodedDeviceTs = 0;
                String decodedWorkspaceId = null;
                int decodedTzOffset = 0;
                boolean reading = true;
                int fields = 0;
                while (reading) {
                    int index = composite.f(serialDescriptor);
                    // -1 ends the loop, and any index above 4 throws UnknownFieldException.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedWorkspaceId = composite.l(serialDescriptor, 0);
                        fields |= 1;
                    } else if (index == 1) {
                        decodedDataCenter = composite.l(serialDescriptor, 1);
                        fields |= 2;
                    } else if (index == 2) {
                        decodedList = (List) composite.x(serialDescriptor, 2, serializers[2], decodedList);
                        fields |= 4;
                    } else if (index == 3) {
                        decodedDeviceTs = composite.p(serialDescriptor, 3);
                        fields |= 8;
                    } else if (index == 4) {
                        decodedTzOffset = composite.z(serialDescriptor, 4);
                        fields |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                deviceTzOffset = decodedTzOffset;
                deviceTs = decodedDeviceTs;
                seenFields = fields;
                dataCenter = decodedDataCenter;
                list = decodedList;
                workspaceId = decodedWorkspaceId;
            }
            composite.b(serialDescriptor);
            return new AuthorityRequest(seenFields, workspaceId, dataCenter, list, deviceTs, deviceTzOffset, null);
        }

        public void writeValue(Be.f_2 encoder, AuthorityRequest value) {
            s_2.g(encoder, "encoder");
            s_2.g(value, "value");
            Ae.f_2 serialDescriptor = getDescriptor();
            Be.d_2 composite = encoder.c(serialDescriptor);
            AuthorityRequest.write(value, composite, serialDescriptor);
            composite.b(serialDescriptor);
        }

        @Override
        public Ae.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Be.f_2 encoder, Object value) {
            writeValue(encoder, (AuthorityRequest) value);
        }

        @Override
        public ye.b_2[] typeParametersSerializers() {
            return E_2.a_2.a(this);
        }

        @Override
        public ye.b_2[] childSerializers() {
            // Reuses the list serializer from childSerializers, so the descriptor's children match
            // what write and deserialize use.
            ye.b_2 listSerializer = AuthorityRequest.getChildSerializers()[2];
            ye.b_2[] serializers = new ye.b_2[5];
            serializers[1] = serializers[0] = z0_2.a;
            serializers[2] = listSerializer;
            serializers[3] = T_2.a;
            serializers[4] = J_2.a;
            return serializers;
        }

        static {
            AuthorityRequestSerializer authorityRequestSerializer = new AuthorityRequestSerializer();
            INSTANCE = authorityRequestSerializer;
            // Registration order must match the indexes used in deserialize and write; renaming an
            // element changes the wire format.
            m0_2 generatedDescriptor = new m0_2("com.moengage.core.internal.model.network.AuthorityRequest", authorityRequestSerializer, 5);
            generatedDescriptor.r("workspace_id", false);
            generatedDescriptor.r("data_center", false);
            generatedDescriptor.r("blocked_authorities", false);
            generatedDescriptor.r("device_ts", false);
            generatedDescriptor.r("device_tz_offset", false);
            descriptor = generatedDescriptor;
        }
    }

    // Only the list property needs an explicit serializer; the others use the generated ones.
    public static final ye.b_2[] childSerializers = {null, null, new Ce.e_2(z0_2.a), null, null};

    public static final ye.b_2[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes all five fields in index order, and the list goes through serializers[2].
     */
    public static final void write(AuthorityRequest authorityRequest, Be.d_2 output, Ae.f_2 serialDescriptor) {
        ye.b_2[] serializers = childSerializers;
        output.o(serialDescriptor, 0, authorityRequest.workspaceId);
        output.o(serialDescriptor, 1, authorityRequest.dataCenter);
        output.p(serialDescriptor, 2, serializers[2], authorityRequest.blockedAuthorities);
        output.f(serialDescriptor, 3, authorityRequest.deviceTs);
        output.e(serialDescriptor, 4, authorityRequest.deviceTzOffset);
    }
}

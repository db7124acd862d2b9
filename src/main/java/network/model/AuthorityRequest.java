/*
 * Carries a workspace id, a data-center string, a list of blocked authority strings, a device
 * timestamp and a timezone offset, with a hand-written kotlinx.serialization serializer. On the
 * wire the five elements use the snake_case names from the descriptor, while the Java fields stay
 * camelCase. Decoding gathers the elements into locals, tracks them in a five-bit mask, and passes
 * that mask to the marker constructor, which throws unless all five arrived. Encoding goes through
 * the static write, which emits every element in index order, and both directions take the list
 * serializer from the shared childSerializers array.
 */
package network.model;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
public final class AuthorityRequest {
    /**
     * Created once with the marker overload; serializer() returns
     * AuthorityRequestSerializer.INSTANCE.
     */
    public static final AuthorityRequestCompanion Companion = new AuthorityRequestCompanion(null);
    /**
     * The list is raw, but its wire form is a list of strings, so its elements must be Strings to
     * be written.
     */
    public final List blockedAuthorities;
    public final String dataCenter;
    public final long deviceTs;
    public final int deviceTzOffset;
    public final String workspaceId;

    /**
     * Null is rejected for the three reference arguments. The list is kept by reference, so later
     * changes by the caller alter this request's equality and hash.
     */
    public AuthorityRequest(String workspaceId, String dataCenter, List blockedAuthorities, long deviceTs, int deviceTzOffset) {
        Intrinsics.checkNotNullParameter(workspaceId, "workspaceId");
        Intrinsics.checkNotNullParameter(dataCenter, "dataCenter");
        Intrinsics.checkNotNullParameter(blockedAuthorities, "blockedAuthorities");
        this.workspaceId = workspaceId;
        this.dataCenter = dataCenter;
        this.blockedAuthorities = blockedAuthorities;
        this.deviceTs = deviceTs;
        this.deviceTzOffset = deviceTzOffset;
    }

    public static final class AuthorityRequestCompanion {
        public AuthorityRequestCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public AuthorityRequestCompanion() {
        }

        public final KSerializer serializer() {
            return AuthorityRequestSerializer.INSTANCE;
        }
    }

    /**
     * dataCenter is the only field with a getter; the other fields are read through the public
     * final fields.
     */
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
        // All five fields must match. The list comparison uses List.equals, so the same strings in
        // a different order count as different.
        if (!Intrinsics.areEqual(this.workspaceId, authorityRequest.workspaceId) || !Intrinsics.areEqual(this.dataCenter, authorityRequest.dataCenter) || !Intrinsics.areEqual(this.blockedAuthorities, authorityRequest.blockedAuthorities) || this.deviceTs != authorityRequest.deviceTs || this.deviceTzOffset != authorityRequest.deviceTzOffset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor parameter order, multiplying by 31 before each addition.
        // Long.hashCode mixes the upper and lower halves of deviceTs, so a deviceTs of 4294967297
        // contributes 0.
        return (((((((this.workspaceId.hashCode() * 31) + this.dataCenter.hashCode()) * 31) + this.blockedAuthorities.hashCode()) * 31) + Long.hashCode(this.deviceTs)) * 31) + Integer.hashCode(this.deviceTzOffset);
    }

    @Override
    public String toString() {
        return "AuthorityRequest(workspaceId=" + this.workspaceId + ", dataCenter=" + this.dataCenter + ", blockedAuthorities=" + this.blockedAuthorities + ", deviceTs=" + this.deviceTs + ", deviceTzOffset=" + this.deviceTzOffset + ')';
    }

    /**
     * Deserializer-only. It requires bits 1, 2, 4, 8 and 16 (sum 31); for example, a missing
     * device_ts gives 23, so PluginExceptionsKt.throwMissingFieldException receives 23 and 31. marker is ignored.
     */
    public AuthorityRequest(int seenFields, String workspaceId, String dataCenter, List blockedAuthorities, long deviceTs, int deviceTzOffset, SerializationConstructorMarker marker) {
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, AuthorityRequestSerializer.INSTANCE.getDescriptor());
        }
        this.workspaceId = workspaceId;
        this.dataCenter = dataCenter;
        this.blockedAuthorities = blockedAuthorities;
        this.deviceTs = deviceTs;
        this.deviceTzOffset = deviceTzOffset;
    }

    /**
     * Stateless, so one INSTANCE is shared. Indexes 0 to 4 mean workspace_id, data_center,
     * blocked_authorities, device_ts and device_tz_offset throughout.
     */
    public static final class AuthorityRequestSerializer implements GeneratedSerializer {
        public static final AuthorityRequestSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public AuthorityRequest deserialize(Decoder decoder) {
            int seenFields;
            String dataCenter;
            int deviceTzOffset;
            long deviceTs;
            String workspaceId;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Only slot 2 is read from this array; the other slots are null because string and
            // primitive elements have dedicated decode calls.
            KSerializer[] serializers = AuthorityRequest.childSerializers;
            // Sequential mode guarantees elements in index order, so the decode calls below must
            // stay in order 0 to 4 even though the assignments to locals are interleaved. The mask
            // is then set to all five bits, 31.
            if (composite.decodeSequentially()) {
                String decodedWorkspaceId = composite.decodeStringElement(serialDescriptor, 0);
                String decodedDataCenter = composite.decodeStringElement(serialDescriptor, 1);
                list = (List) composite.decodeSerializableElement(serialDescriptor, 2, serializers[2], (Object) null);
                workspaceId = decodedWorkspaceId;
                deviceTs = composite.decodeLongElement(serialDescriptor, 3);
                dataCenter = decodedDataCenter;
                seenFields = 31;
                deviceTzOffset = composite.decodeIntElement(serialDescriptor, 4);
            } else {
                // Starting values for fields that never arrive; they cannot reach a built object,
                // because a missing bit makes the constructor throw.
                String decodedDataCenter = null;
                List decodedList = null;
                long decodedDeviceTs = 0;
                String decodedWorkspaceId = null;
                int decodedTzOffset = 0;
                boolean reading = true;
                int fields = 0;
                while (reading) {
                    // Returns the index of the next element present in the input, or -1 once the
                    // structure ends.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedWorkspaceId = composite.decodeStringElement(serialDescriptor, 0);
                        fields |= 1;
                    } else if (index == 1) {
                        decodedDataCenter = composite.decodeStringElement(serialDescriptor, 1);
                        fields |= 2;
                    } else if (index == 2) {
                        // The list decoded so far is handed over as the previous value, for the
                        // list serializer to use if the element appears again.
                        decodedList = (List) composite.decodeSerializableElement(serialDescriptor, 2, serializers[2], decodedList);
                        fields |= 4;
                    } else if (index == 3) {
                        decodedDeviceTs = composite.decodeLongElement(serialDescriptor, 3);
                        fields |= 8;
                    } else if (index == 4) {
                        decodedTzOffset = composite.decodeIntElement(serialDescriptor, 4);
                        fields |= 16;
                    } else {
                        // Indexes outside 0 to 4 abort decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                deviceTzOffset = decodedTzOffset;
                deviceTs = decodedDeviceTs;
                // Example: input with only workspace_id, data_center and device_tz_offset gives 1
                // + 2 + 16 = 19, so the constructor compares 19 with 31 and throws.
                seenFields = fields;
                dataCenter = decodedDataCenter;
                list = decodedList;
                workspaceId = decodedWorkspaceId;
            }
            composite.endStructure(serialDescriptor);
            return new AuthorityRequest(seenFields, workspaceId, dataCenter, list, deviceTs, deviceTzOffset, null);
        }

        public void writeValue(Encoder encoder, AuthorityRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            AuthorityRequest.write(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            writeValue(encoder, (AuthorityRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Takes the same ArrayListSerializer instance from the static array that write and
            // deserialize use, so the declared list serializer matches both directions.
            KSerializer listSerializer = AuthorityRequest.getChildSerializers()[2];
            KSerializer[] serializers = new KSerializer[5];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = listSerializer;
            serializers[3] = LongSerializer.INSTANCE;
            serializers[4] = IntSerializer.INSTANCE;
            return serializers;
        }

        static {
            AuthorityRequestSerializer authorityRequestSerializer = new AuthorityRequestSerializer();
            INSTANCE = authorityRequestSerializer;
            // Built once at class load with five elements. The names given to addElement are the
            // wire keys, and the false flag makes each element required, hence the full mask of
            // 31.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.internal.model.network.AuthorityRequest", authorityRequestSerializer, 5);
            generatedDescriptor.addElement("workspace_id", false);
            generatedDescriptor.addElement("data_center", false);
            generatedDescriptor.addElement("blocked_authorities", false);
            generatedDescriptor.addElement("device_ts", false);
            generatedDescriptor.addElement("device_tz_offset", false);
            descriptor = generatedDescriptor;
        }
    }

    // Only the list property needs an explicit serializer; the others use the generated ones.
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null};

    /**
     * Returns the shared array itself, not a copy, so a caller that writes to it changes what
     * write and deserialize use.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Emits all five elements in index order with none omitted, matching the sequential read, so
     * every encoded request carries every key.
     */
    public static final void write(AuthorityRequest authorityRequest, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        output.encodeStringElement(serialDescriptor, 0, authorityRequest.workspaceId);
        output.encodeStringElement(serialDescriptor, 1, authorityRequest.dataCenter);
        // The list goes through the serializer in slot 2, which writes each entry as a string.
        output.encodeSerializableElement(serialDescriptor, 2, serializers[2], authorityRequest.blockedAuthorities);
        output.encodeLongElement(serialDescriptor, 3, authorityRequest.deviceTs);
        output.encodeIntElement(serialDescriptor, 4, authorityRequest.deviceTzOffset);
    }
}

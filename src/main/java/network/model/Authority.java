/*
 * Holds a url and a changeable isBlocked flag and converts them with a hand-written
 * kotlinx.serialization serializer. AuthoritySerializer.deserialize reads both elements, either in
 * order or by index, records which ones arrived in a bit mask, and passes that mask to the marker
 * constructor, which throws unless both came. Serialization goes through writeValue into the
 * static write, which emits url and then isBlocked. The Companion hands out the single serializer,
 * whose descriptor is built once in a static block.
 */
package network.model;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
public final class Authority {
    /**
     * Created eagerly with the marker overload; serializer() on it returns the shared
     * AuthoritySerializer.INSTANCE.
     */
    public static final AuthorityCompanion Companion = new AuthorityCompanion(null);

    public final String url;
    /**
     * Unlike url, this field is not final and setBlocked changes it. Because equals and hashCode
     * both read it, an instance kept in a hash-based set or map must not be changed in place.
     */
    public boolean isBlocked;

    public Authority(String url, boolean isBlocked) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.isBlocked = isBlocked;
    }

    /**
     * Used only by the deserializer. Bit 1 marks url and bit 2 marks isBlocked; any mask short of
     * 3 goes to PluginExceptionsKt.throwMissingFieldException with the descriptor. marker is ignored.
     */
    public Authority(int seenFields, String url, boolean isBlocked, SerializationConstructorMarker marker) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, AuthoritySerializer.INSTANCE.getDescriptor());
        }
        this.url = url;
        this.isBlocked = isBlocked;
    }

    public static final class AuthorityCompanion {
        public AuthorityCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public AuthorityCompanion() {
        }

        public final KSerializer serializer() {
            return AuthoritySerializer.INSTANCE;
        }
    }

    /**
     * Stateless, so one INSTANCE is shared. In every method here and in write, element index 0
     * means url and index 1 means isBlocked.
     */
    public final static class AuthoritySerializer implements GeneratedSerializer {
        public static final AuthoritySerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Array order must follow the element indexes: the string serializer for url at 0, the
            // boolean serializer for isBlocked at 1.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public Authority deserialize(Decoder decoder) {
            int seenFields;
            String url;
            boolean isBlocked;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format promises every element in index order, so both are
            // read directly and the mask is set to 3 without tracking.
            if (composite.decodeSequentially()) {
                url = composite.decodeStringElement(serialDescriptor, 0);
                isBlocked = composite.decodeBooleanElement(serialDescriptor, 1);
                seenFields = 3;
            } else {
                // These defaults apply when a field never arrives, but the constructor check then
                // throws, so they never reach a built object.
                isBlocked = false;
                int fields = 0;
                boolean reading = true;
                String decodedUrl = null;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    // -1 marks the end of the structure and stops the loop; a repeated index
                    // simply overwrites the earlier value.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedUrl = composite.decodeStringElement(serialDescriptor, 0);
                        fields |= 1;
                    } else if (index == 1) {
                        isBlocked = composite.decodeBooleanElement(serialDescriptor, 1);
                        fields |= 2;
                    } else {
                        // Any index beyond the two declared elements aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                url = decodedUrl;
                seenFields = fields;
            }
            composite.endStructure(serialDescriptor);
            // Example: input with only url gives mask 1, so the constructor's check 3 != 1 throws;
            // with both fields present the mask is 3 and the object is built.
            return new Authority(seenFields, url, isBlocked, null);
        }

        public void writeValue(Encoder encoder, Authority value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Authority.write(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException for anything other than an Authority, before any
            // output is written.
            writeValue(encoder, (Authority) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            AuthoritySerializer authoritySerializer = new AuthoritySerializer();
            INSTANCE = authoritySerializer;
            // Built once at class load with two elements. The false flag marks each element as
            // non-optional, which is why deserialization demands both.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.internal.model.network.Authority", authoritySerializer, 2);
            generatedDescriptor.addElement("url", false);
            generatedDescriptor.addElement("isBlocked", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final void write(Authority authority, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // Both elements are always written in index order, matching the sequential read in
        // deserialize.
        output.encodeStringElement(serialDescriptor, 0, authority.url);
        output.encodeBooleanElement(serialDescriptor, 1, authority.isBlocked);
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    public final void setBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authority)) {
            return false;
        }
        Authority authority = (Authority) obj;
        if (!Intrinsics.areEqual(this.url, authority.url)) {
            return false;
        }
        if (this.isBlocked == authority.isBlocked) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: url "a" (hash 97) with isBlocked true gives 97 * 31 + 1231 = 4238.
        return (this.url.hashCode() * 31) + Boolean.hashCode(this.isBlocked);
    }

    @Override
    public String toString() {
        return "Authority(url=" + this.url + ", isBlocked=" + this.isBlocked + ')';
    }
}

package network.model;

import Ce.E_2;
import Ce.h0_2;
import Ce.m0_2;
import Ce.v0_2;
import Ce.z0_2;

import be.s_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * A serializable pair of a url and a mutable blocked flag; the serializer below defines its wire
 * form.
 */
@ye.i_2
public final class Authority {
    public static final AuthorityCompanion Companion = new AuthorityCompanion(null);

    public final String url;
    /**
     * This is mutable and part of equals and hashCode, so don't change it while the object sits in
     * a hash-based collection.
     */
    public boolean isBlocked;

    public Authority(String url, boolean isBlocked) {
        s_2.g(url, "url");
        this.url = url;
        this.isBlocked = isBlocked;
    }

    /**
     * Used only by the deserializer. Bit 1 marks url and bit 2 marks isBlocked; any mask short of
     * 3 goes to h0_2.a with the descriptor. marker is ignored.
     */
    public Authority(int seenFields, String url, boolean isBlocked, v0_2 marker) {
        if (3 != (seenFields & 3)) {
            h0_2.a(seenFields, 3, AuthoritySerializer.INSTANCE.getDescriptor());
        }
        this.url = url;
        this.isBlocked = isBlocked;
    }

    public static final class AuthorityCompanion {
        public AuthorityCompanion(be.j_2 marker) {
            this();
        }

        public AuthorityCompanion() {
        }

        public final ye.b_2 serializer() {
            return AuthoritySerializer.INSTANCE;
        }
    }

    public final static class AuthoritySerializer implements E_2 {
        public static final AuthoritySerializer INSTANCE;
        private static final m0_2 descriptor;

        @Override
        public ye.b_2[] childSerializers() {
            return new ye.b_2[]{z0_2.a, Ce.h_2.a};
        }

        @Override
        public Authority deserialize(Be.e_2 decoder) {
            int seenFields;
            String url;
            boolean isBlocked;
            s_2.g(decoder, "decoder");
            Ae.f_2 serialDescriptor = getDescriptor();
            Be.c_2 composite = decoder.c(serialDescriptor);
            // This branch reads both indexes in order and sets seenFields to 3 without tracking
            // them.
            if (composite.y()) {
                url = composite.l(serialDescriptor, 0);
                isBlocked = composite.s(serialDescriptor, 1);
                seenFields = 3;
            } else {
                // Fields missing from the input stay false or null and leave their bit clear; for
                // example, only url gives 1.
                isBlocked = false;
                int fields = 0;
                boolean reading = true;
                String decodedUrl = null;
                while (reading) {
                    int index = composite.f(serialDescriptor);
                    // -1 ends the element loop, and any index above 1 throws
                    // UnknownFieldException.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedUrl = composite.l(serialDescriptor, 0);
                        fields |= 1;
                    } else if (index == 1) {
                        isBlocked = composite.s(serialDescriptor, 1);
                        fields |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                url = decodedUrl;
                seenFields = fields;
            }
            composite.b(serialDescriptor);
            return new Authority(seenFields, url, isBlocked, null);
        }

        public void writeValue(Be.f_2 encoder, Authority value) {
            s_2.g(encoder, "encoder");
            s_2.g(value, "value");
            Ae.f_2 serialDescriptor = getDescriptor();
            Be.d_2 composite = encoder.c(serialDescriptor);
            Authority.write(value, composite, serialDescriptor);
            composite.b(serialDescriptor);
        }

        @Override
        public Ae.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Be.f_2 encoder, Object value) {
            writeValue(encoder, (Authority) value);
        }

        @Override
        public ye.b_2[] typeParametersSerializers() {
            return E_2.a_2.a(this);
        }

        static {
            AuthoritySerializer authoritySerializer = new AuthoritySerializer();
            INSTANCE = authoritySerializer;
            // Registration order fixes indexes 0 and 1, which deserialize and write rely on;
            // renaming an element changes the wire format.
            m0_2 generatedDescriptor = new m0_2("com.moengage.core.internal.model.network.Authority", authoritySerializer, 2);
            generatedDescriptor.r("url", false);
            generatedDescriptor.r("isBlocked", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final void write(Authority authority, Be.d_2 output, Ae.f_2 serialDescriptor) {
        output.o(serialDescriptor, 0, authority.url);
        output.n(serialDescriptor, 1, authority.isBlocked);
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
        if (!s_2.b(this.url, authority.url)) {
            return false;
        }
        if (this.isBlocked == authority.isBlocked) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, isBlocked true adds Boolean.hashCode(true) = 1231 to 31 times the url hash,
        // and false adds 1237.
        return (this.url.hashCode() * 31) + Boolean.hashCode(this.isBlocked);
    }

    @Override
    public String toString() {
        return "Authority(url=" + this.url + ", isBlocked=" + this.isBlocked + ')';
    }
}

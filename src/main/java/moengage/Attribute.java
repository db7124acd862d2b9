/*
 * Holds a named attribute value with its AttributeType and makes it serializable with
 * kotlinx.serialization. AttributeSerializer describes three elements: name, value and
 * attributeType. It encodes them in that order through writeSelf and decodes them into the
 * mask-checking constructor. value goes through AnyJsonSerializer and the type goes through an
 * enum serializer built from AttributeType.values(). equals, hashCode and toString follow
 * data-class style, and getValueString prints array values by content.
 */
package moengage;

import java.util.Arrays;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.serializers.AnyJsonSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
public final class Attribute {
    /**
     * Companion.serializer() returns the shared AttributeSerializer.INSTANCE.
     */
    public static final AttributeCompanion Companion = new AttributeCompanion((DefaultConstructorMarker) null);
    /**
     * Indices follow the descriptor: 0 name (null here, childSerializers uses StringSerializer.INSTANCE instead), 1
     * value, 2 attributeType.
     */
    public static final KSerializer[] typeSerializers = {null, new AnyJsonSerializer(), EnumsKt.createSimpleEnumSerializer("com.moengage.core.internal.model.AttributeType", AttributeType.values())};
    public final AttributeType attributeType;
    public final String name;

    /**
     * Can be any object. hashCode and getValueString call methods on it, and the public
     * constructor rejects null.
     */
    public final Object value;

    /**
     * Stateless singleton whose descriptor is built once in the static block.
     */
    public static final class AttributeSerializer implements GeneratedSerializer {
        public static final AttributeSerializer INSTANCE = new AttributeSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name and the element count of 3 must match the indices 0 to 2 used in
            // deserialize and writeSelf.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.moengage.core.internal.model.Attribute", INSTANCE, 3);
            // Passing false marks each element as required rather than optional, so the mask check
            // demands all three.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("attributeType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public AttributeSerializer() {
        }

        @Override
        public Attribute deserialize(Decoder decoder) {
            int i2;
            String str;
            Object obj;
            Object obj2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] access$getTypeSerializers$cp = Attribute.getTypeSerializers();
            // In sequential mode the decoder supplies elements in declaration order, so all three
            // are read directly and the mask is set to 7 (binary 111).
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                Object decodeSerializableElement = beginStructure.decodeSerializableElement(descriptor2, 1, access$getTypeSerializers$cp[1], (Object) null);
                obj2 = beginStructure.decodeSerializableElement(descriptor2, 2, access$getTypeSerializers$cp[2], (Object) null);
                str = decodeStringElement;
                obj = decodeSerializableElement;
                i2 = 7;
            } else {
                boolean z = true;
                Object obj3 = null;
                String str2 = null;
                Object obj4 = null;
                int i3 = 0;
                // Otherwise elements may arrive in any order; each index read sets its own bit,
                // and -1 ends the loop. For example, input with only name and attributeType yields
                // mask 1|4 = 5.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str2 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The earlier result is passed as the previous value, so a repeated key
                        // hands the serializer what was decoded before.
                        obj4 = beginStructure.decodeSerializableElement(descriptor2, 1, access$getTypeSerializers$cp[1], obj4);
                        i3 |= 2;
                    } else if (decodeElementIndex == 2) {
                        obj3 = beginStructure.decodeSerializableElement(descriptor2, 2, access$getTypeSerializers$cp[2], obj3);
                        i3 |= 4;
                    } else {
                        // Any index outside the three declared elements stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                obj = obj4;
                i2 = i3;
                str = str2;
                obj2 = obj3;
            }
            // The structure is closed after the last element and before the object is built.
            beginStructure.endStructure(descriptor2);
            // Passes the mask so the constructor can report missing fields; the marker argument
            // only selects that constructor.
            return new Attribute(i2, str, obj, (AttributeType) obj2, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Attribute attribute) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(attribute, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Field encoding is delegated to writeSelf, between beginStructure and endStructure.
            Attribute.writeSelf(attribute, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object attribute) {
            serialize(encoder, (Attribute) attribute);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] access$getTypeSerializers$cp = Attribute.getTypeSerializers();
            // Index 0 uses StringSerializer.INSTANCE because typeSerializers holds null at that index.
            return new KSerializer[]{StringSerializer.INSTANCE, access$getTypeSerializers$cp[1], access$getTypeSerializers$cp[2]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Delegates to the interface default, since Attribute declares no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class AttributeCompanion {
        public AttributeCompanion() {
        }

        /**
         * Called from the static Companion field with a null marker, and simply delegates to the
         * no-argument constructor.
         */
        public AttributeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return AttributeSerializer.INSTANCE;
        }
    }

    /**
     * Deserialization constructor called from deserialize. It checks only the mask and does not
     * null-check its arguments.
     */
    public Attribute(int i, String str, Object obj, AttributeType attributeType2, SerializationConstructorMarker serializationConstructorMarker) {
        // All three bits must be set (name 1, value 2, type 4). For example, mask 5 lacks bit 2
        // (value), so PluginExceptionsKt.throwMissingFieldException receives the mask and the expected 7. The fields are assigned
        // afterwards in either case.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, AttributeSerializer.INSTANCE.getDescriptor());
        }
        this.name = str;
        this.value = obj;
        this.attributeType = attributeType2;
    }

    /**
     * Public constructor: all three arguments must be non-null, and a null fails immediately in
     * checkNotNullParameter.
     */
    public Attribute(String str, Object obj, AttributeType attributeType2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(obj, "value");
        Intrinsics.checkNotNullParameter(attributeType2, "attributeType");
        this.name = str;
        this.value = obj;
        this.attributeType = attributeType2;
    }

    public static final KSerializer[] getTypeSerializers() {
        return typeSerializers;
    }

    /**
     * Default-argument helper: each set bit in i keeps the current field instead of the passed
     * argument. For example, i = 5 keeps name and attributeType and takes the new value.
     */
    public static Attribute copy$default(Attribute attribute, String str, Object obj, AttributeType attributeType2, int i, Object obj2) {
        if ((i & 1) != 0) {
            str = attribute.name;
        }
        if ((i & 2) != 0) {
            obj = attribute.value;
        }
        if ((i & 4) != 0) {
            attributeType2 = attribute.attributeType;
        }
        return attribute.copy(str, obj, attributeType2);
    }

    /**
     * Encodes in descriptor order: the name as a plain string at index 0, then value and
     * attributeType through typeSerializers entries 1 and 2. Entry 0, which is null, is not read.
     */
    public static final void writeSelf(Attribute attribute, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = typeSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, attribute.name);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], attribute.value);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], attribute.attributeType);
    }

    public final Attribute copy(String str, Object obj, AttributeType attributeType2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(obj, "value");
        Intrinsics.checkNotNullParameter(attributeType2, "attributeType");
        return new Attribute(str, obj, attributeType2);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares name and value with null-safe equals and the enum by identity. value relies on
        // its own equals, so two distinct arrays with equal contents do not compare equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attribute)) {
            return false;
        }
        Attribute attribute = (Attribute) obj;
        if (!Intrinsics.areEqual(this.name, attribute.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, attribute.value)) {
            return false;
        }
        if (this.attributeType == attribute.attributeType) {
            return true;
        }
        return false;
    }

    public final AttributeType getAttributeType() {
        return this.attributeType;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Only float, int, short, double, long and object arrays are expanded with Arrays.toString.
     * Anything else, including other primitive arrays, uses its own toString.
     */
    public final String getValueString() {
        Object obj = this.value;
        if (this.value instanceof float[]) {
            String arrays = Arrays.toString((float[]) obj);
            Intrinsics.checkNotNullExpressionValue(arrays, "toString(...)");
            return arrays;
        } else if (obj instanceof int[]) {
            String arrays2 = Arrays.toString((int[]) obj);
            Intrinsics.checkNotNullExpressionValue(arrays2, "toString(...)");
            return arrays2;
        } else if (obj instanceof short[]) {
            String arrays3 = Arrays.toString((short[]) obj);
            Intrinsics.checkNotNullExpressionValue(arrays3, "toString(...)");
            return arrays3;
        } else if (obj instanceof double[]) {
            String arrays4 = Arrays.toString((double[]) obj);
            Intrinsics.checkNotNullExpressionValue(arrays4, "toString(...)");
            return arrays4;
        } else if (obj instanceof long[]) {
            String arrays5 = Arrays.toString((long[]) obj);
            Intrinsics.checkNotNullExpressionValue(arrays5, "toString(...)");
            return arrays5;
        } else if (!(obj instanceof Object[])) {
            return obj.toString();
        } else {
            String arrays6 = Arrays.toString((Object[]) obj);
            Intrinsics.checkNotNullExpressionValue(arrays6, "toString(...)");
            return arrays6;
        }
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, in field order, with multiplier 31,
        // so equal attributes hash alike.
        return (((this.name.hashCode() * 31) + this.value.hashCode()) * 31) + this.attributeType.hashCode();
    }

    @Override
    public String toString() {
        // Uses getValueString so array values print their elements rather than an identity string.
        return "Attribute(name='" + this.name + "', value=" + getValueString() + ", attributeType=" + this.attributeType + ')';
    }
}

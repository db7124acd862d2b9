/*
 * Holds a single registration flag and its kotlinx.serialization serializer, which treats it as a
 * one-element structure. Decoding records element 0 as bit 1 of a mask and passes the mask to the
 * three-argument constructor, which throws if the element never appeared. Encoding goes through
 * the static write method. Companion returns the serializer singleton and a new default with
 * registration enabled.
 */
package app.config;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
public final class FcmConfig {
  public final boolean isRegistrationEnabled;


  public FcmConfig(boolean isRegistrationEnabled) {
    this.isRegistrationEnabled = isRegistrationEnabled;
  }

  // Used by the serializer; reports a missing field from the mask of seen fields.
  public FcmConfig(int seen, boolean isRegistrationEnabled, SerializationConstructorMarker serializationConstructorMarker) {
    // Bit 1 stands for the only element. Decoding an empty structure leaves the mask at 0; 0 & 1
    // differs from 1, so the missing-field exception is raised.
    if (1 != (seen & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, FcmConfigSerializer.INSTANCE.getDescriptor());
    }
    this.isRegistrationEnabled = isRegistrationEnabled;
  }

  @Override
  public String toString() {
    return "(isRegistrationEnabled=" + this.isRegistrationEnabled + ')';
  }


  public final boolean isRegistrationEnabled() {
    return isRegistrationEnabled;
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {}

    public final FcmConfig getDefault() {
      return new FcmConfig(true);
    }

    public final KSerializer serializer() {
      return FcmConfigSerializer.INSTANCE;
    }

  }

  public static final class FcmConfigSerializer implements GeneratedSerializer {
    public static final FcmConfigSerializer INSTANCE;

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // The serializer instance must exist before the descriptor, which takes it as an argument.
      // Both are built once, at class initialization.
      FcmConfigSerializer companionSerializer = new FcmConfigSerializer();
      INSTANCE = companionSerializer;
      PluginGeneratedSerialDescriptor descriptorValue = new PluginGeneratedSerialDescriptor("com.moengage.core.config.FcmConfig", companionSerializer, 1);
      // This is element index 0, and false marks it non-optional, so input without it fails in the
      // constructor.
      descriptorValue.addElement("isRegistrationEnabled", false);
      descriptor = descriptorValue;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public FcmConfig deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      final SerialDescriptor descriptor2 = getDescriptor();
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
      boolean registrationEnabled = false;
      int flag = 0;

      // Sequential mode reads the one element directly and sets the mask to 1.
      if (beginStructure.decodeSequentially()) {
        registrationEnabled = beginStructure.decodeBooleanElement(descriptor2, 0);
        flag = 1;
      } else {
        boolean running = true;
        while (running) {
          final int index = beginStructure.decodeElementIndex(descriptor2);
          // -1 ends the structure. A repeated index 0 overwrites the earlier value, and any other
          // index throws UnknownFieldException.
          if (index == -1) {
            running = false;
          } else if (index == 0) {
            registrationEnabled = beginStructure.decodeBooleanElement(descriptor2, 0);
            flag |= 1;
          } else {
            throw new UnknownFieldException(index);
          }
        }
      }

      // The structure is closed before the object is built, so a missing field is reported only
      // after the whole input has been consumed.
      beginStructure.endStructure(descriptor2);

      return new FcmConfig(flag, registrationEnabled, (SerializationConstructorMarker) null);
    }

    public void serialize(Encoder encoder, FcmConfig value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder beginStructure = encoder.beginStructure(desc);
      FcmConfig.write(value, beginStructure, desc);
      beginStructure.endStructure(desc);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Casts the untyped value to FcmConfig; any other type fails with ClassCastException.
      serialize(encoder, (FcmConfig) value);
    }

    @Override
    public KSerializer[] childSerializers() {
      // The single entry at index 0 matches the descriptor's only element.
      KSerializer[] serializers = new KSerializer[1];
      serializers[0] = BooleanSerializer.INSTANCE;

      return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }

  public static void write(FcmConfig self, CompositeEncoder output, SerialDescriptor serializerDesc) {
    // Always writes element 0, so encoded output passes the decoder's required-field check.
    output.encodeBooleanElement(serializerDesc, 0, self.isRegistrationEnabled);
  }
}

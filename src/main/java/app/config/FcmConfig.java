package app.config;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.UnknownFieldException;

/**
 * Single serializable setting, required on decode. Field index 0 is shared by the descriptor,
 * deserialize, write and the seen mask.
 */
@kotlinx.serialization.Serializable
public final class FcmConfig {
  public final boolean isRegistrationEnabled;


  public FcmConfig(boolean isRegistrationEnabled) {
    this.isRegistrationEnabled = isRegistrationEnabled;
  }

  // Used by the serializer; reports a missing field from the mask of seen fields.
  public FcmConfig(int seen, boolean isRegistrationEnabled, SerializationConstructorMarker serializationConstructorMarker) {
    // Only bit 0 is tracked, so seen 0 means isRegistrationEnabled was absent. The mask and the
    // expected value 1 go to the report call.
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
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {}

    public final FcmConfig getDefault() {
      // Registration is enabled by default.
      return new FcmConfig(true);
    }

    public final kotlinx.serialization.KSerializer serializer() {
      return FcmConfigSerializer.INSTANCE;
    }

  }

  public static final class FcmConfigSerializer implements GeneratedSerializer {
    public static final FcmConfigSerializer INSTANCE;

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      FcmConfigSerializer companionSerializer = new FcmConfigSerializer();
      INSTANCE = companionSerializer;
      // The serial name and the count 1 must agree with the field registered below and with write
      // and deserialize.
      PluginGeneratedSerialDescriptor descriptorValue = new PluginGeneratedSerialDescriptor("com.moengage.core.config.FcmConfig", companionSerializer, 1);
      descriptorValue.addElement("isRegistrationEnabled", false);
      descriptor = descriptorValue;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public FcmConfig deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      final kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
      kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
      boolean registrationEnabled = false;
      int flag = 0;

      // In this branch the single field is read directly and marked seen.
      if (beginStructure.decodeSequentially()) {
        registrationEnabled = beginStructure.decodeBooleanElement(descriptor2, 0);
        flag = 1;
      } else {
        boolean running = true;
        while (running) {
          // Loops until -1. Index 0 sets bit 0, and any other index throws UnknownFieldException.
          final int index = beginStructure.decodeElementIndex(descriptor2);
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

      beginStructure.endStructure(descriptor2);

      // If the field was absent, false is passed here, but the cleared bit makes the constructor
      // report it.
      return new FcmConfig(flag, registrationEnabled, (SerializationConstructorMarker) null);
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, FcmConfig value) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      kotlinx.serialization.descriptors.SerialDescriptor desc = getDescriptor();
      kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(desc);
      FcmConfig.write(value, beginStructure, desc);
      beginStructure.endStructure(desc);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      serialize(encoder, (FcmConfig) value);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
      kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[1];
      serializers[0] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;

      return serializers;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }

  /**
   * Always writes the field, even when it holds the default value.
   */
  public static void write(FcmConfig self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serializerDesc) {
    output.encodeBooleanElement(serializerDesc, 0, self.isRegistrationEnabled);
  }
}

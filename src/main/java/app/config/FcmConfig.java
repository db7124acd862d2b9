package app.config;

import Ce.E_2;
import Ce.h0_2;
import Ce.m0_2;
import Ce.v0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Single serializable setting, required on decode. Field index 0 is shared by the descriptor,
 * deserialize, write and the seen mask.
 */
@ye.i_2
public final class FcmConfig {
  public final boolean isRegistrationEnabled;


  public FcmConfig(boolean isRegistrationEnabled) {
    this.isRegistrationEnabled = isRegistrationEnabled;
  }

  // Used by the serializer; reports a missing field from the mask of seen fields.
  public FcmConfig(int seen, boolean isRegistrationEnabled, v0_2 serializationConstructorMarker) {
    // Only bit 0 is tracked, so seen 0 means isRegistrationEnabled was absent. The mask and the
    // expected value 1 go to the report call.
    if (1 != (seen & 1)) {
      h0_2.a(seen, 1, FcmConfigSerializer.INSTANCE.getDescriptor());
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
    public Companion(be.j_2 marker) {
      this();
    }

    public Companion() {}

    public final FcmConfig getDefault() {
      // Registration is enabled by default.
      return new FcmConfig(true);
    }

    public final ye.b_2 serializer() {
      return FcmConfigSerializer.INSTANCE;
    }

  }

  public static final class FcmConfigSerializer implements E_2 {
    public static final FcmConfigSerializer INSTANCE;

    private static final m0_2 descriptor;

    static {
      FcmConfigSerializer companionSerializer = new FcmConfigSerializer();
      INSTANCE = companionSerializer;
      // The serial name and the count 1 must agree with the field registered below and with write
      // and deserialize.
      m0_2 descriptorValue = new m0_2("com.moengage.core.config.FcmConfig", companionSerializer, 1);
      descriptorValue.r("isRegistrationEnabled", false);
      descriptor = descriptorValue;
    }

    @Override
    public Ae.f_2 getDescriptor() {
      return descriptor;
    }

    @Override
    public FcmConfig deserialize(Be.e_2 decoder) {
      be.s_2.g(decoder, "decoder");
      final Ae.f_2 descriptor2 = getDescriptor();
      Be.c_2 beginStructure = decoder.c(descriptor2);
      boolean registrationEnabled = false;
      int flag = 0;

      // In this branch the single field is read directly and marked seen.
      if (beginStructure.y()) {
        registrationEnabled = beginStructure.s(descriptor2, 0);
        flag = 1;
      } else {
        boolean running = true;
        while (running) {
          // Loops until -1. Index 0 sets bit 0, and any other index throws UnknownFieldException.
          final int index = beginStructure.f(descriptor2);
          if (index == -1) {
            running = false;
          } else if (index == 0) {
            registrationEnabled = beginStructure.s(descriptor2, 0);
            flag |= 1;
          } else {
            throw new UnknownFieldException(index);
          }
        }
      }

      beginStructure.b(descriptor2);

      // If the field was absent, false is passed here, but the cleared bit makes the constructor
      // report it.
      return new FcmConfig(flag, registrationEnabled, (v0_2) null);
    }

    public void serialize(Be.f_2 encoder, FcmConfig value) {
      be.s_2.g(encoder, "encoder");
      be.s_2.g(value, "value");
      Ae.f_2 desc = getDescriptor();
      Be.d_2 beginStructure = encoder.c(desc);
      FcmConfig.write(value, beginStructure, desc);
      beginStructure.b(desc);
    }

    @Override
    public void serialize(Be.f_2 encoder, Object value) {
      serialize(encoder, (FcmConfig) value);
    }

    @Override
    public ye.b_2[] childSerializers() {
      ye.b_2[] serializers = new ye.b_2[1];
      serializers[0] = Ce.h_2.a;

      return serializers;
    }

    @Override
    public ye.b_2[] typeParametersSerializers() {
      return E_2.a_2.a(this);
    }
  }

  /**
   * Always writes the field, even when it holds the default value.
   */
  public static void write(FcmConfig self, Be.d_2 output, Ae.f_2 serializerDesc) {
    output.n(serializerDesc, 0, self.isRegistrationEnabled);
  }
}

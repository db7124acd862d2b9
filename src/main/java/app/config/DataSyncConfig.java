package app.config;

import Ce.E_2;
import Ce.T_2;
import Ce.h0_2;
import Ce.m0_2;
import Ce.v0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Three serializable settings, all required on decode. Field indexes 0 to 2 are shared by the
 * descriptor, deserialize, write and the seen mask, so they must stay aligned.
 */
@ye.i_2
public final class DataSyncConfig {
  public final boolean isPeriodicSyncEnabled;

  public final long periodicSyncInterval;

  public final boolean isBackgroundSyncEnabled;

  public DataSyncConfig(boolean isPeriodicSyncEnabled,
                        long periodicSyncInterval,
                        boolean isBackgroundSyncEnabled) {
    this.isPeriodicSyncEnabled = isPeriodicSyncEnabled;
    this.periodicSyncInterval = periodicSyncInterval;
    this.isBackgroundSyncEnabled = isBackgroundSyncEnabled;
  }

  // Used by the serializer; reports missing fields from the mask of seen fields.
  public DataSyncConfig(int seen,
                        boolean isPeriodicSyncEnabled,
                        long periodicSyncInterval,
                        boolean isBackgroundSyncEnabled,
                        v0_2 serializationConstructorMarker) {
    // Bits 0, 1 and 2 stand for the three fields, and 7 means all three were seen. For example,
    // seen 5 lacks bit 1 (periodicSyncInterval).
    if (7 != (seen & 7)) {
      h0_2.a(seen, 7, DataSyncConfigSerializer.INSTANCE.getDescriptor());
    }
    this.isPeriodicSyncEnabled = isPeriodicSyncEnabled;
    this.periodicSyncInterval = periodicSyncInterval;
    this.isBackgroundSyncEnabled = isBackgroundSyncEnabled;
  }

  @Override
  public String toString() {
    return "(isPeriodicSyncEnabled=" + this.isPeriodicSyncEnabled + ", periodicSyncInterval=" + this.periodicSyncInterval + ", isBackgroundSyncEnabled=" + this.isBackgroundSyncEnabled + ')';
  }

  public final boolean isPeriodicSyncEnabled() {
    return isPeriodicSyncEnabled;
  }

  public final long getPeriodicSyncInterval() {
    return periodicSyncInterval;
  }

  public final boolean isBackgroundSyncEnabled() {
    return isBackgroundSyncEnabled;
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(be.j_2 marker) {
      this();
    }

    public Companion() {}

    public final DataSyncConfig getDefault() {
      // Both syncs are enabled, and the interval is -1.
      return new DataSyncConfig(true, -1L, true);
    }

    public final ye.b_2 serializer() {
      return DataSyncConfigSerializer.INSTANCE;
    }

  }

  public static final class DataSyncConfigSerializer implements E_2 {
    public static final DataSyncConfigSerializer INSTANCE;

    private static final m0_2 descriptor;

    static {
      DataSyncConfigSerializer companionSerializer = new DataSyncConfigSerializer();
      INSTANCE = companionSerializer;
      // The serial name and the count 3 must agree with the fields registered below and with write
      // and deserialize.
      m0_2 descriptorValue = new m0_2("com.moengage.core.config.DataSyncConfig", companionSerializer, 3);
      descriptorValue.r("isPeriodicSyncEnabled", false);
      descriptorValue.r("periodicSyncInterval", false);
      descriptorValue.r("isBackgroundSyncEnabled", false);
      descriptor = descriptorValue;
    }

    @Override
    public Ae.f_2 getDescriptor() {
      return descriptor;
    }

    @Override
    public DataSyncConfig deserialize(Be.e_2 decoder) {
      be.s_2.g(decoder, "decoder");
      final Ae.f_2 descriptor2 = getDescriptor();
      Be.c_2 beginStructure = decoder.c(descriptor2);
      boolean periodicSyncEnabled = false;
      int flag = 0;
      boolean backgroundSyncEnabled = false;
      long periodicSyncInterval = 0L;
      // In this branch all three fields are read in index order and the mask is set to 7 without
      // per-field tracking.
      if (beginStructure.y()) {
        periodicSyncEnabled = beginStructure.s(descriptor2, 0);
        periodicSyncInterval = beginStructure.p(descriptor2, 1);
        backgroundSyncEnabled = beginStructure.s(descriptor2, 2);
        flag = 7;
      } else {
        boolean running = true;
        while (running) {
          // Reads indexes until -1 ends the structure. Each field sets its bit, so the constructor
          // can report any field not seen. Any index outside 0 to 2 throws UnknownFieldException.
          final int index = beginStructure.f(descriptor2);
          if (index == -1) {
            running = false;
          } else if (index == 0) {
            periodicSyncEnabled = beginStructure.s(descriptor2, 0);
            flag |= 1;
          } else if (index == 1){
            periodicSyncInterval = beginStructure.p(descriptor2, 1);
            flag |= 2;
          } else if (index == 2){
            backgroundSyncEnabled = beginStructure.s(descriptor2, 2);
            flag |= 4;
          } else {
            throw new UnknownFieldException(index);
          }
        }
      }

      // Closes the structure only after every field has been read.
      beginStructure.b(descriptor2);

      // Unseen fields keep false or 0 here, but their cleared bits make the constructor report
      // them.
      return new DataSyncConfig(flag, periodicSyncEnabled, periodicSyncInterval, backgroundSyncEnabled, (v0_2) null);
    }

    public void serialize(Be.f_2 encoder, DataSyncConfig value) {
      be.s_2.g(encoder, "encoder");
      be.s_2.g(value, "value");
      Ae.f_2 desc = getDescriptor();
      Be.d_2 beginStructure = encoder.c(desc);
      DataSyncConfig.write(value, beginStructure, desc);
      beginStructure.b(desc);
    }

    @Override
    public void serialize(Be.f_2 encoder, Object value) {
      serialize(encoder, (DataSyncConfig) value);
    }

    @Override
    public ye.b_2[] childSerializers() {
      // There is one entry per field in index order. Entries 0 and 2 share the serializer for the
      // two boolean fields.
      ye.b_2[] serializers = new ye.b_2[3];
      serializers[0] = Ce.h_2.a;
      serializers[1] = T_2.a;
      serializers[2] = Ce.h_2.a;

      return serializers;
    }

    @Override
    public ye.b_2[] typeParametersSerializers() {
      return E_2.a_2.a(this);
    }
  }

  /**
   * Writes every field, defaults included, in index order 0 to 2 to match the descriptor.
   */
  public static void write(DataSyncConfig self, Be.d_2 output, Ae.f_2 serializerDesc) {
    output.n(serializerDesc, 0, self.isPeriodicSyncEnabled);
    output.f(serializerDesc, 1, self.periodicSyncInterval);
    output.n(serializerDesc, 2, self.isBackgroundSyncEnabled);
  }
}

package app.config;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.UnknownFieldException;

/**
 * Three serializable settings, all required on decode. Field indexes 0 to 2 are shared by the
 * descriptor, deserialize, write and the seen mask, so they must stay aligned.
 */
@kotlinx.serialization.Serializable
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
                        SerializationConstructorMarker serializationConstructorMarker) {
    // Bits 0, 1 and 2 stand for the three fields, and 7 means all three were seen. For example,
    // seen 5 lacks bit 1 (periodicSyncInterval).
    if (7 != (seen & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 7, DataSyncConfigSerializer.INSTANCE.getDescriptor());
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
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {}

    public final DataSyncConfig getDefault() {
      // Both syncs are enabled, and the interval is -1.
      return new DataSyncConfig(true, -1L, true);
    }

    public final kotlinx.serialization.KSerializer serializer() {
      return DataSyncConfigSerializer.INSTANCE;
    }

  }

  public static final class DataSyncConfigSerializer implements GeneratedSerializer {
    public static final DataSyncConfigSerializer INSTANCE;

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      DataSyncConfigSerializer companionSerializer = new DataSyncConfigSerializer();
      INSTANCE = companionSerializer;
      // The serial name and the count 3 must agree with the fields registered below and with write
      // and deserialize.
      PluginGeneratedSerialDescriptor descriptorValue = new PluginGeneratedSerialDescriptor("com.moengage.core.config.DataSyncConfig", companionSerializer, 3);
      descriptorValue.addElement("isPeriodicSyncEnabled", false);
      descriptorValue.addElement("periodicSyncInterval", false);
      descriptorValue.addElement("isBackgroundSyncEnabled", false);
      descriptor = descriptorValue;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public DataSyncConfig deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      final kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
      kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
      boolean periodicSyncEnabled = false;
      int flag = 0;
      boolean backgroundSyncEnabled = false;
      long periodicSyncInterval = 0L;
      // In this branch all three fields are read in index order and the mask is set to 7 without
      // per-field tracking.
      if (beginStructure.decodeSequentially()) {
        periodicSyncEnabled = beginStructure.decodeBooleanElement(descriptor2, 0);
        periodicSyncInterval = beginStructure.decodeLongElement(descriptor2, 1);
        backgroundSyncEnabled = beginStructure.decodeBooleanElement(descriptor2, 2);
        flag = 7;
      } else {
        boolean running = true;
        while (running) {
          // Reads indexes until -1 ends the structure. Each field sets its bit, so the constructor
          // can report any field not seen. Any index outside 0 to 2 throws UnknownFieldException.
          final int index = beginStructure.decodeElementIndex(descriptor2);
          if (index == -1) {
            running = false;
          } else if (index == 0) {
            periodicSyncEnabled = beginStructure.decodeBooleanElement(descriptor2, 0);
            flag |= 1;
          } else if (index == 1){
            periodicSyncInterval = beginStructure.decodeLongElement(descriptor2, 1);
            flag |= 2;
          } else if (index == 2){
            backgroundSyncEnabled = beginStructure.decodeBooleanElement(descriptor2, 2);
            flag |= 4;
          } else {
            throw new UnknownFieldException(index);
          }
        }
      }

      // Closes the structure only after every field has been read.
      beginStructure.endStructure(descriptor2);

      // Unseen fields keep false or 0 here, but their cleared bits make the constructor report
      // them.
      return new DataSyncConfig(flag, periodicSyncEnabled, periodicSyncInterval, backgroundSyncEnabled, (SerializationConstructorMarker) null);
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, DataSyncConfig value) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      kotlinx.serialization.descriptors.SerialDescriptor desc = getDescriptor();
      kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(desc);
      DataSyncConfig.write(value, beginStructure, desc);
      beginStructure.endStructure(desc);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      serialize(encoder, (DataSyncConfig) value);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
      // There is one entry per field in index order. Entries 0 and 2 share the serializer for the
      // two boolean fields.
      kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[3];
      serializers[0] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
      serializers[1] = LongSerializer.INSTANCE;
      serializers[2] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;

      return serializers;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }

  /**
   * Writes every field, defaults included, in index order 0 to 2 to match the descriptor.
   */
  public static void write(DataSyncConfig self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serializerDesc) {
    output.encodeBooleanElement(serializerDesc, 0, self.isPeriodicSyncEnabled);
    output.encodeLongElement(serializerDesc, 1, self.periodicSyncInterval);
    output.encodeBooleanElement(serializerDesc, 2, self.isBackgroundSyncEnabled);
  }
}

/*
 * Holds three immutable sync settings and pairs them with a kotlinx.serialization serializer that
 * treats them as a three-element structure. Encoding runs through the static write method in
 * element order. Decoding fills local variables and records each element it sees as one bit in a
 * mask. The mask goes to the five-argument constructor, which rejects input that lacks any
 * element. Companion supplies both the default instance and the serializer singleton.
 */
package app.config;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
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
    // 7 has bits 1, 2 and 4 set, one for each element index from 0 to 2. If decoding saw only
    // elements 0 and 2, it passes 5; 5 & 7 = 5, which differs from 7, so the missing-field
    // exception is thrown before any field is assigned.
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
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {}

    public final DataSyncConfig getDefault() {
      // Builds a new instance on each call, with both sync flags on and an interval of -1.
      return new DataSyncConfig(true, -1L, true);
    }

    public final KSerializer serializer() {
      return DataSyncConfigSerializer.INSTANCE;
    }

  }

  public static final class DataSyncConfigSerializer implements GeneratedSerializer {
    public static final DataSyncConfigSerializer INSTANCE;

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // INSTANCE is assigned before the descriptor is built because the descriptor takes the
      // serializer itself as an argument. Both are created once, when the class initializes.
      DataSyncConfigSerializer companionSerializer = new DataSyncConfigSerializer();
      INSTANCE = companionSerializer;
      PluginGeneratedSerialDescriptor descriptorValue = new PluginGeneratedSerialDescriptor("com.moengage.core.config.DataSyncConfig", companionSerializer, 3);
      // The order of these calls fixes the indices 0, 1 and 2, which deserialize, write and
      // childSerializers all rely on. Passing false marks each element as not optional, so all
      // three must be present.
      descriptorValue.addElement("isPeriodicSyncEnabled", false);
      descriptorValue.addElement("periodicSyncInterval", false);
      descriptorValue.addElement("isBackgroundSyncEnabled", false);
      descriptor = descriptorValue;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public DataSyncConfig deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      final SerialDescriptor descriptor2 = getDescriptor();
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
      boolean periodicSyncEnabled = false;
      int flag = 0;
      boolean backgroundSyncEnabled = false;
      long periodicSyncInterval = 0L;
      // In sequential mode the format delivers every element in index order, so all three are read
      // directly and the mask is set to 7 without tracking each element.
      if (beginStructure.decodeSequentially()) {
        periodicSyncEnabled = beginStructure.decodeBooleanElement(descriptor2, 0);
        periodicSyncInterval = beginStructure.decodeLongElement(descriptor2, 1);
        backgroundSyncEnabled = beginStructure.decodeBooleanElement(descriptor2, 2);
        flag = 7;
      } else {
        boolean running = true;
        while (running) {
          final int index = beginStructure.decodeElementIndex(descriptor2);
          // -1 is the decoder's end-of-structure signal. A repeated index simply overwrites the
          // earlier value and leaves its bit set.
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
            // Any index outside 0 to 2 aborts decoding.
            throw new UnknownFieldException(index);
          }
        }
      }

      // The structure is closed before the object is built, so a missing-field exception from the
      // constructor arrives only after the decoder has consumed the whole structure.
      beginStructure.endStructure(descriptor2);

      return new DataSyncConfig(flag, periodicSyncEnabled, periodicSyncInterval, backgroundSyncEnabled, (SerializationConstructorMarker) null);
    }

    public void serialize(Encoder encoder, DataSyncConfig value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder beginStructure = encoder.beginStructure(desc);
      DataSyncConfig.write(value, beginStructure, desc);
      beginStructure.endStructure(desc);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridges the untyped interface method to the typed overload; a value of any other type
      // fails with ClassCastException.
      serialize(encoder, (DataSyncConfig) value);
    }

    @Override
    public KSerializer[] childSerializers() {
      // Array positions match the element indices: Boolean, Long, Boolean.
      KSerializer[] serializers = new KSerializer[3];
      serializers[0] = BooleanSerializer.INSTANCE;
      serializers[1] = LongSerializer.INSTANCE;
      serializers[2] = BooleanSerializer.INSTANCE;

      return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }

  /**
   * Writes all three elements unconditionally and in index order, so encoded output always carries
   * every field the decoder requires.
   */
  public static void write(DataSyncConfig self, CompositeEncoder output, SerialDescriptor serializerDesc) {
    output.encodeBooleanElement(serializerDesc, 0, self.isPeriodicSyncEnabled);
    output.encodeLongElement(serializerDesc, 1, self.periodicSyncInterval);
    output.encodeBooleanElement(serializerDesc, 2, self.isBackgroundSyncEnabled);
  }
}

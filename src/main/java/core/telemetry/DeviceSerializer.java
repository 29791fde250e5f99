/*
 * Writes a Device as a structure of eight required elements in a fixed order. These are
 * manufacturer, product and model strings, SDK level and media performance class ints, then
 * available memory, total memory and storage space longs. The three strings are read from
 * android.os.Build at write time, not from the Device. Every element is written with no condition.
 * childSerializers lists serializers in the same index order as the descriptor.
 */
package core.telemetry;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialization.StreamingJsonEncoder;
import serialization.StreamingSerializer;

public final class DeviceSerializer implements StreamingSerializer {
   public static final DeviceSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, longSerializer, longSerializer, longSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(StreamingJsonEncoder encoder, Object value) {
      Device device = (Device) value;
      Intrinsics.checkNotNullParameter(device, "value");
      SerialDescriptor descriptor = DeviceSerializer.descriptor;
      StreamingJsonEncoder composite = encoder.beginStructure(descriptor);
      // Build fields are process-wide, so any two Device values write the same text for elements 0
      // to 2.
      composite.encodeStringElement(descriptor, 0, Build.MANUFACTURER);
      composite.encodeStringElement(descriptor, 1, Build.PRODUCT);
      composite.encodeStringElement(descriptor, 2, Build.MODEL);
      int sdkLevel = device.sdkLevel;
      // Int elements use encodeElement for the index followed by encodeInt, while longs use the
      // single encodeLongElement call.
      composite.encodeElement(descriptor, 3);
      composite.encodeInt(sdkLevel);
      int mediaPerformanceClass = device.mediaPerformanceClass;
      composite.encodeElement(descriptor, 4);
      composite.encodeInt(mediaPerformanceClass);
      composite.encodeLongElement(descriptor, 5, device.availableMemory);
      composite.encodeLongElement(descriptor, 6, device.totalMemory);
      composite.encodeLongElement(descriptor, 7, device.storageSpace);
      composite.endStructure(descriptor);
   }

   static {
      // INSTANCE must exist before the descriptor, which takes it; the 8 passed equals the
      // addElement calls below, each marked required with false.
      INSTANCE = new DeviceSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("core.telemetry.Device", INSTANCE, 8);
      generatedDescriptor.addElement("manufacturer", false);
      generatedDescriptor.addElement("product", false);
      generatedDescriptor.addElement("model", false);
      generatedDescriptor.addElement("sdk_level", false);
      generatedDescriptor.addElement("media_performance_class", false);
      generatedDescriptor.addElement("available_memory", false);
      generatedDescriptor.addElement("total_memory", false);
      generatedDescriptor.addElement("storage_space", false);
      descriptor = generatedDescriptor;
   }
}

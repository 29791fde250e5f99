package core.telemetry;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manufacturer, product and model come from Build at encode time, not from the Device object.
 */
public final class DeviceSerializer implements w8.h {
   public static final DeviceSerializer INSTANCE;
   private static final u8.e_2 descriptor;

   @Override
   public final s8.a_2[] a() {
      w8.q_2 stringSerializer = w8.q_2.a;
      w8.i intSerializer = w8.i.a;
      w8.j_2 longSerializer = w8.j_2.a;
      // The order must match elements 0 to 7: three strings, two ints, three longs.
      return new s8.a_2[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, longSerializer, longSerializer, longSerializer};
   }

   @Override
   public final u8.e_2 c() {
      return descriptor;
   }

   @Override
   public final void b(kotlinx.serialization.json.internal.a_2 encoder, Object value) {
      Device device = (Device) value;
      Intrinsics.checkNotNullParameter(device, "value");
      u8.e_2 descriptor = DeviceSerializer.descriptor;
      kotlinx.serialization.json.internal.a_2 composite = encoder.a(descriptor);
      composite.l(descriptor, 0, Build.MANUFACTURER);
      composite.l(descriptor, 1, Build.PRODUCT);
      composite.l(descriptor, 2, Build.MODEL);
      int sdkLevel = device.sdkLevel;
      // Int elements take two calls: c selects the element index and d writes the value.
      composite.c(descriptor, 3);
      composite.d(sdkLevel);
      int mediaPerformanceClass = device.mediaPerformanceClass;
      composite.c(descriptor, 4);
      composite.d(mediaPerformanceClass);
      composite.f(descriptor, 5, device.availableMemory);
      composite.f(descriptor, 6, device.totalMemory);
      composite.f(descriptor, 7, device.storageSpace);
      composite.m(descriptor);
   }

   static {
      INSTANCE = new DeviceSerializer();
      // All eight elements are required, and the names are the encoded keys.
      w8.n_2 generatedDescriptor = new w8.n_2("core.telemetry.Device", INSTANCE, 8);
      generatedDescriptor.i("manufacturer", false);
      generatedDescriptor.i("product", false);
      generatedDescriptor.i("model", false);
      generatedDescriptor.i("sdk_level", false);
      generatedDescriptor.i("media_performance_class", false);
      generatedDescriptor.i("available_memory", false);
      generatedDescriptor.i("total_memory", false);
      generatedDescriptor.i("storage_space", false);
      descriptor = generatedDescriptor;
   }
}

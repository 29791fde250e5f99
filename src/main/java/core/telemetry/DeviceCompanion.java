/*
 * Returns the single shared DeviceSerializer as Device's serializer.
 */
package core.telemetry;

import kotlinx.serialization.KSerializer;

public final class DeviceCompanion {
   public final KSerializer serializer() {
      return DeviceSerializer.INSTANCE;
   }
}

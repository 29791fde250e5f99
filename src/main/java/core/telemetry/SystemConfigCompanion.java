/*
 * Returns the single shared SystemConfigSerializer as SystemConfig's serializer.
 */
package core.telemetry;

import kotlinx.serialization.KSerializer;

public final class SystemConfigCompanion {
   public final KSerializer serializer() {
      return SystemConfigSerializer.INSTANCE;
   }
}

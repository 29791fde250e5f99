/*
 * Returns the single shared AppSerializer as App's serializer.
 */
package core.telemetry;

import kotlinx.serialization.KSerializer;

public final class AppCompanion {
   public final KSerializer serializer() {
      return AppSerializer.INSTANCE;
   }
}

package core.telemetry;

public final class SystemConfigCompanion {
   /**
    * Gives the single shared serializer instance.
    */
   public final s8.a_2 serializer() {
      return SystemConfigSerializer.INSTANCE;
   }
}

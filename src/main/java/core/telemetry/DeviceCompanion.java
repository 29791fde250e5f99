package core.telemetry;

public final class DeviceCompanion {
   /**
    * Gives the single shared DeviceSerializer instance.
    */
   public final s8.a_2 serializer() {
      return DeviceSerializer.INSTANCE;
   }
}

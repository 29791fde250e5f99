package core.telemetry;

public final class AppCompanion {
   /**
    * Gives the single shared AppSerializer instance.
    */
   public final s8.a_2 serializer() {
      return AppSerializer.INSTANCE;
   }
}

/*
 * Groups one Device, Environment, App and Instance into a value with equality, hashing and a text
 * form. equals compares all four parts through their own equals, so this object's parts must be
 * non-null. toString adds userEmail and userComment as null, although neither is stored.
 */
package core.telemetry;

import java.util.Objects;

public final class SystemConfig {
   public static final SystemConfigCompanion Companion = new SystemConfigCompanion();
   public final Device device;
   public final Environment environment;
   public final App app;
   public final Instance instance;

   public SystemConfig(Device device, Environment environment, App app, Instance instance) {
      this.device = device;
      this.environment = environment;
      this.app = app;
      this.instance = instance;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SystemConfig) {
            SystemConfig config = (SystemConfig) other;
            if (this.device.equals(config.device) && this.environment.equals(config.environment) && this.app.equals(config.app) && this.instance.equals(config.instance)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int deviceHash = this.device.hashCode() * 31;
      int environmentHash = (this.environment.hashCode() + deviceHash) * 31;
      // From Instance only appStartedAt enters the hash, with null giving 0; the final * 961 is
      // two more * 31 rounds that add 0.
      return ((this.app.hashCode() + environmentHash) * 31 + Objects.hashCode(this.instance.appStartedAt)) * 961;
   }

   @Override
   public final String toString() {
      return "SystemConfig(device=" + this.device + ", environment=" + this.environment + ", app=" + this.app + ", instance=" + this.instance
            + ", userEmail=null, userComment=null)";
   }
}

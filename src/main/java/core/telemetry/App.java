/*
 * Immutable record of one installed package's metadata: package name, display name, version name
 * and code, minimum and target SDK levels, a debuggable flag, a signatures list and a download
 * URL. Equality, hashing and toString cover every stored field. hashCode and toString also account
 * for two more elements, releaseDate and changelog, which the class does not store and toString
 * always shows as null. The static Companion hands out AppSerializer, which reads childSerializers
 * by element index while writing.
 */
package core.telemetry;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import app.lambdas.ValueLambda;

public final class App {
   /**
    * Static entry point for serialization; its serializer() returns the shared AppSerializer.
    */
   public static final AppCompanion Companion = new AppCompanion();
   public final String packageName;
   public final String displayName;
   public final String versionName;
   public final Long versionCode;
   public final Integer minSdkLevel;
   public final Integer targetSdkLevel;
   public final boolean isDebuggable;
   /**
    * Raw list that may be null; AppSerializer writes it through the serializer in childSerializers
    * slot 7.
    */
   public final List signatures;
   public final String downloadUrl;
   /**
    * One slot per serialized element, 11 in all, indexed like AppSerializer's descriptor. Only
    * slots 7 (signatures) and 10 (changelog) hold lazies. PUBLICATION mode lets racing threads
    * each run the initializer, but only one result is kept.
    */
   public static final Lazy[] childSerializers = new Lazy[]{null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueLambda(1)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueLambda(2))};

   public App(String packageName, String displayName, String versionName, Long versionCode, Integer minSdkLevel, Integer targetSdkLevel, boolean isDebuggable, List signatures, String downloadUrl) {
      this.packageName = packageName;
      this.displayName = displayName;
      this.versionName = versionName;
      this.versionCode = versionCode;
      this.minSdkLevel = minSdkLevel;
      this.targetSdkLevel = targetSdkLevel;
      this.isDebuggable = isDebuggable;
      this.signatures = signatures;
      this.downloadUrl = downloadUrl;
   }

   /**
    * Joins package and version name, so packageName "pkg" with versionName "1.0" gives "pkg
    * (1.0)"; a null versionName prints as null.
    */
   public final String getVersionLabel() {
      return this.packageName + " (" + this.versionName + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof App) {
            App app = (App) other;
            // Every field but packageName may be null, as decoding allows, so they go through Intrinsics.areEqual.
            if (this.packageName.equals(app.packageName) && Intrinsics.areEqual(this.displayName, app.displayName) && Intrinsics.areEqual(this.versionName, app.versionName) && Intrinsics.areEqual(this.versionCode, app.versionCode) && Intrinsics.areEqual(this.minSdkLevel, app.minSdkLevel) && Intrinsics.areEqual(this.targetSdkLevel, app.targetSdkLevel) && this.isDebuggable == app.isDebuggable && Intrinsics.areEqual(this.signatures, app.signatures) && Intrinsics.areEqual(this.downloadUrl, app.downloadUrl)) {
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
      // packageName is dereferenced without a null check, here and in equals, so it must never be
      // null; each other object field adds 0 when null.
      int packageNameHash = this.packageName.hashCode() * 31;
      String displayName = this.displayName;
      int versionNameHash = ((packageNameHash + (displayName == null ? 0 : displayName.hashCode())) * 31 + Objects.hashCode(this.versionName)) * 31;
      int versionCodeHash = (Objects.hashCode(this.versionCode) + versionNameHash) * 31;
      int minSdkLevelHash = (Objects.hashCode(this.minSdkLevel) + versionCodeHash) * 31;
      int targetSdkLevelHash = (Objects.hashCode(this.targetSdkLevel) + minSdkLevelHash) * 31;
      int isDebuggableHash = (Boolean.hashCode(this.isDebuggable) + targetSdkLevelHash) * 31;
      List signatures = this.signatures;
      int signaturesHash = (isDebuggableHash + (signatures == null ? 0 : signatures.hashCode())) * 31;
      String downloadUrl = this.downloadUrl;
      // Multiplying by 961 equals two more rounds of * 31 that add 0, as if releaseDate and
      // changelog were hashed as null.
      return (signaturesHash + (downloadUrl != null ? downloadUrl.hashCode() : 0)) * 961;
   }

   @Override
   public final String toString() {
      return new StringBuilder("App(packageName=").append(this.packageName).append(", displayName=").append(this.displayName)
            .append(", versionName=").append(this.versionName).append(", versionCode=").append(this.versionCode).append(", minSdkLevel=")
            .append(this.minSdkLevel).append(", targetSdkLevel=").append(this.targetSdkLevel).append(", isDebuggable=").append(this.isDebuggable)
            .append(", signatures=").append(this.signatures).append(", downloadUrl=").append(this.downloadUrl).append(", releaseDate=null, changelog=null)").toString();
   }
}

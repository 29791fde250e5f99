package core.telemetry;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Encodes App as 11 elements. Only package_name is required; the rest are optional.
 */
public final class AppSerializer implements w8.h {
   public static final AppSerializer INSTANCE;
   private static final u8.e_2 descriptor;

   @Override
   public final s8.a_2[] a() {
      // The array order must match the element indices declared in the static block.
      Lazy[] childSerializers = App.childSerializers;
      w8.q_2 stringSerializer = w8.q_2.a;
      s8.a_2 displayNameSerializer = okhttp3.internal.platform.c_2.x(stringSerializer);
      s8.a_2 versionNameSerializer = okhttp3.internal.platform.c_2.x(stringSerializer);
      s8.a_2 versionCodeSerializer = okhttp3.internal.platform.c_2.x(w8.j_2.a);
      w8.i intSerializer = w8.i.a;
      s8.a_2 minSdkLevelSerializer = okhttp3.internal.platform.c_2.x(intSerializer);
      s8.a_2 targetSdkLevelSerializer = okhttp3.internal.platform.c_2.x(intSerializer);
      // Indices 7 (signatures) and 10 (changelog) take their serializers from
      // App.childSerializers, at the same indices.
      s8.a_2 signaturesSerializer = okhttp3.internal.platform.c_2.x((s8.a_2) childSerializers[7].getValue());
      s8.a_2 downloadUrlSerializer = okhttp3.internal.platform.c_2.x(stringSerializer);
      s8.a_2 releaseDateSerializer = okhttp3.internal.platform.c_2.x(stringSerializer);
      s8.a_2 changelogSerializer = okhttp3.internal.platform.c_2.x((s8.a_2) childSerializers[10].getValue());
      return new s8.a_2[]{stringSerializer, displayNameSerializer, versionNameSerializer, versionCodeSerializer, minSdkLevelSerializer, targetSdkLevelSerializer, w8.c_2.a, signaturesSerializer, downloadUrlSerializer, releaseDateSerializer, changelogSerializer};
   }

   @Override
   public final u8.e_2 c() {
      return descriptor;
   }

   @Override
   public final void b(kotlinx.serialization.json.internal.a_2 encoder, Object value) {
      App app = (App) value;
      Intrinsics.checkNotNullParameter(app, "value");
      u8.e_2 descriptor = AppSerializer.descriptor;
      kotlinx.serialization.json.internal.a_2 composite = encoder.a(descriptor);
      Lazy[] childSerializers = App.childSerializers;
      String packageName = app.packageName;
      String downloadUrl = app.downloadUrl;
      List signatures = app.signatures;
      boolean isDebuggable = app.isDebuggable;
      Integer targetSdkLevel = app.targetSdkLevel;
      Integer minSdkLevel = app.minSdkLevel;
      Long versionCode = app.versionCode;
      String versionName = app.versionName;
      String displayName = app.displayName;
      composite.l(descriptor, 0, packageName);
      // An optional element is written when n(descriptor) is true or its value differs from its
      // default of null or false. The bare n calls before elements 2 to 5 gate nothing, so those
      // elements are always written, even when null.
      if (composite.n(descriptor) || displayName != null) {
         composite.h(descriptor, 1, w8.q_2.a, displayName);
      }

      composite.n(descriptor);
      w8.q_2 stringSerializer = w8.q_2.a;
      composite.h(descriptor, 2, stringSerializer, versionName);
      composite.n(descriptor);
      composite.h(descriptor, 3, w8.j_2.a, versionCode);
      composite.n(descriptor);
      w8.i intSerializer = w8.i.a;
      composite.h(descriptor, 4, intSerializer, minSdkLevel);
      composite.n(descriptor);
      composite.h(descriptor, 5, intSerializer, targetSdkLevel);
      if (composite.n(descriptor) || isDebuggable) {
         composite.c(descriptor, 6);
         composite.b(isDebuggable);
      }

      if (composite.n(descriptor) || signatures != null) {
         composite.h(descriptor, 7, (s8.a_2) childSerializers[7].getValue(), signatures);
      }

      if (composite.n(descriptor) || downloadUrl != null) {
         composite.h(descriptor, 8, stringSerializer, downloadUrl);
      }

      // App has no releaseDate or changelog field, so these are written as null only when
      // n(descriptor) is true.
      if (composite.n(descriptor)) {
         composite.h(descriptor, 9, stringSerializer, null);
      }

      if (composite.n(descriptor)) {
         composite.h(descriptor, 10, (s8.a_2) childSerializers[10].getValue(), null);
      }

      // Closes the composite opened by encoder.a.
      composite.m(descriptor);
   }

   static {
      INSTANCE = new AppSerializer();
      // The element names are the encoded keys, and true marks an element as optional. Renaming or
      // reordering them changes the wire format.
      w8.n_2 generatedDescriptor = new w8.n_2("core.telemetry.App", INSTANCE, 11);
      generatedDescriptor.i("package_name", false);
      generatedDescriptor.i("display_name", true);
      generatedDescriptor.i("version_name", true);
      generatedDescriptor.i("version_code", true);
      generatedDescriptor.i("min_sdk_level", true);
      generatedDescriptor.i("target_sdk_level", true);
      generatedDescriptor.i("is_debuggable", true);
      generatedDescriptor.i("signatures", true);
      generatedDescriptor.i("download_url", true);
      generatedDescriptor.i("release_date", true);
      generatedDescriptor.i("changelog", true);
      descriptor = generatedDescriptor;
   }
}

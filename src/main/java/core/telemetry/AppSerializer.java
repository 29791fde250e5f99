/*
 * Writes an App as an 11-element structure whose element names, order and optional flags are fixed
 * by the descriptor built in the static block. serialize opens a composite on the encoder and
 * writes package_name unconditionally. Each optional element is then written according to the
 * composite's shouldEncodeElementDefault result and the field's value, and the composite is
 * closed. childSerializers lists one serializer per element in the same index order, taking slots
 * 7 and 10 from App.childSerializers. release_date and changelog have no App field and are only
 * ever written as null.
 */
package core.telemetry;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import serialization.StreamingJsonEncoder;
import serialization.StreamingSerializer;

public final class AppSerializer implements StreamingSerializer {
   public static final AppSerializer INSTANCE;
   /**
    * Set once in the static block after INSTANCE exists, and shared by every serialize call.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = App.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer displayNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer versionNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer versionCodeSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer minSdkLevelSerializer = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer targetSdkLevelSerializer = BuiltinSerializersKt.getNullable(intSerializer);
      // getValue forces App's lazy for slot 7 on first use; slot 10 is forced the same way for
      // changelog below.
      KSerializer signaturesSerializer = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[7].getValue());
      KSerializer downloadUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer releaseDateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer changelogSerializer = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[10].getValue());
      return new KSerializer[]{stringSerializer, displayNameSerializer, versionNameSerializer, versionCodeSerializer, minSdkLevelSerializer, targetSdkLevelSerializer, BooleanSerializer.INSTANCE, signaturesSerializer, downloadUrlSerializer, releaseDateSerializer, changelogSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(StreamingJsonEncoder encoder, Object value) {
      App app = (App) value;
      // A null value throws here, before any structure is opened.
      Intrinsics.checkNotNullParameter(app, "value");
      SerialDescriptor descriptor = AppSerializer.descriptor;
      // All element writes go through the returned composite rather than the encoder itself.
      StreamingJsonEncoder composite = encoder.beginStructure(descriptor);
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
      // Element 0 is the descriptor's only required element and is written with no condition.
      composite.encodeStringElement(descriptor, 0, packageName);
      // An optional element is written when shouldEncodeElementDefault(descriptor) is true or its
      // value differs from its default of null or false. The bare calls before elements 2 to 5 gate
      // nothing, so those elements are always written, even when null.
      if (composite.shouldEncodeElementDefault(descriptor) || displayName != null) {
         // Example: with displayName null and the check returning false, nothing is written for
         // display_name.
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, displayName);
      }

      composite.shouldEncodeElementDefault(descriptor);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, versionName);
      composite.shouldEncodeElementDefault(descriptor);
      composite.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, versionCode);
      composite.shouldEncodeElementDefault(descriptor);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(descriptor, 4, intSerializer, minSdkLevel);
      composite.shouldEncodeElementDefault(descriptor);
      composite.encodeNullableSerializableElement(descriptor, 5, intSerializer, targetSdkLevel);
      // A boolean has no null, so false stands for the default: with isDebuggable false and the
      // check returning false, element 6 is left out. When written, encodeElement names index 6
      // and encodeBoolean supplies its value.
      if (composite.shouldEncodeElementDefault(descriptor) || isDebuggable) {
         composite.encodeElement(descriptor, 6);
         composite.encodeBoolean(isDebuggable);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || signatures != null) {
         // The serializer comes from App.childSerializers slot 7, the same one childSerializers
         // exposes for this element.
         composite.encodeNullableSerializableElement(descriptor, 7, (KSerializer) childSerializers[7].getValue(), signatures);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || downloadUrl != null) {
         composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, downloadUrl);
      }

      // App has no releaseDate or changelog field, so these are written as null only when
      // shouldEncodeElementDefault(descriptor) is true.
      if (composite.shouldEncodeElementDefault(descriptor)) {
         composite.encodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
      }

      if (composite.shouldEncodeElementDefault(descriptor)) {
         composite.encodeNullableSerializableElement(descriptor, 10, (KSerializer) childSerializers[10].getValue(), null);
      }

      // Closes the composite opened by encoder.beginStructure.
      composite.endStructure(descriptor);
   }

   static {
      // INSTANCE is created first because the descriptor constructor takes it; the 11 passed must
      // equal the number of addElement calls.
      INSTANCE = new AppSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("core.telemetry.App", INSTANCE, 11);
      // addElement order sets each element's index; false marks package_name as the only required
      // element, and true marks the rest optional.
      generatedDescriptor.addElement("package_name", false);
      generatedDescriptor.addElement("display_name", true);
      generatedDescriptor.addElement("version_name", true);
      generatedDescriptor.addElement("version_code", true);
      generatedDescriptor.addElement("min_sdk_level", true);
      generatedDescriptor.addElement("target_sdk_level", true);
      generatedDescriptor.addElement("is_debuggable", true);
      generatedDescriptor.addElement("signatures", true);
      generatedDescriptor.addElement("download_url", true);
      generatedDescriptor.addElement("release_date", true);
      generatedDescriptor.addElement("changelog", true);
      descriptor = generatedDescriptor;
   }
}

/*
 * Turns three untyped values, in the order logId, key, value_ that getPropertiesForLog selects,
 * into a PropertyRecord. A wrong type throws ClassCastException, and a null logId throws on
 * unboxing.
 */
package app.telemetry;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyRecordFactory implements Function3 {
   @Override
   public final Object invoke(Object logId, Object key, Object value_) {
      long logIdValue = (Long) logId;
      String keyString = (String) key;
      String valueString = (String) value_;
      Intrinsics.checkNotNullParameter(keyString, "key");
      Intrinsics.checkNotNullParameter(valueString, "value_");
      return new PropertyRecord(logIdValue, keyString, valueString);
   }
}

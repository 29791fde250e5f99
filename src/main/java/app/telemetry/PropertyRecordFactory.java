package app.telemetry;

import functions.TriFunction;

import runtime.KotlinIntrinsics;

public final class PropertyRecordFactory implements TriFunction {
   @Override
   public final Object invoke(Object logId, Object key, Object value_) {
      long logIdValue = (Long) logId;
      String keyString = (String) key;
      String valueString = (String) value_;
      KotlinIntrinsics.checkNotNullParameter(keyString, "key");
      KotlinIntrinsics.checkNotNullParameter(valueString, "value_");
      return new PropertyRecord(logIdValue, keyString, valueString);
   }
}

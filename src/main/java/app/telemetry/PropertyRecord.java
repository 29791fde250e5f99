/*
 * Immutable value holding one Property row, compared and hashed by log id, key and value.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyRecord {
   public final long logId;

   public final String key;

   public final String value_;

   public PropertyRecord(long logId, String key, String value_) {
      // Rejecting null here lets hashCode call key and value_ without null checks.
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value_, "value_");
      this.logId = logId;
      this.key = key;
      this.value_ = value_;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PropertyRecord)) {
         return false;
      } else {
         PropertyRecord record = (PropertyRecord)other;
         if (this.logId != record.logId) {
            return false;
         } else if (!Intrinsics.areEqual(this.key, record.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value_, record.value_);
         }
      }
   }

   public int hashCode() {
      int hash = java.lang.Long.hashCode(this.logId);
      // Equals (Long.hashCode(logId)*31 + key hash)*31 + value hash: logId 1, key "a" and value
      // "b" give (31 + 97)*31 + 98 = 4066.
      return this.value_.hashCode() + (hash * 31 + this.key.hashCode()) * 31;
   }

   public String toString() {
      return "Property(logId=" + this.logId + ", key=" + this.key + ", value_=" + this.value_ + ')';
   }
}

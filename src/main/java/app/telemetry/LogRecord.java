/*
 * Immutable value holding one Log row in nine fields, compared and hashed by all of them;
 * LogQueries builds it from a cursor.
 */
package app.telemetry;

import core.telemetry.LogType;

import kotlin.jvm.internal.Intrinsics;

public final class LogRecord {
   public final long recordId;

   public final long timestamp;

   public final LogType type;

   public final String tag;

   public final String method;

   public final String message;

   public final String stackTrace;

   public final String stackTraceHash;

   public final String logCat;

   /**
    * Stores the fields without checks. Tag, method and message must be non-null because hashCode
    * calls them directly, while the last three may be null.
    */
   public LogRecord(long recordId, long timestamp, LogType type, String tag, String method, String message, String stackTrace, String stackTraceHash, String logCat) {
      this.recordId = recordId;
      this.timestamp = timestamp;
      this.type = type;
      this.tag = tag;
      this.method = method;
      this.message = message;
      this.stackTrace = stackTrace;
      this.stackTraceHash = stackTraceHash;
      this.logCat = logCat;
   }

   /**
    * Compares fields in declaration order and stops at the first difference. Type uses ==, which
    * for enum constants matches equals, and strings use null-tolerant areEqual.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LogRecord)) {
         return false;
      } else {
         LogRecord record = (LogRecord)other;
         if (this.recordId != record.recordId) {
            return false;
         } else if (this.timestamp != record.timestamp) {
            return false;
         } else if (this.type != record.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.tag, record.tag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.method, record.method)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, record.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stackTrace, record.stackTrace)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stackTraceHash, record.stackTraceHash)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.logCat, record.logCat);
         }
      }
   }

   public int hashCode() {
      // Builds the usual 31-based polynomial over the nine fields in order, (((id*31 +
      // timestamp)*31 + type)*31 + ...)*31 + logCat. Int overflow wraps, and a null optional field
      // counts as 0.
      int hash = java.lang.Long.hashCode(this.recordId) * 31;
      hash = (java.lang.Long.hashCode(this.timestamp) + hash) * 31;
      hash = ((((this.type.hashCode() + hash) * 31 + this.tag.hashCode()) * 31 + this.method.hashCode()) * 31 + this.message.hashCode()) * 31;
      hash = (hash + (this.stackTrace == null ? 0 : this.stackTrace.hashCode())) * 31;
      hash = (hash + (this.stackTraceHash == null ? 0 : this.stackTraceHash.hashCode())) * 31;
      return hash + (this.logCat == null ? 0 : this.logCat.hashCode());
   }

   public String toString() {
      // Prints the table-style names _id and timestampMs in place of the field names.
      return "Log(_id=" + this.recordId + ", timestampMs=" + this.timestamp + ", type=" + this.type + ", tag=" + this.tag + ", method=" + this.method + ", message=" + this.message + ", stackTrace=" + this.stackTrace + ", stackTraceHash=" + this.stackTraceHash + ", logCat=" + this.logCat + ')';
   }
}

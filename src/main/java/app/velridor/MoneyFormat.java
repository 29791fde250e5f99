/*
 * Shared money helpers used by the calculation tasks and the view model. They resolve the default
 * locale's currency symbol once, round amounts away from zero to a given scale, format
 * percentages, and turn typed text into amounts with at least two decimals.
 */
package app.velridor;

import core.telemetry.TelemetryHolder;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Currency;
import java.util.Locale;

import kotlin.UninitializedPropertyAccessException;

public abstract class MoneyFormat {
   public static final String currencySymbol;
   public static final BigDecimal thousand;

   static {
      String symbol;
      try {
         // Currency.getInstance throws for a locale with no supported country, which sends control
         // to the fallback below.
         symbol = Currency.getInstance(Locale.getDefault()).getSymbol();
      } catch (Throwable e) {
         TelemetryHolder.getInstance().logError("VelriDorViewModel", "CURRENCY_SYMBOL", e, false, null);
         // This one exception type is rethrown after logging. Any other failure falls back to a
         // null symbol.
         if (e instanceof UninitializedPropertyAccessException) {
            throw e;
         }

         symbol = null;
      }

      // Falls back to "$" when no symbol could be resolved.
      currencySymbol = symbol == null ? "$" : symbol;
      thousand = BigDecimal.valueOf(1000);
   }

   public static final BigDecimal roundUp(BigDecimal $this$roundUp, int scale) {
      try {
         // RoundingMode.UP rounds away from zero, so 1.231 becomes 1.24 and -1.231 becomes -1.24.
         return $this$roundUp.setScale(scale, RoundingMode.UP);
      } catch (ArithmeticException e) {
         return $this$roundUp.scaleByPowerOfTen(scale).round(MathContext.UNLIMITED).scaleByPowerOfTen(-scale);
      }
   }

   public static final BigDecimal roundToCents(BigDecimal $this$roundToCents) {
      return roundUp($this$roundToCents, 2);
   }

   public static final String formatPercent(BigDecimal $this$formatPercent) {
      // Values of 1000 or more show a warning sign instead of a number. For example, 15 becomes
      // "15.00 %".
      if ($this$formatPercent.compareTo(thousand) < 0) {
         return "" + roundUp($this$formatPercent, 2) + " %";
      }

      return "\u26a0";
   }

   /**
    * The amount typed in a field, in cents at least (so "30" is 30.00 and divisions keep the cents); an empty or
    * unreadable field counts as zero.
    */
   public static BigDecimal parseDecimal(CharSequence text) {
      try {
         BigDecimal value = new BigDecimal(text.toString().trim());
         // Surrounding whitespace is trimmed first. Input with more than two decimals keeps all of
         // them unrounded, so "1.234" stays 1.234.
         return value.scale() < 2 ? value.setScale(2) : value;
      } catch (NumberFormatException e) {
         return BigDecimal.ZERO.setScale(2);
      }
   }
}

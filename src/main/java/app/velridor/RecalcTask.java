/*
 * Recalculates the bill after a rounding request. Action 0 raises the per-person share to the next
 * 0.50 step, and any other action raises the total. The task then rederives tip, percent and the
 * other amount on the shared VelriDorViewModel and publishes rounded values to its LiveData. As a
 * Function0 it can be passed to runGuarded so the updates it triggers do not start a second
 * calculation.
 */
package app.velridor;

import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;
import java.math.RoundingMode;
import kotlin.Unit;

public final class RecalcTask implements Function0 {
   /**
    * 0 selects per-person rounding, and every other value selects total rounding.
    */
   public final int action;
   public final VelriDorViewModel state;

   public RecalcTask(VelriDorViewModel state, int action) {
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0: {
            VelriDorViewModel model = this.state;
            // Raise the per-person share to the next multiple of 0.50
            BigDecimal doubled = model.perPerson.multiply(new BigDecimal("2"));
            RoundingMode mode = RoundingMode.UP;
            // Worked example: a share of 12.30 doubles to 24.60, rounds up to 25.00, and halves to
            // 12.50. If the share is already 12.50, the doubled 25.00 equals the rounded value, so
            // 1.00 is added to give 26.00 and then 13.00. Each run therefore moves up a step.
            BigDecimal rounded = doubled.setScale(0, mode).setScale(2);
            if (rounded.compareTo(doubled) == 0) {
               rounded = rounded.add(new BigDecimal("1.00"));
            }

            // Halving a whole number at scale 2 is exact, so the rounding mode never changes the
            // result here.
            BigDecimal perPerson = rounded.divide(new BigDecimal("2"), mode);
            model.perPerson = perPerson;
            BigDecimal people = BigDecimal.valueOf((long)model.people);
            // The total is rebuilt from the rounded share, and the tip absorbs the whole
            // difference from base plus tax.
            BigDecimal total = perPerson.multiply(people);
            model.total = total;
            BigDecimal tip = total.subtract(model.base).subtract(model.tax);
            model.tip = tip;

            try {
               BigDecimal hundred = BigDecimal.valueOf(100L);
               BigDecimal scaledTip = tip.multiply(hundred);
               // A zero base throws ArithmeticException, which is caught, so percent keeps its
               // previous value. The quotient's scale is the scale of tip times 100.
               model.percent = scaledTip.divide(model.base, RoundingMode.HALF_EVEN);
            } catch (ArithmeticException e) {
            }

            model.perPersonLive.setValue(MoneyFormat.roundUp(model.perPerson, 2));
            model.totalLive.setValue(MoneyFormat.roundToCents(model.total));
            model.tipLive.setValue(MoneyFormat.roundUp(model.tip, 2));
            model.percentLive.setValue(MoneyFormat.roundUp(model.percent, 2));
            break;
         }
         default: {
            VelriDorViewModel model = this.state;
            // Raise the total to the next multiple of 0.50
            BigDecimal doubled = model.total.multiply(new BigDecimal("2"));
            BigDecimal rounded = doubled.setScale(0, RoundingMode.UP).setScale(2);
            if (rounded.compareTo(doubled) == 0) {
               rounded = rounded.add(new BigDecimal("1.00"));
            }

            // The doubled value is whole, so halving it lands on a .00 or .50 amount exactly.
            BigDecimal total = rounded.divide(new BigDecimal("2"), RoundingMode.DOWN);
            model.total = total;
            BigDecimal tip = total.subtract(model.base).subtract(model.tax);
            model.tip = tip;

            try {
               BigDecimal hundred = BigDecimal.valueOf(100L);
               BigDecimal scaledTip = tip.multiply(hundred);
               model.percent = scaledTip.divide(model.base, RoundingMode.HALF_EVEN);
            } catch (ArithmeticException e) {
            }

            BigDecimal people = BigDecimal.valueOf((long)model.people);
            // The quotient keeps the total's scale of 2, so 25.00 split 3 ways is 8.33.
            model.perPerson = model.total.divide(people, RoundingMode.HALF_EVEN);
            model.totalLive.setValue(MoneyFormat.roundToCents(model.total));
            model.tipLive.setValue(MoneyFormat.roundUp(model.tip, 2));
            model.percentLive.setValue(MoneyFormat.roundUp(model.percent, 2));
            model.perPersonLive.setValue(MoneyFormat.roundUp(model.perPerson, 2));
            break;
         }
      }

      return Unit.INSTANCE;
   }
}

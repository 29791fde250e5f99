/*
 * Applies a single edited value to the shared model and recomputes the figures that depend on it.
 * Action 0 sets the tip, 1 the per-person share, 2 the total, 3 the percentage, 4 the tax, and any
 * other value sets the base. The amount edits (tip, share, total) derive percent as tip over base.
 * The percentage, tax and base edits instead derive tip as base times percent over 100. Every case
 * publishes the recomputed values but leaves the LiveData of the edited field untouched.
 */
package app.velridor;

import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;
import java.math.RoundingMode;
import kotlin.Unit;

public final class SetValueTask implements Function0 {
   public final BigDecimal value;
   public final VelriDorViewModel state;
   public final int action;

   public SetValueTask(VelriDorViewModel state, BigDecimal value, int action) {
      this.action = action;
      this.state = state;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0: {
            // New tip amount
            VelriDorViewModel model = this.state;
            model.tip = this.value;
            // The tip is taken as given, and the total is simply the sum of its parts.
            BigDecimal total = model.base.add(model.tax).add(model.tip);
            model.total = total;

            try {
               BigDecimal hundred = BigDecimal.valueOf(100L);
               BigDecimal scaledTip = model.tip.multiply(hundred);
               // A zero base throws here and is caught, so percent keeps its old value while total
               // and share still update.
               model.percent = scaledTip.divide(model.base, RoundingMode.HALF_EVEN);
            } catch (ArithmeticException e) {
            }

            BigDecimal people = BigDecimal.valueOf((long)model.people);
            // The share keeps the total's scale with half-even rounding. With 0 people, the
            // division throws ArithmeticException and it is not caught.
            model.perPerson = model.total.divide(people, RoundingMode.HALF_EVEN);
            model.totalLive.setValue(MoneyFormat.roundToCents(model.total));
            model.percentLive.setValue(MoneyFormat.roundUp(model.percent, 2));
            model.perPersonLive.setValue(MoneyFormat.roundUp(model.perPerson, 2));
            break;
         }
         case 1: {
            // New per-person amount
            VelriDorViewModel model = this.state;
            BigDecimal perPerson = this.value;
            model.perPerson = perPerson;
            BigDecimal people = BigDecimal.valueOf((long)model.people);
            // Scales add on multiplication, so 12.50 times 3 is 37.50. The tip is then whatever
            // remains after base and tax.
            BigDecimal total = perPerson.multiply(people);
            model.total = total;
            BigDecimal tip = total.subtract(model.base).subtract(model.tax);
            model.tip = tip;

            try {
               BigDecimal hundred = BigDecimal.valueOf(100L);
               BigDecimal scaledTip = tip.multiply(hundred);
               // Only this case divides by the base rounded up to cents, so a base of 10.005 is
               // treated as 10.01.
               model.percent = scaledTip.divide(MoneyFormat.roundUp(model.base, 2), RoundingMode.HALF_EVEN);
            } catch (ArithmeticException e) {
            }

            model.totalLive.setValue(MoneyFormat.roundToCents(model.total));
            model.tipLive.setValue(MoneyFormat.roundUp(model.tip, 2));
            model.percentLive.setValue(MoneyFormat.roundUp(model.percent, 2));
            break;
         }
         case 2: {
            // New total
            VelriDorViewModel model = this.state;
            BigDecimal total = this.value;
            model.total = total;
            // The tip is the remainder of the new total, and it can be negative if the total is
            // below base plus tax.
            BigDecimal tip = total.subtract(model.base).subtract(model.tax);
            model.tip = tip;

            try {
               BigDecimal hundred = BigDecimal.valueOf(100L);
               BigDecimal scaledTip = tip.multiply(hundred);
               model.percent = scaledTip.divide(model.base, RoundingMode.HALF_EVEN);
            } catch (ArithmeticException e) {
            }

            BigDecimal people = BigDecimal.valueOf((long)model.people);
            model.perPerson = model.total.divide(people, RoundingMode.HALF_EVEN);
            model.tipLive.setValue(MoneyFormat.roundUp(model.tip, 2));
            model.percentLive.setValue(MoneyFormat.roundUp(model.percent, 2));
            model.perPersonLive.setValue(MoneyFormat.roundUp(model.perPerson, 2));
            break;
         }
         case 3: {
            // New tip percentage
            BigDecimal percent = this.value;
            VelriDorViewModel model = this.state;
            model.percent = percent;
            BigDecimal product = model.base.multiply(model.percent);
            // Shifting the decimal point divides by 100 exactly. A base of 40.00 times 15.00 gives
            // 600.0000, which becomes a tip of 6.000000.
            model.tip = product.scaleByPowerOfTen(-2);
            BigDecimal total = model.base.add(model.tax).add(model.tip);
            model.total = total;
            BigDecimal people = BigDecimal.valueOf((long)model.people);
            // In that example the total is 46.000000, so the share keeps six decimals: split 3
            // ways it is 15.333333, and it is shown as 15.34.
            model.perPerson = total.divide(people, RoundingMode.HALF_EVEN);
            model.tipLive.setValue(MoneyFormat.roundUp(model.tip, 2));
            model.totalLive.setValue(MoneyFormat.roundToCents(model.total));
            model.perPersonLive.setValue(MoneyFormat.roundUp(model.perPerson, 2));
            break;
         }
         case 4: {
            // New tax amount
            BigDecimal tax = this.value;
            VelriDorViewModel model = this.state;
            model.tax = tax;
            // A tax change recomputes the tip from the stored percent, so the tip stays a
            // percentage of the base and does not depend on the tax.
            BigDecimal product = model.base.multiply(model.percent);
            model.tip = product.scaleByPowerOfTen(-2);
            BigDecimal total = model.base.add(model.tax).add(model.tip);
            model.total = total;
            BigDecimal people = BigDecimal.valueOf((long)model.people);
            model.perPerson = total.divide(people, RoundingMode.HALF_EVEN);
            // Rounding up twice gives the same result as once, because the inner result already
            // has scale 2.
            model.tipLive.setValue(MoneyFormat.roundUp(MoneyFormat.roundUp(model.tip, 2), 2));
            model.totalLive.setValue(MoneyFormat.roundToCents(model.total));
            model.perPersonLive.setValue(MoneyFormat.roundUp(model.perPerson, 2));
            break;
         }
         default: {
            // New base amount
            VelriDorViewModel model = this.state;
            BigDecimal base = this.value;
            model.base = base;
            // The tip is recomputed from the new base and the kept percent. For example, 80.00 at
            // 15.00 percent gives 12.000000.
            BigDecimal product = base.multiply(model.percent);
            model.tip = product.scaleByPowerOfTen(-2);
            BigDecimal total = model.base.add(model.tax).add(model.tip);
            model.total = total;
            BigDecimal people = BigDecimal.valueOf((long)model.people);
            model.perPerson = total.divide(people, RoundingMode.HALF_EVEN);
            model.tipLive.setValue(MoneyFormat.roundUp(model.tip, 2));
            model.totalLive.setValue(MoneyFormat.roundToCents(model.total));
            model.perPersonLive.setValue(MoneyFormat.roundUp(model.perPerson, 2));
            break;
         }
      }

      return Unit.INSTANCE;
   }
}

/*
 * Holds the state of one bill: base, tax, tip percentage, tip, total, per-person share and head
 * count. It also holds LiveData for the four values that the calculation tasks publish. RecalcTask
 * and SetValueTask write the fields directly, and runGuarded keeps one such task from starting
 * another. buildSummary turns the current fields into one line of text.
 */
package app.velridor;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;

import np.NPFog;

public final class VelriDorViewModel {
   public BigDecimal base;
   public final MutableLiveData percentLive;
   public BigDecimal percent;
   public final MutableLiveData tipLive;
   public BigDecimal tip;
   public final MutableLiveData totalLive;
   public BigDecimal total;
   public BigDecimal tax;
   public final MutableLiveData perPersonLive;
   public BigDecimal perPerson;
   /**
    * Starts at 1, and every per-person division in the tasks divides by this count.
    */
   public int people = 1;
   /**
    * Set only while runGuarded is running a callback.
    */
   public boolean updating;

   public VelriDorViewModel() {
      BigDecimal zero = BigDecimal.ZERO;
      this.base = zero;
      this.tax = zero;
      this.percentLive = new MutableLiveData();
      this.percent = zero;
      this.tipLive = new MutableLiveData();
      this.tip = zero;
      this.totalLive = new MutableLiveData();
      // Numerically zero with scale 0, the same as the other zero fields.
      this.total = BigDecimal.valueOf(0L);
      this.perPersonLive = new MutableLiveData();
      this.perPerson = zero;
   }

   // Runs the callback unless another update is already in progress
   public final void runGuarded(Function0 callback) {
      // A call made while another callback is running is skipped entirely, not queued.
      if (!this.updating) {
         this.updating = true;
         callback.invoke();
         this.updating = false;
      }

   }

   public final String buildSummary(Context context) {
      // Label texts for the summary come from string resources.
      String baseLabel = context.getString(NPFog.d(2146228998));
      String tipLabel = context.getString(NPFog.d(2146228975));
      String taxLabel = context.getString(NPFog.d(2146228981));
      String totalLabel = context.getString(NPFog.d(2146228971));
      String perPersonLabel = context.getString(NPFog.d(2146228820));
      StringBuilder builder = new StringBuilder();
      String symbol = MoneyFormat.currencySymbol;
      // Produces text such as the total label followed by "$46.00" when the symbol is "$" and the
      // total is 46.000000.
      builder.append(totalLabel + " " + symbol + MoneyFormat.roundToCents(this.total));
      builder.append(" = " + baseLabel + " " + symbol + MoneyFormat.roundUp(this.base, 2));
      BigDecimal roundedTax = MoneyFormat.roundUp(this.tax, 2);
      BigDecimal zero = BigDecimal.ZERO;
      // BigDecimal.equals also compares scale, so 0 and 0.00 are different values. Both are
      // checked so that a zero tax at either scale is left out of the summary.
      if (!roundedTax.equals(zero) && !roundedTax.equals(new BigDecimal("0.00"))) {
         builder.append(" + " + taxLabel + " " + symbol + MoneyFormat.roundUp(this.tax, 2));
      }

      BigDecimal roundedTip = MoneyFormat.roundUp(this.tip, 2);
      if (!roundedTip.equals(zero) && !roundedTip.equals(new BigDecimal("0.00"))) {
         builder.append(" + " + tipLabel + " " + symbol + MoneyFormat.roundUp(this.tip, 2));
      }

      // The share in brackets appears only when the bill is split, for example 15.34 per person
      // for 46.00 across 3 people.
      if (this.people != 1) {
         builder.append(" (" + perPersonLabel + " " + symbol + MoneyFormat.roundUp(this.perPerson, 2) + ")");
      }

      return builder.toString();
   }
}

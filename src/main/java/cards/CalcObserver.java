/*
 * Serves as a Kotlin observer callback for the calculator screen, with kind picking which value it
 * applies to the fragment's views. Kind 0 passes a slider value to updateSlider, and kind 1 shows
 * or hides the premium button from a product's status. Kinds 2, 3 and any other kind write the
 * tip, total and per-person amounts into their text fields. Every branch returns Unit.
 */
package cards;

import app.cards.CalcPreferences;

import android.view.View;

import app.velridor.AppPrefs;

import app.purchases.Product;
import app.purchases.ProductStatus;

import com.mivenia.milliways.CalcFragment;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import throttle.PeriodicThrottle;

public final class CalcObserver implements Function1 {
  public final int kind;
  public final CalcFragment fragment;

  public CalcObserver(CalcFragment calcFragment, int i) {
    this.kind = i;
    this.fragment = calcFragment;
  }

  @Override
  public final Object invoke(Object it) {
    final CalcFragment calcFragment;
    final int i = this.kind;
    final Unit unit = Unit.INSTANCE;
    calcFragment = this.fragment;
    switch (i) {
      case 0:
        BigDecimal slider = (BigDecimal) it;
        CalcPreferences calcPreferences = CalcFragment.Companion;
        // A null value throws here, before updateSlider is reached.
        Intrinsics.checkNotNull(slider);
        calcFragment.updateSlider(slider);
        return unit;
      case 1:
        Product product = (Product) it;
        CalcPreferences calcPreferences2 = CalcFragment.Companion;
        View view = calcFragment.getBinding().premiumButton;
        ProductStatus productStatus = product.status;
        boolean z;
        // The button can show only while the product is not purchased or is in error. Any other
        // status hides it without consulting the throttle.
        if (productStatus != ProductStatus.NOT_PURCHASED && productStatus != ProductStatus.ERROR) {
          z = false;
        } else {
          AppPrefs.INSTANCE.getClass();
          // In those two states, visibility follows the canExecute result of the throttle held in
          // AppPrefs.
          z = ((PeriodicThrottle) AppPrefs.showUnlockWhenEligible.getValue()).canExecute();
        }
        view.setVisibility(z ? View.VISIBLE : View.GONE);
        return unit;
      case 2:
        BigDecimal tip = (BigDecimal) it;
        CalcPreferences calcPreferences3 = CalcFragment.Companion;
        // String.valueOf uses BigDecimal.toString, so the value's scale is kept and 12.50 shows as
        // 12.50. A null value would show as the text null.
        calcFragment.getBinding().tipAmountValue.setText(String.valueOf(tip));
        return unit;
      case 3:
        BigDecimal total = (BigDecimal) it;
        CalcPreferences calcPreferences4 = CalcFragment.Companion;
        calcFragment.getBinding().totalAmountValue.setText(String.valueOf(total));
        return unit;
      default:
        BigDecimal perPerson = (BigDecimal) it;
        CalcPreferences calcPreferences5 = CalcFragment.Companion;
        calcFragment.getBinding().perPersonAmountValue.setText(String.valueOf(perPerson));
        return unit;
    }
  }
}

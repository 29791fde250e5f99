/*
 * Reacts to changes on the calculator's two sliders, with the branch chosen by kind: kind 0
 * handles the tip percentage slider and any other kind handles the split-by slider. Each branch
 * refreshes a caption on the fragment's binding. Only changes made by the user reach the
 * fragment's VelriDorViewModel, so slider updates made by code do not feed back into the
 * calculator.
 */
package app.cards;

import android.widget.TextView;

import app.velridor.MoneyFormat;
import app.velridor.SetValueTask;
import app.velridor.VelriDorViewModel;

import com.mivenia.milliways.CalcFragment;
import com.google.android.material.slider.Slider;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

import np.NPFog;

public final class SliderChangeListener implements Slider.OnChangeListener {
  public final int kind;
  public final CalcFragment fragment;

  public SliderChangeListener(CalcFragment calcFragment, int i) {
    this.kind = i;
    this.fragment = calcFragment;
  }

  public final void onValueChange(Slider slider, float value, boolean fromUser) {
    final int i = this.kind;
    CalcFragment calcFragment = this.fragment;
    CalcPreferences calcPreferences = CalcFragment.Companion;
    switch (i) {
      case 0:
        // The value comes from the tip slider itself rather than the value argument. Going through
        // String.valueOf gives the float's shortest decimal form, so 15.0f becomes 15.0 rather
        // than a long binary expansion.
        BigDecimal bigDecimal =
            new BigDecimal(String.valueOf(calcFragment.getBinding().tipPercentSlider.getValue()));
        String sliderOrEditTextPref = CalcPreferences.getSliderOrEditTextPref(CalcFragment.Companion);
        PreferenceEditMode preferenceEditMode;
        if (sliderOrEditTextPref != null) {
          try {
            // An unknown stored name falls back to SLIDER, while a null preference leaves the mode
            // null. Both differ from EDIT_TEXT, so in either case the caption still updates.
            preferenceEditMode = PreferenceEditMode.valueOf(sliderOrEditTextPref);
          } catch (IllegalArgumentException e) {
            preferenceEditMode = PreferenceEditMode.SLIDER;
          }
        } else {
          preferenceEditMode = null;
        }
        if (preferenceEditMode != PreferenceEditMode.EDIT_TEXT) {
          calcFragment.getBinding().tipPercentCaption.setText(
              MoneyFormat.formatPercent(bigDecimal));
        }
        if (fromUser) {
          VelriDorViewModel velriDorViewModel = calcFragment.calculator;
          velriDorViewModel.getClass();
          // The new percentage is handed to the model as a SetValueTask run through runGuarded,
          // with the same BigDecimal that was shown in the caption.
          velriDorViewModel.runGuarded(new SetValueTask(velriDorViewModel, bigDecimal, 3));
        }
        return;
      default:
        TextView splitByCaption = calcFragment.getBinding().splitByCaption;
        Object[] formatArgs = new Object[1];
        // The float is truncated toward zero, so 2.0 gives 2. The same int is shown in the caption
        // and used as the head count.
        int i2 = (int) value;
        formatArgs[0] = i2;
        splitByCaption.setText(calcFragment.getResources().getString(NPFog.d(2146228875), formatArgs));
        if (fromUser) {
          VelriDorViewModel velriDorViewModel2 = calcFragment.calculator;
          velriDorViewModel2.getClass();
          // While the model is already updating, this change is dropped entirely, and people is
          // left unchanged.
          if (!velriDorViewModel2.updating) {
            velriDorViewModel2.updating = true;
            velriDorViewModel2.people = i2;
            BigDecimal bigDecimal2 = velriDorViewModel2.total;
            BigDecimal bigDecimalValueOf = BigDecimal.valueOf(i2);
            Intrinsics.checkNotNullExpressionValue(bigDecimalValueOf, "valueOf(...)");
            RoundingMode roundingMode = RoundingMode.HALF_EVEN;
            // divide with only a rounding mode keeps total's scale, so a total of 10.00 split by 3
            // gives 3.33. The head count must be non-zero, because BigDecimal.divide throws
            // ArithmeticException on a zero divisor.
            BigDecimal bigDecimalDivide = bigDecimal2.divide(bigDecimalValueOf, roundingMode);
            Intrinsics.checkNotNullExpressionValue(bigDecimalDivide, "divide(...)");
            velriDorViewModel2.perPerson = bigDecimalDivide;
            // The model keeps the plain quotient in perPerson, while observers of perPersonLive
            // receive it passed through MoneyFormat.roundUp with 2.
            velriDorViewModel2.perPersonLive.setValue(MoneyFormat.roundUp(bigDecimalDivide, 2));
            velriDorViewModel2.updating = false;
          }
        }
        return;
    }
  }
}

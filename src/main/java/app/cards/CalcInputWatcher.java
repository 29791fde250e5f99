/*
 * Each watcher is bound to one calculator field by inputIndex. On every change it re-reads that
 * field's full text from the fragment's binding rather than using the changed sequence. It parses
 * the text with MoneyFormat.parseDecimal and hands it to the view model as a SetValueTask run
 * through runGuarded. The task's numeric code does not equal the index: base amount 5, tax 4, tip
 * amount 0, tip percent 3, total 2, per-person 1.
 */
package app.cards;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivenia.milliways.CalcFragment;

import app.velridor.SetValueTask;
import app.velridor.VelriDorViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.velridor.MoneyFormat;

import java.math.BigDecimal;

/**
 * Forwards edits of one of the calculator's input fields, selected by the index, to the view model.
 */
public final class CalcInputWatcher implements TextWatcher {
    /**
     * 0 base amount, 1 tax, 2 tip amount, 3 tip percent, 4 total; any other value selects the
     * per-person field.
     */
    public final int inputIndex;
    public final CalcFragment fragment;

    public CalcInputWatcher(CalcFragment fragment, int index) {
        this.inputIndex = index;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(
            CharSequence s, int start, int count, int after) {
        // Nothing to do before a change; only the Kotlin non-null contract is enforced.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The parsed value comes from the bound EditText, so the watcher must be attached to the
        // matching field or the wrong text will be forwarded.
        switch (inputIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(s, "s");
                VelriDorViewModel calculator = fragment.calculator;
                Editable text = fragment.getBinding().baseAmountValue.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                BigDecimal it = MoneyFormat.parseDecimal(text);
                calculator.getClass();
                calculator.runGuarded(new SetValueTask(calculator, it, 5));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(s, "s");
                VelriDorViewModel calculator2 = fragment.calculator;
                Editable text2 = fragment.getBinding().taxValue.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                BigDecimal it2 = MoneyFormat.parseDecimal(text2);
                calculator2.getClass();
                calculator2.runGuarded(new SetValueTask(calculator2, it2, 4));
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(s, "text");
                VelriDorViewModel calculator3 = fragment.calculator;
                Editable text3 = fragment.getBinding().tipAmountValue.getText();
                Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                BigDecimal it3 = MoneyFormat.parseDecimal(text3);
                calculator3.getClass();
                calculator3.runGuarded(new SetValueTask(calculator3, it3, 0));
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(s, "text");
                CalcPreferences environment = CalcFragment.Companion;
                Editable text4 = fragment.getBinding().tipPercentValue.getText();
                Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
                BigDecimal it4 = MoneyFormat.parseDecimal(text4);
                VelriDorViewModel calculator4 = fragment.calculator;
                calculator4.getClass();
                calculator4.runGuarded(new SetValueTask(calculator4, it4, 3));
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(s, "text");
                VelriDorViewModel calculator5 = fragment.calculator;
                Editable text5 = fragment.getBinding().totalAmountValue.getText();
                Intrinsics.checkNotNullExpressionValue(text5, "getText(...)");
                BigDecimal it5 = MoneyFormat.parseDecimal(text5);
                calculator5.getClass();
                calculator5.runGuarded(new SetValueTask(calculator5, it5, 2));
                break;
            }
            // Reached for index 5 and for any out-of-range index.
            default: {
                Intrinsics.checkNotNullParameter(s, "text");
                VelriDorViewModel calculator6 = fragment.calculator;
                Editable text6 = fragment.getBinding().perPersonAmountValue.getText();
                Intrinsics.checkNotNullExpressionValue(text6, "getText(...)");
                BigDecimal it6 = MoneyFormat.parseDecimal(text6);
                calculator6.getClass();
                calculator6.runGuarded(new SetValueTask(calculator6, it6, 1));
                break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // All work happens in onTextChanged; this only checks for null.
        Intrinsics.checkNotNullParameter(s, "s");
    }
}

package app.velridor;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The calculator's rules: rounding, the guard, the zero bill and the summary's parts. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorRulesTest {
    private static BigDecimal d(String value) {
        return new BigDecimal(value);
    }

    @Test
    public void amountsRoundAwayFromZeroAndHugePercentsShowAWarning() {
        assertEquals(d("1.01"), MoneyFormat.roundUp(d("1.001"), 2));
        assertEquals(d("-1.01"), MoneyFormat.roundUp(d("-1.001"), 2));
        assertEquals("999.99 %", MoneyFormat.formatPercent(d("999.99")));
        assertEquals("\u26a0", MoneyFormat.formatPercent(d("1000")));
    }

    @Test
    public void anUpdateStartedDuringAnotherIsSkipped() {
        VelriDorViewModel model = new VelriDorViewModel();
        model.runGuarded(() -> {
            model.runGuarded(new SetValueTask(model, d("99"), 5));
            return null;
        });
        assertEquals(BigDecimal.ZERO, model.base);
    }

    @Test
    public void aTipOnAZeroBillKeepsThePercent() {
        VelriDorViewModel model = new VelriDorViewModel();
        model.runGuarded(new SetValueTask(model, d("15"), 3));
        model.runGuarded(new SetValueTask(model, d("5"), 0));
        assertEquals(d("15"), model.percent);
        assertEquals(d("5.00"), model.totalLive.getValue());
    }

    @Test
    public void theSummaryNamesTaxAndTheShareOnlyWhenThereAreAny() {
        VelriDorViewModel model = new VelriDorViewModel();
        model.runGuarded(new SetValueTask(model, d("10"), 3));
        model.runGuarded(new SetValueTask(model, d("40"), 5));
        assertEquals("Total $44.00 = Bill $40.00 + Tip $4.00", model.buildSummary(RuntimeEnvironment.getApplication()));
        model.runGuarded(new SetValueTask(model, d("6"), 4));
        model.people = 2;
        model.runGuarded(new SetValueTask(model, d("10"), 3));
        assertEquals("Total $50.00 = Bill $40.00 + Tax $6.00 + Tip $4.00 (Per person $25.00)",
                model.buildSummary(RuntimeEnvironment.getApplication()));
    }
}

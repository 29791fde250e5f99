package app.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The patterns that pick a payment line out of a notification. */
public class NotificationParsingTest {
    private static String amount(String line) {
        kotlin.text.MatchResult match = NotificationParsing.AMOUNT_PATTERN.find(line, 0);
        return match == null ? null : match.getGroups().get(1).getValue();
    }

    @Test
    public void anAmountHasTwoDecimalsAndMayHaveThousandsSeparators() {
        assertEquals("1,234.50", amount("Paid \u20ac1,234.50 to Shop"));
        assertEquals("9.99", amount("Charged 9.99"));
        assertNull(amount("Charged 9.9 today"));
        assertNull(amount("Order 12345"));
    }

    @Test
    public void aSpendingLineNamesACurrencySign() {
        assertTrue(NotificationParsing.CURRENCY_PATTERN.containsMatchIn("\u00a512.00"));
        assertTrue(NotificationParsing.CURRENCY_PATTERN.containsMatchIn("\u20ac3.50"));
        assertFalse(NotificationParsing.CURRENCY_PATTERN.containsMatchIn("USD 3.50"));
    }

}

package com.mivenia.milliways;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appOpensOnTheCalculator() {
        MilliwaysActivity activity = AppTestSupport.start().get();
        assertTrue(activity.getApplication() instanceof MilliwaysApplication);
        Fragment shown = AppTestSupport.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof CalcFragment);
        View root = shown.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.base_amount_value).getVisibility());
        assertTrue(root.findViewById(R.id.base_amount_value).hasFocus());
        assertEquals("0.00", ((EditText) root.findViewById(R.id.total_amount_value)).getText().toString());
        assertEquals("15.00 %", ((TextView) root.findViewById(R.id.tip_percent_caption)).getText().toString());
    }
}

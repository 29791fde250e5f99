package formatters;

import com.google.android.material.slider.LabelFormatter;

/**
 * Labels of the calculator's sliders: kind 7 the tip percent, kind 8 the number of people.
 */
public final class SliderLabelFormatter implements LabelFormatter {
    public final int kind;

    public SliderLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (this.kind) {
            case 7:
                return ((int) value) + " %";
            default:
                return String.valueOf((int) value);
        }
    }
}

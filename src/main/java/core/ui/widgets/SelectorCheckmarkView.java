package core.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.mivenia.milliways.R;

/**
 * The checkmark of a selectable card: a filled check when checked, an empty circle otherwise.
 */
public final class SelectorCheckmarkView extends AppCompatImageView implements Checkable {
    private boolean checked;

    public SelectorCheckmarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setImageResource(checked ? R.drawable.checkmark_checked : R.drawable.checkmark_unchecked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}

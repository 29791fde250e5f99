/*
 * Replaces the library's selection dialog with an AlertDialog built on each click, which lists the
 * entries as single-choice items and has a cancel button.
 */
package core.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;

import app.debug.DialogClickListener;
import app.debug.DismissClickListener;

import kotlin.collections.ArraysKt;

public final class ListPreference extends androidx.preference.ListPreference {
    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());

        dialogBuilder.setTitle(getTitle());

        // Position of the current value among the entry values. It is -1 when the value is null or
        // not found, which leaves no item checked.
        int index = ArraysKt.indexOf(getEntryValues(), getValue());

        DialogClickListener clickListener = new DialogClickListener(2, this);

        CharSequence[] items = getEntries();

        dialogBuilder.setSingleChoiceItems(items, index, clickListener);

        DismissClickListener dismissClickListener = new DismissClickListener(3);
        dialogBuilder.setNegativeButton(android.R.string.cancel, dismissClickListener);

        dialogBuilder.show();
    }
}

package core.preferences;

import android.content.Context;
import android.util.AttributeSet;

import alerts.AlertParams;

import dialogs.AlertDialogBuilder;

import app.debug.DialogClickListener;
import app.debug.DismissClickListener;

import collections.ArrayUtils;

public final class ListPreference extends androidx.preference.ListPreference {
    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows a single-choice AlertDialog built here instead of the stock preference dialog.
     */
    @Override
    public void m() {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(super.c);

        AlertParams params = (AlertParams) dialogBuilder.params;

        params.title = super.j;

        // Position of the current value X in the values W. It marks the checked row among the
        // labels V, so W and V must line up by index.
        int index = ArrayUtils.indexOf(super.W, super.X);

        DialogClickListener clickListener = new DialogClickListener(2, this);

        CharSequence[] items = super.V;

        dialogBuilder.setSingleChoiceItems(items, index, clickListener);

        DismissClickListener dismissClickListener = new DismissClickListener(3);
        dialogBuilder.setDismissListener(dismissClickListener);

        dialogBuilder.show();
    }
}

package common;

import android.app.Activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mivenia.milliways.R;

import core.googleplay.billing.GooglePlayException;
import helpers.ViewHelpers;

/**
 * The purchase error dialog: the error's message, and a button to the help page about purchase problems.
 */
public final class ErrorMessages {
    private ErrorMessages() {}

    public static void show(Activity activity, GooglePlayException exception, String helpUrl) {
        new MaterialAlertDialogBuilder(activity)
                .setMessage(exception.getMessage())
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(R.string.help, (dialog, which) ->
                        ViewHelpers.openLink(activity, helpUrl))
                .show();
    }
}

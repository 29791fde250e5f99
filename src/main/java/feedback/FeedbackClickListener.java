package feedback;

import android.app.Activity;
import android.content.DialogInterface;

import core.telemetry.Telemetry;
import helpers.ViewHelpers;

/**
 * Proceed of the "send feedback" dialog: opens the feedback e-mail that telemetry builds.
 */
public final class FeedbackClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Telemetry telemetry;
    public final int kind;

    public FeedbackClickListener(Activity activity, Telemetry telemetry, int kind) {
        this.activity = activity;
        this.telemetry = telemetry;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ViewHelpers.startActivity(this.activity, this.telemetry.buildFeedbackIntent());
    }
}

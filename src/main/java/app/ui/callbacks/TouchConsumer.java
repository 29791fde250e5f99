/*
 * Touch listener that consumes every touch event, returning true for every kind, so the view's own
 * touch handling never receives them.
 */
package app.ui.callbacks;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean consumed;
        switch (this.kind) {
            case 0:
                consumed = true;
                break;
            default:
                consumed = true;
                break;
        }
        return consumed;
    }
}

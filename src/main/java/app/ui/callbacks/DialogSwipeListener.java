/*
 * Cancels the held dialog when callback c reports the value 5; callback b does nothing.
 */
package app.ui.callbacks;

import android.view.View;

public final class DialogSwipeListener extends b5.g_2 {
    public final m6.a_2 dialog;

    public DialogSwipeListener(m6.a_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(View view) {
    }

    @Override
    public void c(View view, int i) {
        if (i == 5) {
            this.dialog.cancel();
        }
    }
}

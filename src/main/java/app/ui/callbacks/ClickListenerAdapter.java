/*
 * One click listener that does a different job for each kind, casting target to the type that kind
 * expects. Its jobs include cancelling a dialog subject to a theme attribute, swapping a date
 * picker's selector mode, and sending a button's message followed by a fixed follow-up message.
 * Others collapse a toolbar's expanded action view or hand the click to a Preference.
 */
package app.ui.callbacks;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import m.v2_2;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                m6.a_2 dialog = (m6.a_2) this.target;
                // Nothing happens unless m is set and the dialog is showing.
                if (dialog.m && dialog.isShowing()) {
                    // Reads the theme's close-on-touch-outside setting once.
                    if (!dialog.o) {
                        // o records that n already holds windowCloseOnTouchOutside, so the
                        // attributes are read at most once per dialog; n defaults to true when the
                        // theme does not define the attribute.
                        TypedArray array = dialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.n = array.getBoolean(0, true);
                        array.recycle();
                        dialog.o = true;
                    }
                    if (dialog.n) {
                        dialog.cancel();
                    }
                }
                return;
            }
            case 1: {
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) this.target;
                int selectorMode = picker.c0;
                // Modes 1 and 2 swap; any other mode is left unchanged, but U is still called with
                // H.
                if (selectorMode == 2) {
                    picker.T(1);
                } else if (selectorMode == 1) {
                    picker.T(2);
                }
                picker.U(picker.H);
                return;
            }
            case 2: {
                g.g_2 controller = (g.g_2) this.target;
                Message message;
                // Each of the three views maps to its own Message template, used only when that
                // template is non-null; Message.obtain sends a copy, so the template stays
                // reusable for later clicks.
                if (view == controller.i && controller.k != null) {
                    message = Message.obtain(controller.k);
                } else if (view == controller.l && controller.n != null) {
                    message = Message.obtain(controller.n);
                } else if (view == controller.o && controller.q != null) {
                    message = Message.obtain(controller.q);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, even when no template matched, with what 1 and b as obj.
                controller.F.obtainMessage(1, controller.b).sendToTarget();
                return;
            }
            case 3: {
                ((i6.b_2) this.target).getClass();
                return;
            }
            case 4: {
                ((k.a_2) this.target).a();
                return;
            }
            case 5: {
                v2_2 expandedMenuPresenter = ((Toolbar) this.target).N;
                // A null presenter, or a presenter with no expanded item, makes the click do
                // nothing.
                l.o_2 expandedItem = expandedMenuPresenter == null ? null : expandedMenuPresenter.d;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            }
            // Kind 6 and any unknown kind pass the clicked view to the Preference's s method.
            default: {
                ((Preference) this.target).s(view);
                return;
            }
        }
    }
}

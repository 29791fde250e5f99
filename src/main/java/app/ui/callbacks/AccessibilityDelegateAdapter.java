/*
 * Routes accessibility callbacks for several widgets through one delegate. Behaviour is chosen by
 * the kind number given at construction, and owner is cast to the widget type that kind expects. c
 * fills outgoing events, d fills node info and g handles performed actions. Kinds 0 and 6 pair
 * node action 1048576, added in d, with handling of that same action in g. Kind 5 forwards both d
 * and g to a delegate held by the owner instead of the base class.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.milliways.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import q1.t_2;
import q1.w_2;

import t1.a1_2;
import t1.d0_2;

public final class AccessibilityDelegateAdapter extends o0.b_2 {
    /**
     * Selects the branch in every callback and must match the runtime type of owner, because each
     * branch that reads owner casts it unchecked and fails with ClassCastException otherwise.
     */
    public final int kind;
    public final Object owner;

    public AccessibilityDelegateAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        // Only kind 3 adds anything: after the base class fills the event, it copies the button's
        // f field into the event's checked state.
        switch (this.kind) {
            case 3: {
                super.c(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.owner).f);
                return;
            }
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void d(View view, p0.d_2 info) {
        // Stays -1 for kind 5 when the view has no holder or the holder has no RecyclerView, and
        // that -1 is still passed on to the adapter.
        int adapterPosition = -1;
        int indexOfChild;
        switch (this.kind) {
            case 0: {
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                // When m is set, the node gets action 1048576 and is marked dismissable, which
                // matches g: g cancels the dialog for that action only while m is set.
                if (((m6.a_2) this.owner).m) {
                    info.a(1048576);
                    info.a.setDismissable(true);
                    return;
                }
                info.a.setDismissable(false);
                return;
            }
            case 1: {
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                MaterialButtonToggleGroup owner2 = (MaterialButtonToggleGroup) this.owner;
                int i = MaterialButtonToggleGroup.u;
                // Views that are not MaterialButtons get column index -1.
                if (!(view instanceof MaterialButton)) {
                    indexOfChild = -1;
                } else {
                    // Index among the visible buttons of the group.
                    indexOfChild = 0;
                    // Counts the MaterialButton children before the view that are not GONE (8);
                    // e.g. children A, B (gone) and C, all buttons, give C index 1. The view
                    // itself is matched before its own visibility is checked.
                    for (int i2 = 0; i2 < owner2.getChildCount(); i2++) {
                        if (owner2.getChildAt(i2) == view) {
                            // Reports row 0 of one row, column indexOfChild, one cell wide, not a
                            // heading, and uses the button's q field as the selected state.
                            info.a.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, indexOfChild, 1, false, ((MaterialButton) view).q));
                            return;
                        } else if ((owner2.getChildAt(i2) instanceof MaterialButton) && owner2.getChildAt(i2).getVisibility() != 8) {
                            indexOfChild++;
                        }
                    }
                    // Reached only when the view is not a child of the group, so it is reported at
                    // column -1.
                    indexOfChild = -1;
                }
                info.a.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, indexOfChild, 1, false, ((MaterialButton) view).q));
                return;
            }
            case 2: {
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                com.google.android.material.datepicker.l_2 owner3 = (com.google.android.material.datepicker.l_2) this.owner;
                // Picks the year-selection text when j0 has visibility 0 (VISIBLE) and the
                // day-selection text otherwise, then uses it as the label of action id 16.
                String toggleDescription = owner3.j0.getVisibility() == 0 ? owner3.m(R.string.mtrl_picker_toggle_to_year_selection) : owner3.m(R.string.mtrl_picker_toggle_to_day_selection);
                info.b(new p0.c_2(toggleDescription, 16));
                return;
            }
            case 3: {
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                CheckableImageButton owner4 = (CheckableImageButton) this.owner;
                // Checkable comes from g and checked from f, the same f that c copies into events.
                info.a.setCheckable(owner4.g);
                info.a.setChecked(owner4.f);
                return;
            }
            case 4: {
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.a.setCheckable(((NavigationMenuItemView) this.owner).z);
                return;
            }
            case 5: {
                // Lets the owner's g delegate fill the node, then passes the view's adapter
                // position to q, but only on adapters of type t_2.
                w_2 recyclerDelegate = (w_2) this.owner;
                recyclerDelegate.g.d(view, info);
                RecyclerView recyclerView = recyclerDelegate.f;
                // Throws NullPointerException here if the owner holds no RecyclerView.
                recyclerView.getClass();
                a1_2 holder = RecyclerView.L(view);
                if (holder != null) {
                    RecyclerView ownerRecyclerView = holder.r;
                    if (ownerRecyclerView != null) {
                        adapterPosition = ownerRecyclerView.I(holder);
                    }
                }
                d0_2 adapter = recyclerView.getAdapter();
                if (adapter instanceof t_2) {
                    ((t_2) adapter).q(adapterPosition);
                    return;
                }
                return;
            }
            default: {
                // Every kind without its own branch, including 6, marks the node dismissable and
                // adds action 1048576, though g acts on that action only for kinds 0 and 6.
                this.a_3.onInitializeAccessibilityNodeInfo(view, info.a);
                info.a(1048576);
                info.a.setDismissable(true);
                return;
            }
        }
    }

    @Override
    public boolean g(View view, int i, Bundle bundle) {
        boolean zG;
        switch (this.kind) {
            case 0: {
                // The action is consumed only while m is set; otherwise it falls to the base
                // class, so a dialog without m is never cancelled here.
                if (i == 1048576) {
                    m6.a_2 dialog = (m6.a_2) this.owner;
                    if (dialog.m) {
                        dialog.cancel();
                        return true;
                    }
                }
                zG = super.g(view, i, bundle);
                break;
            }
            case 5: {
                // Every action for kind 5 goes to the owner's g delegate and never to the base
                // class.
                zG = ((w_2) this.owner).g.g(view, i, bundle);
                break;
            }
            case 6: {
                // Action 1048576 calls a(3) on the owner and counts as handled without asking the
                // base class.
                if (i == 1048576) {
                    ((t5.i) this.owner).a(3);
                    zG = true;
                } else {
                    zG = super.g(view, i, bundle);
                }
                break;
            }
            default: {
                zG = super.g(view, i, bundle);
                break;
            }
        }
        return zG;
    }
}

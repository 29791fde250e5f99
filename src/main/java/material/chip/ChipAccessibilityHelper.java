/*
 * Presents a Chip to accessibility services as two virtual views: id 0 for the chip body and id 1
 * for its close icon. Hit testing, the list of visible views, node contents, click actions and
 * focus changes all key on these two ids. The close icon appears only when owner.d() returns true.
 * For the visible list it also needs a drawable showing the icon and a non-null owner.j.
 */
package material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfo;

import np.NPFog;

import touch.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Returns 1 when owner.d() is true and the point lies inside the rectangle from
        // Chip.a(owner); otherwise it returns 0. Every other point maps to the body.
        boolean onCloseIcon;
        Rect rect = Chip.y;
        Chip owner = this.chip;
        if (owner.d()) {
            if (Chip.a(owner).contains(x, y)) {
                onCloseIcon = true;
                return onCloseIcon ? 1 : 0;
            }
        }
        onCloseIcon = false;
        return onCloseIcon ? 1 : 0;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // The body is always listed first. Id 1 is added only when the drawable exists,
        // closeIconVisible is set and owner.j is non-null.
        arrayList.add(0);
        Rect rect = Chip.y;
        Chip owner = this.chip;
        if (owner.d()) {
            ChipShapeDrawable drawable = owner.g;
            if (drawable != null && drawable.closeIconVisible && owner.j != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final boolean performVirtualAction(int virtualViewId, int action, Bundle arguments) {
        boolean handled = false;
        // Only action 16 is handled. Any other action, and any id other than 0 or 1, returns
        // false.
        if (action == 16) {
            Chip owner = this.chip;
            if (virtualViewId == 0) {
                return owner.performClick();
            }
            if (virtualViewId == 1) {
                // The click sound plays even when owner.j is null, but true is returned only if
                // that listener actually ran. When owner.u is set, an event is also sent through
                // owner.t for virtual view 1.
                owner.playSoundEffect(0);
                View.OnClickListener closeListener = owner.j;
                if (closeListener != null) {
                    closeListener.onClick(owner);
                    handled = true;
                }
                if (owner.u) {
                    owner.t.sendVirtualEvent(1, 1);
                }
            }
        }
        return handled;
    }

    @Override
    public final void populateHostNode(NodeInfo nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        Chip owner = this.chip;
        ChipShapeDrawable drawable = owner.g;
        // The node is checkable only when the drawable exists and reports checkable.
        accessibilityNodeInfo.setCheckable(drawable != null && drawable.checkable);
        accessibilityNodeInfo.setClickable(owner.isClickable());
        nodeInfo.setClassName(owner.getAccessibilityClassName());
        nodeInfo.setText(owner.getText());
    }

    @Override
    public final void populateVirtualNode(int virtualViewId, NodeInfo nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        CharSequence charSequence = "";
        // Every id other than 1, including the body, gets an empty description and the bounds from
        // the static Chip.y rectangle.
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.y);
            return;
        }
        Chip owner = this.chip;
        CharSequence closeIconContentDescription = owner.getCloseIconContentDescription();
        // When no close-icon description is set, one is built from a string resource formatted
        // with the chip text, or with an empty string when the text is empty, and then trimmed.
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = owner.getText();
            Context context = owner.getContext();
            Object[] formatArgs = {!TextUtils.isEmpty(text) ? text : charSequence};
            accessibilityNodeInfo.setContentDescription(context.getString(NPFog.d(2146228779), formatArgs).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.b(owner));
        // The close-icon node is announced as a clickable Button whose enabled state follows the
        // chip.
        nodeInfo.addAction(NodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(owner.isEnabled());
        nodeInfo.setClassName(Button.class.getName());
    }

    @Override
    public final void onVirtualFocusChanged(int virtualViewId, boolean hasFocus) {
        Chip owner = this.chip;
        // Only focus changes on id 1 write owner.o, but the icon state below is recomputed from
        // owner.o for every id.
        if (virtualViewId == 1) {
            owner.o = hasFocus;
        }
        ChipShapeDrawable drawable = owner.g;
        boolean pressed = owner.o;
        int[] state = ChipShapeDrawable.DEFAULT_STATE;
        // When owner.o is true the close icon gets the two-entry state array, otherwise
        // DEFAULT_STATE. The chip refreshes its drawable state only when setCloseIconState reports
        // a change.
        if (drawable.closeIcon != null) {
            if (pressed) {
                state = new int[]{16842919, 16842910};
            }
            if (drawable.setCloseIconState(state)) {
                owner.refreshDrawableState();
            }
        }
    }
}

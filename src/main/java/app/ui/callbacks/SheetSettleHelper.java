/*
 * Coalesces requests to move a bottom or side sheet to a new state into one callback on the next
 * animation frame. postStateChange stores the latest state and posts settleRunnable on the sheet's
 * view only when none is pending. For bottom sheets the runnable is RunnableTask kind 0, which
 * clears settlePosted before acting and so reopens posting. Requests made while the sheet's view
 * reference is null or cleared are dropped without storing the state.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetSettleHelper {
    public final int sheetType;
    public final b0.a_2 sheet;
    /**
     * True from posting until the runnable runs; requests made meanwhile only overwrite
     * pendingState.
     */
    public boolean settlePosted;
    public int pendingState;
    public final Runnable settleRunnable;

    public SheetSettleHelper(BottomSheetBehavior sheet) {
        this.sheetType = 0;
        this.settleRunnable = new RunnableTask(0, this);
        this.sheet = sheet;
    }

    public SheetSettleHelper(SideSheetBehavior sheet) {
        this.sheetType = 1;
        this.settleRunnable = new a1.b_2(14, this);
        this.sheet = sheet;
    }

    public final void postStateChange(int i) {
        switch (this.sheetType) {
            case 0: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.sheet;
                Reference reference = bottomSheetBehavior.W;
                if (reference == null || reference.get() == null) {
                    return;
                }
                // E.g. requests for 3 and then 4 in the same frame post once, and the runnable
                // sees 4.
                this.pendingState = i;
                if (!this.settlePosted) {
                    View view = (View) ((BottomSheetBehavior) this.sheet).W.get();
                    Runnable runnable = (Runnable) this.settleRunnable;
                    view.postOnAnimation(runnable);
                    this.settlePosted = true;
                    return;
                }
                return;
            }
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.sheet;
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 == null || reference2.get() == null) {
                    return;
                }
                this.pendingState = i;
                if (!this.settlePosted) {
                    ((View) ((SideSheetBehavior) this.sheet).p.get()).postOnAnimation((Runnable) this.settleRunnable);
                    this.settlePosted = true;
                    return;
                }
                return;
        }
    }
}

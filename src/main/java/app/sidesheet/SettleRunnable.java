/*
 * Command that passes its fixed target state to the behavior's v method when performed. It ignores
 * the view it is given and always reports true.
 */
package app.sidesheet;

import accessibility.ViewCommand;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public SettleRunnable(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.targetState = i;
    }

    @Override
    public final boolean perform(View view) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        sideSheetBehavior.v(this.targetState);
        return true;
    }
}

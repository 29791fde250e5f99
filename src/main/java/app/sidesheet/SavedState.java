/*
 * Parcelable saved state for a side sheet that carries one int, copied from the behavior's h
 * field, on top of the view saved state.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import creators.StateCreator;

import viewstate.ViewSavedState;

public final class SavedState extends ViewSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(5);
    public final int state;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    public SavedState(SideSheetBehavior sideSheetBehavior) {
        super(AbsSavedState.EMPTY_STATE);
        this.state = sideSheetBehavior.h;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Superclass data goes first and the int last, the same order the Parcel constructor reads
        // them back in.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
    }
}

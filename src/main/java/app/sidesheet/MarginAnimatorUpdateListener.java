/*
 * Animates one side-sheet margin from a start value to zero. Each frame turns the animator's
 * fraction into a margin, writes it into the shared params through behavior.a's s0, and asks the
 * view to lay out again.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import animation.Interpolation;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public MarginAnimatorUpdateListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.behavior.a.s0(this.params, Interpolation.lerp(valueAnimator.getAnimatedFraction(), this.startMargin, 0));
        // Changing margin fields in place does not trigger a layout, so every frame has to request
        // one.
        this.view.requestLayout();
    }
}

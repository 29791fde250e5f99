/*
 * Answers the c_2 callbacks of a side sheet for one edge: edge 0 uses left margins and left
 * coordinates, and any other value uses the right ones. Every method switches on edge and reads
 * the behavior's fields k, l, m, n and o at call time, so its results change when those fields do.
 * t and u give two positions, and i maps a position between them to a fraction. H and f0 test view
 * edges against thresholds, and t0 writes a margin only for positions up to m.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends okhttp3.internal.platform.c_2 {
    /**
     * 0 selects the left branches; every other value falls to default.
     */
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        super();
        this.edge = i;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public int A(CoordinatorLayout coordinatorLayout) {
        switch (edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public int B() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public boolean G(float f) {
        switch (edge) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public boolean H(View view) {
        switch (edge) {
            case 0:
                // Uses integer halving of t minus u: with u = -300 and t = 0 the threshold is 150,
                // so a view whose right edge is below 150 gives true.
                return view.getRight() < (t() - u()) / 2;
            default:
                // With m = 1000 and t = 700 the threshold is 850, so a view whose left edge is at
                // 900 gives true.
                return view.getLeft() > (t() + this.behavior.m) / 2;
        }
    }

    @Override
    public boolean I(float f, float f2) {
        switch (this.edge) {
            case 0:
                // Both branches are identical: the first speed must exceed 500 in magnitude and
                // also exceed the second one.
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
            default:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
        }
    }

    @Override
    public boolean f0(View view, float f) {
        switch (this.edge) {
            case 0:
                // Moves the left edge by k times f and compares the magnitude of the result with
                // 0.5.
                float abs = Math.abs((view.getLeft() + (this.behavior.k * f)));
                this.behavior.getClass();
                return abs > 0.5f;
            default:
                float abs2 = Math.abs((view.getRight() + (this.behavior.k * f)));
                this.behavior.getClass();
                return abs2 > 0.5f;
        }
    }

    @Override
    public int h(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public float i(int i) {
        switch (this.edge) {
            case 0:
                float u = u();
                // Linear position between u and t: with l = 300 and n = o = 0, u is -300 and t is
                // 0, so i = -150 gives 0.5.
                return (i - u) / (t() - u);
            default:
                float f = this.behavior.m;
                // Measured back from m: with m = 1000, l = 300 and o = 0, t is 700, so i = 850
                // gives (1000-850)/(1000-700) = 0.5.
                return (f - i) / (f - t());
        }
    }

    @Override
    public int r(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public void s0(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (this.edge) {
            case 0:
                marginLayoutParams.leftMargin = i;
                break;
            default:
                marginLayoutParams.rightMargin = i;
                break;
        }
    }

    @Override
    public int t() {
        switch (edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Both branches clamp with Math.max, so t is never negative.
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.max(0, (sideSheetBehavior2.m - sideSheetBehavior2.l) - sideSheetBehavior2.o);
        }
    }

    @Override
    public void t0(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.edge) {
            case 0:
                // A position past m leaves the params untouched. The left branch stores i2, while
                // the right branch ignores i2 and stores m minus i.
                if (i <= this.behavior.m) {
                    marginLayoutParams.leftMargin = i2;
                    break;
                }
                break;
            default:
                int i3 = this.behavior.m;
                if (i <= i3) {
                    marginLayoutParams.rightMargin = i3 - i;
                    break;
                }
                break;
        }
    }

    @Override
    public int u() {
        switch (edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public int v() {
        switch (this.edge) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public int w() {
        switch (this.edge) {
            case 0:
                return -this.behavior.l;
            default:
                return t();
        }
    }

    @Override
    public int y(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }
}

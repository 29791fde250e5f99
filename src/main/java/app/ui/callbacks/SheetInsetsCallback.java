/*
 * Pads a bottom sheet's top and sets the status bar icon appearance as the sheet moves. The
 * constructor derives lightBarOverride from the sheet's background color, and setWindow captures
 * the window's existing appearance in lightBarDefault. All three callbacks run applyInsets. When
 * the sheet's top is above sheetState.d(), applyInsets applies the override (or the default) and
 * pads by the gap; below that, it restores the default and removes the padding. Without a window
 * only the padding changes.
 */
package app.ui.callbacks;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import app.ui.callbacks.g_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import o0.c1_2;
import o0.d1_2;

import r2.s_2;

public final class SheetInsetsCallback extends g_2 {

    /**
     * null when no background color could be found, in which case applyInsets uses
     * lightBarDefault.
     */
    public final Boolean lightBarOverride;
    public Window window;
    public boolean lightBarDefault;
    public final c1_2 sheetState;

    /**
     * BottomSheetBehavior.from throws IllegalArgumentException for a view without that behavior.
     * The color comes from the behavior's shape drawable, else the background tint, else a
     * ColorDrawable or ColorStateListDrawable background. Its default color is passed to k_2.C.
     */
    public SheetInsetsCallback(View view, c1_2 sheetState) {
        this.sheetState = sheetState;
        ColorStateList bgColor;
        q5.j_2 materialShapeDrawable =
            BottomSheetBehavior.from(view).i_2;
        if (materialShapeDrawable != null) {
            bgColor = materialShapeDrawable.d.c;
        } else {
            bgColor = view.getBackgroundTintList();
        }

        Boolean lightBar = null;

        if (bgColor != null) {
            lightBar = okhttp3.internal.platform.k_2.C(bgColor.getDefaultColor());
        } else {
            ColorStateList colorStateList = null;
            Drawable bg = view.getBackground();
            if (bg instanceof ColorDrawable) {
                colorStateList = ColorStateList.valueOf(((ColorDrawable) bg).getColor());
            } else if (bg instanceof ColorStateListDrawable) {
                colorStateList = ((ColorStateListDrawable)bg).getColorStateList();
            }
            if (colorStateList != null) {
                lightBar = okhttp3.internal.platform.k_2.C(colorStateList.getDefaultColor());
            }
        }

        lightBarOverride = lightBar;
    }

    @Override
    public final void a(View view) {
        applyInsets(view);
    }

    @Override
    public final void b(View view) {
        applyInsets(view);
    }

    @Override
    public final void c(View view, int state) {
        applyInsets(view);
    }

    public void applyInsets(View view) {
        int top = view.getTop();
        c1_2 insetsState = sheetState;
        int max = insetsState.d();

        // Example: with d() at 120 and top at 40 the gap is 80, so the top padding becomes 80.
        if (top < max) {
            if (window != null) {
                boolean useDarkBar = lightBarOverride == null
                    ? lightBarDefault
                    : lightBarOverride;

                final View decor = window.getDecorView();
                j4.f_2 decorHelper = new j4.f_2(decor);
                s_2 controller;
                // API 35 and above use d1_2, older levels s_2. The insets controller is read from
                // field d and the window from field e.
                if (Build.VERSION.SDK_INT >= 35) {
                    controller = new d1_2(window, decorHelper);
                } else {
                    controller = new s_2(window, decorHelper);
                }
                WindowInsetsController insetsController = (WindowInsetsController) controller.d;
                Window controllerWindow = (Window) controller.e;

                // 0x2000 is the light status bar flag, 8 the light status bar appearance
                if (useDarkBar) {
                    // The legacy visibility flag is kept in step with the appearance bit; when
                    // controllerWindow is null only the controller is updated.
                    if (controllerWindow != null) {
                        View controllerDecor = controllerWindow.getDecorView();
                        controllerDecor.setSystemUiVisibility(controllerDecor.getSystemUiVisibility() | 0x2000);
                    }
                    insetsController.setSystemBarsAppearance(8, 8);
                } else {
                    if (controllerWindow != null) {
                        View controllerDecor = controllerWindow.getDecorView();
                        controllerDecor.setSystemUiVisibility(controllerDecor.getSystemUiVisibility() & ~0x2000);
                    }
                    insetsController.setSystemBarsAppearance(0, 8);
                }
            }

            int left = view.getPaddingLeft();
            int right = view.getPaddingRight();
            int bottom = view.getPaddingBottom();
            view.setPadding(left, insetsState.d() - view.getTop(), right, bottom);
        } else if (view.getTop() != 0) {
            if (window != null) {
                // Leaving the overlap restores the window's captured appearance, not the one
                // derived from the sheet.
                boolean useDarkBar = lightBarDefault;

                final View decor = window.getDecorView();
                j4.f_2 decorHelper = new j4.f_2(decor);
                s_2 controller;
                if (Build.VERSION.SDK_INT >= 35) {
                    controller = new d1_2(window, decorHelper);
                } else {
                    controller = new s_2(window, decorHelper);
                }
                WindowInsetsController insetsController = (WindowInsetsController) controller.d;
                Window controllerWindow = (Window) controller.e;

                if (useDarkBar) {
                    if (controllerWindow != null) {
                        View controllerDecor = controllerWindow.getDecorView();
                        controllerDecor.setSystemUiVisibility(controllerDecor.getSystemUiVisibility() | 0x2000);
                    }
                    insetsController.setSystemBarsAppearance(8, 8);
                } else {
                    if (controllerWindow != null) {
                        View controllerDecor = controllerWindow.getDecorView();
                        controllerDecor.setSystemUiVisibility(controllerDecor.getSystemUiVisibility() & ~0x2000);
                    }
                    insetsController.setSystemBarsAppearance(0, 8);
                }
            }

            int left = view.getPaddingLeft();
            int right = view.getPaddingRight();
            int bottom = view.getPaddingBottom();
            view.setPadding(left, 0, right, bottom);
        }
    }

    /**
     * Only a changed window is processed. i() is read on a controller for the new window before
     * this class alters anything. Passing null keeps the previous lightBarDefault.
     */
    public final void setWindow(Window window) {
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                final View decor = window.getDecorView();
                j4.f_2 decorHelper = new j4.f_2(decor);
                boolean useDarkBar =
                    (Build.VERSION.SDK_INT >= 35
                        ? new d1_2(window, decorHelper)
                        : new s_2(window, decorHelper)).i();
                lightBarDefault = useDarkBar;
            }
        }
    }
}

/*
 * Builds and maintains a button's background from the fields below. The background is a
 * RippleDrawable whose content is an InsetDrawable around a two-layer LayerDrawable, plus a
 * separate j_2 mask. rebuildBackground creates all of it from the current fields and installs it
 * on the button. getMaterialShapeDrawable walks back down that structure, and
 * updateShapeAppearance and updateTint push changed fields into the existing drawables without
 * rebuilding. setVerticalInsets stores new insets and shifts the button's padding by the change.
 */
package ui.button;

import a1.i;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.mivenia.milliways.R;
import com.google.android.material.button.MaterialButton;

import okhttp3.internal.platform.k_2;

import q5.a0_2;
import q5.j_2;
import q5.n_2;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * When non-null, passed through p() to every j_2 drawable built or updated here.
     */
    public i shapeAppearance;
    public n_2 shapeAppearanceModel;
    /**
     * Insets are baked into the InsetDrawable at rebuild time, so changes show only after
     * rebuildBackground.
     */
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    /**
     * When true, the surface layer takes a color computed from R.attr.colorSurface instead of 0.
     */
    public boolean useSurfaceColor = false;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public int cornerRadius;
    public j_2 maskDrawable;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public int elevation;
    public b4.f_2 overlayProvider;
    /**
     * setVerticalInsets rebuilds the background only while this is false.
     */
    public boolean initialized = false;
    public boolean checkable = false;
    public boolean checked;
    public boolean enabled = true;

    public MaterialButtonHelper(MaterialButton materialButton, n_2 shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    // Layer 0 of the inset layer list is the surface drawable, layer 1 the background drawable.
    public final j_2 getMaterialShapeDrawable(boolean surface) {
        // RippleDrawable is a LayerDrawable; before rebuildBackground runs, rippleDrawable is null
        // and the result is null.
        LayerDrawable layerDrawable = rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // The casts rely on the structure rebuildBackground builds, where ripple layer 0 is
            // the InsetDrawable wrapping the two-layer LayerDrawable.
            return (j_2) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
        }
        return null;
    }

    /**
     * Padding is read before the insets change so it can be shifted by the difference: paddingTop
     * 20 with insetTop going from 6 to 10 becomes 24, and a smaller inset lowers it the same way.
     */
    public final void setVerticalInsets(int newInsetTop, int newInsetBottom) {
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        if (!this.initialized) {
            // Runs after the fields are set, so the new InsetDrawable uses the new insets.
            rebuildBackground();
        }
        this.button.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    public final void rebuildBackground() {
        j_2 backgroundDrawable = new j_2(this.shapeAppearanceModel);
        i backgroundAppearance = this.shapeAppearance;
        if (backgroundAppearance != null) {
            backgroundDrawable.p(backgroundAppearance);
        }
        b4.f_2 provider = this.overlayProvider;
        if (provider != null) {
            backgroundDrawable.F = provider;
        }
        backgroundDrawable.n(this.button.getContext());
        backgroundDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            backgroundDrawable.setTintMode(mode);
        }
        float backgroundStrokeWidth = this.strokeWidth;
        ColorStateList backgroundStrokeColor = this.strokeColor;
        // The stroke width is written straight into d.j, so invalidateSelf requests a redraw
        // before w receives the stroke color.
        backgroundDrawable.d.j = backgroundStrokeWidth;
        backgroundDrawable.invalidateSelf();
        backgroundDrawable.w(backgroundStrokeColor);
        j_2 surfaceDrawable = new j_2(this.shapeAppearanceModel);
        i surfaceAppearance = this.shapeAppearance;
        if (surfaceAppearance != null) {
            surfaceDrawable.p(surfaceAppearance);
        }
        // Tint 0 is fully transparent; this layer's w value is the surface color, or 0 when
        // useSurfaceColor is false.
        surfaceDrawable.setTint(0);
        float surfaceStrokeWidth = this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? k_2.Q(this.button.getContext(), okhttp3.internal.platform.c_2.d0(this.button, R.attr.colorSurface)) : 0;
        surfaceDrawable.d.j = surfaceStrokeWidth;
        surfaceDrawable.invalidateSelf();
        surfaceDrawable.w(ColorStateList.valueOf(surfaceColor));
        // Kept in maskDrawable so the same mask is passed to the RippleDrawable below.
        j_2 mask = this.maskDrawable = new j_2(this.shapeAppearanceModel);
        i maskAppearance = this.shapeAppearance;
        if (maskAppearance != null) {
            mask.p(maskAppearance);
        }
        this.maskDrawable.setTint(-1);
        ColorStateList colorStateList = this.rippleColor;
        // RippleDrawable needs a non-null color, so a missing rippleColor becomes transparent.
        if (colorStateList == null) {
            colorStateList = ColorStateList.valueOf(0);
        }
        // LayerDrawable draws in array order, so the surface layer lies beneath the background
        // layer.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable});
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(colorStateList, insetDrawable, this.maskDrawable);
        this.button.setInternalBackground(this.rippleDrawable);
        // Elevation and the button's current drawable state go to the background layer only.
        j_2 elevatedDrawable = getMaterialShapeDrawable(false);
        if (elevatedDrawable != null) {
            elevatedDrawable.q(this.elevation);
            elevatedDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Applies shapeAppearanceModel and shapeAppearance in place to both layers and the mask,
     * keeping the existing RippleDrawable.
     */
    public final void updateShapeAppearance() {
        j_2 backgroundDrawable = getMaterialShapeDrawable(false);
        if (backgroundDrawable != null) {
            backgroundDrawable.v(this.shapeAppearanceModel);
            i backgroundAppearance = this.shapeAppearance;
            if (backgroundAppearance != null) {
                backgroundDrawable.p(backgroundAppearance);
            }
        }
        j_2 surfaceDrawable = getMaterialShapeDrawable(true);
        if (surfaceDrawable != null) {
            surfaceDrawable.v(this.shapeAppearanceModel);
            i surfaceAppearance = this.shapeAppearance;
            if (surfaceAppearance != null) {
                surfaceDrawable.p(surfaceAppearance);
            }
        }
        LayerDrawable layerDrawable = this.rippleDrawable;
        a0_2 mask;
        // The mask is read from index 2 when the ripple has more than two layers, otherwise from
        // index 1. With one layer or none, nothing is updated.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                mask = (a0_2) this.rippleDrawable.getDrawable(2);
            } else {
                mask = (a0_2) this.rippleDrawable.getDrawable(1);
            }
        } else {
            mask = null;
        }
        if (mask != null) {
            if (mask instanceof j_2) {
                j_2 materialShapeDrawable = (j_2) mask;
                materialShapeDrawable.v(this.shapeAppearanceModel);
                i maskAppearance = this.shapeAppearance;
                if (maskAppearance != null) {
                    materialShapeDrawable.p(maskAppearance);
                    return;
                }
            } else {
                // A mask that is not a j_2 gets shapeAppearanceModel.e() through
                // setShapeAppearanceModel instead.
                mask.setShapeAppearanceModel(this.shapeAppearanceModel.e());
            }
        }
    }

    /**
     * Refreshes only stroke width and w values on the existing layers; tint list and tint mode are
     * left as they were.
     */
    public final void updateTint() {
        int surfaceColor = 0;
        j_2 backgroundDrawable = getMaterialShapeDrawable(false);
        j_2 surfaceDrawable = getMaterialShapeDrawable(true);
        if (backgroundDrawable != null) {
            float backgroundStrokeWidth = this.strokeWidth;
            ColorStateList backgroundStrokeColor = this.strokeColor;
            backgroundDrawable.d.j = backgroundStrokeWidth;
            backgroundDrawable.invalidateSelf();
            backgroundDrawable.w(backgroundStrokeColor);
            // Nested under the background check, so the surface layer is skipped whenever no
            // background layer is found.
            if (surfaceDrawable != null) {
                float surfaceStrokeWidth = this.strokeWidth;
                if (this.useSurfaceColor) {
                    surfaceColor = k_2.Q(this.button.getContext(), okhttp3.internal.platform.c_2.d0(this.button, R.attr.colorSurface));
                }
                surfaceDrawable.d.j = surfaceStrokeWidth;
                surfaceDrawable.invalidateSelf();
                surfaceDrawable.w(ColorStateList.valueOf(surfaceColor));
            }
        }
    }
}

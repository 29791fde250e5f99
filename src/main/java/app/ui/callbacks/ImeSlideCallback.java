/*
 * Slides a view along with the IME animation. It records the view's screen y before layout changes
 * and measures it again afterwards. It then translates the view back by the difference and updates
 * that translation each frame from the animation's interpolated fraction.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

import o0.c1_2;
import o0.m0_2;

public final class ImeSlideCallback extends r2.f_2 {

    public final View view;
    public int startY;
    public int lastOffset;
    public final int[] buf = new int[2];

    public ImeSlideCallback(View view) {
        this.view = view;
    }

    @Override
    public final void B(m0_2 animation) {
        view.getLocationOnScreen(buf);
        startY = buf[1];
    }

    @Override
    public final c1_2 C(c1_2 insets, List list) {
        // Only the first IME animation in the list drives the translation; animations of other
        // inset types are ignored.
        for (m0_2 anim : (List<m0_2>) list) {
            if ((((WindowInsetsAnimation) anim.a.d).getTypeMask() & WindowInsets.Type.ime()) != 0) {
                final int offset = lastOffset;
                final float fraction =
                    ((WindowInsetsAnimation) anim.a.d).getInterpolatedFraction();
                final float position =
                    x4.a_2.c(fraction, offset, 0);
                view.setTranslationY(position);
                break;
            }
        }
        return insets;
    }

    /**
     * Relies on B having stored startY. If the view starts at y 1800 and ends at 1100, offset is
     * 700, so the view is still drawn at its old position.
     */
    @Override
    public final r2.l_2 E(m0_2 animation, r2.l_2 bounds) {
        view.getLocationOnScreen(buf);
        int endY = buf[1];
        final int startPos = startY;
        int offset = startPos - endY;

        view.setTranslationY(offset);
        lastOffset = offset;

        return bounds;
    }

    @Override
    public final void w(m0_2 animation) {
        view.setTranslationY(0f);
    }
}

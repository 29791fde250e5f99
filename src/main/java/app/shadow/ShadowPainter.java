package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Holds the colours, gradient stops and paints used to draw a shadow.
 */
public final class ShadowPainter {

    /** Colours and stops of a three-stop gradient. */
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientStops  = { 0f, 0.5f, 1f };

    /** Colours and stops of a four-stop gradient. */
    public static final int[] spotColors = new int[4];
    public static final float[] spotStops  = { 0f, 0f, 0.5f, 1f };

    public int startColor, midColor, endColor;

    public final Path path = new Path();

    public final Paint clearPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public final Paint blurPaint;
    public final Paint fillPaint;

    public ShadowPainter() {
        // Runs before the other paints are set up, since only colorPaint is touched here and it is
        // already constructed.
        setBaseColor(0xFF000000);

        clearPaint.setColor(0);

        // DITHER_FLAG is set before the copy so blurPaint inherits both dithering and FILL style
        // from fillPaint.
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        blurPaint = new Paint(fillPaint);
    }

    /** Derives the three shadow colours from the given base colour. */
    public final void setBaseColor(int base) {
        // Start, mid and end colours come from the same base with falling second arguments 68, 20
        // and 0.
        startColor = g0.a_2.d(base, 68);
        midColor = g0.a_2.d(base, 20);
        endColor  = g0.a_2.d(base, 0);

        colorPaint.setColor(startColor);
    }
}

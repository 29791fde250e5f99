/*
 * A font callback in which kind chooses the target: kind 0 updates a Chip, and any other kind
 * updates a TextMeasurer. For a Chip, a retrieved font re-sets the text and requests layout and a
 * redraw. The text comes from the drawable when drawText is on, and from the chip otherwise. A
 * failed font does nothing for a Chip. For a TextMeasurer, a failure or an asynchronous retrieval
 * marks the width dirty and notifies the listener from listenerRef, if that reference returns one.
 */
package material.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import fonts.FontCallback;

import textdraw.TextMeasurer;
import textdraw.TextSizeListener;

public final class ChipCallback extends FontCallback {
    public final int kind;
    public final Object target;

    public ChipCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void clearIndex(int index) {
    }

    @Override
    public final void onFontFailed(int reason) {
        switch (this.kind) {
            case 0:
                break;
            default:
                TextMeasurer measurer = (TextMeasurer) this.target;
                measurer.widthDirty = true;
                TextSizeListener listener = (TextSizeListener) measurer.listenerRef.get();
                if (listener != null) {
                    listener.onTextSizeChanged();
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipShapeDrawable drawable = chip.g;
                chip.setText(drawable.drawText ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A synchronous retrieval leaves the measurer untouched; only an asynchronous one
                // marks the width dirty.
                if (!synchronous) {
                    TextMeasurer measurer = (TextMeasurer) this.target;
                    measurer.widthDirty = true;
                    TextSizeListener listener = (TextSizeListener) measurer.listenerRef.get();
                    if (listener != null) {
                        listener.onTextSizeChanged();
                    }
                }
                return;
        }
    }
}

/*
 * A Groupie item that shows one string in a TextView. The constructor that runs fixes kind for the
 * item's whole life. getLayout, initializeViewBinding and bind each switch on kind. In both
 * bindings the inflated root view itself serves as the text view.
 */
package info.cards;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cardviews.FlatHeaderBinding;

import com.mivenia.milliways.R;

import logviews.LogcatLineBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 is a flat header and kind 1 is a logcat line. The layout, binding and initializeViewBinding
 * switches must all agree on this mapping.
 */
public final class TextLineItem extends com.xwray.groupie.viewbinding.BindableItem {
    public final int kind;
    public final String text;

    /**
     * The line must be non-null; checkNotNullParameter throws otherwise.
     */
    public TextLineItem(String line) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(line, "line");
        this.text = line;
    }

    // bit 0 of mask set means the text was left out and defaults to null
    public TextLineItem(String str, int mask) {
        this.kind = 0;
        // For example, mask 1 gives null text whatever str is, and mask 0 keeps str. A null text
        // makes the TextView show empty.
        this.text = (mask & 1) != 0 ? null : str;
    }

    @Override
    public final int getLayout() {
        switch (this.kind) {
            case 0:
                return R.layout.item_flat_header;
            // Any kind other than 0 takes this branch. The constructors only ever set 0 or 1.
            default:
                return R.layout.item_logcat_line;
        }
    }

    @Override
    public final void bind(ViewBinding layoutBinding) {
        switch (this.kind) {
            case 0:
                FlatHeaderBinding headerBinding = (FlatHeaderBinding) layoutBinding;
                Intrinsics.checkNotNullParameter(headerBinding, "viewBinding");
                headerBinding.text.setText(this.text);
                return;
            default:
                LogcatLineBinding lineBinding = (LogcatLineBinding) layoutBinding;
                Intrinsics.checkNotNullParameter(lineBinding, "viewBinding");
                lineBinding.text.setText(this.text);
                return;
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                // The root is cast to TextView and passed as both the root and the text field, so
                // a layout with any other root type throws ClassCastException.
                TextView headerView = (TextView) view;
                return new FlatHeaderBinding(headerView, headerView);
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                TextView lineView = (TextView) view;
                return new LogcatLineBinding(lineView, lineView);
        }
    }
}

/*
 * Builds a settings header: a ConstraintLayout that inflates a layout with a back button and a
 * title view, checks that both exist, and reads an optional title from styled attributes. The
 * title is kept in a field and copied into the title view on each draw, so setTitle only stores it
 * and invalidates. The back button gets an IndexedClickListener built from index 5 and the
 * context.
 */
package core.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivenia.milliways.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BindingViews;
import unnamed.IndexedClickListener;
import unnamed.LayoutMeasurer;
import unnamed.SettingsHeaderBinding;
import unnamed.Styleables;
import unnamed.WidgetContainer;

public final class SettingsHeaderView extends ConstraintLayout {
    public SettingsHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        // Initial state of the inherited layout fields.
        this.b = new SparseArray();
        this.c = new ArrayList(4);
        this.d = new WidgetContainer();
        this.e = 0;
        this.f = 0;
        this.g = Integer.MAX_VALUE;
        this.h = Integer.MAX_VALUE;
        this.i = true;
        this.j = 257;
        this.k = null;
        this.l = null;
        this.m = -1;
        this.n = new HashMap();
        this.o = new SparseArray();
        this.p = new LayoutMeasurer(this, this);
        this.q = 0;
        this.r = 0;
        i(attributeSet, 0, 0);
        // Inflated without attaching, then added explicitly as the child.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.view_settings_header, this, false);
        addView(viewInflate);
        // i holds the ID being checked, so the exception below names the first view that was not
        // found.
        int i = R.id.settings_header_back_button;
        ImageView imageView = (ImageView) BindingViews.findChildViewById(viewInflate, R.id.settings_header_back_button);
        if (imageView != null) {
            i = R.id.settings_header_title;
            TextView textView = (TextView) BindingViews.findChildViewById(viewInflate, R.id.settings_header_title);
            if (textView != null) {
                this.binding = new SettingsHeaderBinding((ConstraintLayout) viewInflate, imageView, textView);
                // ViewGroups skip onDraw by default; clearing this flag makes onDraw run, which is
                // where the title is applied.
                setWillNotDraw(false);
                TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.settingsHeaderView, DEFAULT_STYLE, 0);
                // Index 0 of the styleable array; a missing attribute returns null and leaves
                // title null.
                CharSequence string = typedArrayObtainStyledAttributes.getString(0);
                if (string != null) {
                    this.title = string;
                }
                // The TypedArray must be recycled after its reads and must not be used afterwards.
                typedArrayObtainStyledAttributes.recycle();
                imageView.setOnClickListener(new IndexedClickListener(5, context));
                return;
            }
        }
        // Reached only when a lookup fails; for example, a missing title view puts the title ID's
        // resource name in the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final CharSequence getTitle() {
        return title;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The title view shows the field's value as of the latest draw.
        binding.settingsHeaderTitle.setText(title);
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
        invalidate();
    }

    public static final int DEFAULT_STYLE = 0;
    public CharSequence title;
    public final SettingsHeaderBinding binding;
}

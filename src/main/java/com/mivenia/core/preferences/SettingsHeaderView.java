/*
 * A header view that inflates its layout, binds a back button and a title view, and takes its
 * first title from XML. The title field only reaches the TextView in onDraw, so setTitle stores it
 * and invalidates.
 */
package com.mivenia.core.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivenia.milliways.R;

import androidx.viewbinding.ViewBindings;

/**
 * A header with a Back button and a title. The initial title can be set from XML, and changed
 * later through {@link #setTitle(CharSequence)}.
 */
public final class SettingsHeaderView extends ConstraintLayout {
  public static final int NONE;
  public com.mivenia.core.preferences.SettingsHeaderBinding binding;
  /**
   * Null until set from XML or setTitle. onDraw copies it to the title view.
   */
  public CharSequence title;

  static {
    NONE = 0;
  }

  public SettingsHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs, 0, 0);

    // The layout is inflated without attaching it and then added. Its root must be a
    // ConstraintLayout for the binding cast.
    View rootView = LayoutInflater.from(context).inflate(R.layout.view_settings_header, this, false);
    addView(rootView);
    // missingId is moved forward before each lookup, so the exception names the first view that
    // was not found.
    int missingId = R.id.settings_header_back_button;
    ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.settings_header_back_button);
    if (backButton != null) {
      missingId = R.id.settings_header_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_header_title);
      if (titleView != null) {
        binding = new com.mivenia.core.preferences.SettingsHeaderBinding((ConstraintLayout) rootView, backButton, titleView);
        // A ViewGroup skips onDraw by default. Without this call the title would never be applied.
        setWillNotDraw(false);

        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.SettingsHeaderView, 0, 0);
        // Index 0 of the styleable is read. If the attribute is absent, title keeps its earlier
        // value.
        String initialTitle = styledAttrs.getString(0);
        if (initialTitle != null) {
          title = initialTitle;
        }
        styledAttrs.recycle();

        binding.backButton.setOnClickListener(new HeaderBackClickListener(context, 2));
        return;
      }
    }
    // Reached only when a lookup returned null.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The title is applied on every draw, so setting it only needs an invalidate().
    binding.title.setText(title);
  }

  public void setTitle(CharSequence newTitle) {
    title = newTitle;
    // Redraw this view to make the title changes visible.
    invalidate();
  }

  public CharSequence getTitle() {
    return title;
  }
}

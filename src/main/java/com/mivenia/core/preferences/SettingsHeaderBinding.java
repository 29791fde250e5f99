package com.mivenia.core.preferences;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of view_settings_header: the root, the back button and the title.
 */
public final class SettingsHeaderBinding {
  public final ConstraintLayout root;
  public final ImageView backButton;
  public final TextView title;

  public SettingsHeaderBinding(ConstraintLayout root, ImageView backButton, TextView title) {
    this.root = root;
    this.backButton = backButton;
    this.title = title;
  }
}

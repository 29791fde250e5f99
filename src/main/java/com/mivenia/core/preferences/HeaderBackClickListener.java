package com.mivenia.core.preferences;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import helpers.ViewHelpers;

/**
 * The header's back button (kind 2, the only one the app builds): goes back in the activity that
 * shows the header.
 */
public final class HeaderBackClickListener implements View.OnClickListener {
  public final Context context;
  public final int kind;

  public HeaderBackClickListener(Context context, int kind) {
    this.context = context;
    this.kind = kind;
  }

  @Override
  public final void onClick(View view) {
    ((ComponentActivity) ViewHelpers.findActivity(this.context)).getOnBackPressedDispatcher().onBackPressed();
  }
}

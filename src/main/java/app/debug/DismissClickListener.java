/*
 * Closes the dialog on any click; all four kinds only dismiss it, and kind 2 reads
 * CalcFragment.Companion first.
 */
package app.debug;

import android.content.DialogInterface;

import app.cards.CalcPreferences;

import com.mivenia.milliways.CalcFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  public final int kind;

  /**
   * Any kind value is accepted; values above 2 take the default branch.
   */
  public DismissClickListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onClick(DialogInterface dl, int w) {
    switch (kind) {
      case 0:
        dl.dismiss();
        break;
      case 1:
        dl.dismiss();
        break;
      case 2:
        CalcPreferences companion = CalcFragment.Companion;
        dl.dismiss();
        break;
      default:
        dl.dismiss();
        break;
    }
  }
}

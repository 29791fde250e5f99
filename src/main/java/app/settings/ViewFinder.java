/*
 * On each call to invoke, finds one of two views inside the item view of a preference row. Code 0
 * gives a Button and any other code gives an EditText, each found by a fixed id. findViewById
 * returns null when no view has that id, so callers can receive null.
 */
package app.settings;

import android.widget.Button;
import android.widget.EditText;

import np.NPFog;

import androidx.preference.PreferenceViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;

public final class ViewFinder implements Function0 {

  public final int kind;
  public final PreferenceViewHolder host;

  public ViewFinder(PreferenceViewHolder host, int i) {
    this.kind = i;
    this.host = host;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    RecyclerView.ViewHolder holder = this.host;
    switch (kind) {
      case 0:
        return (Button) holder.itemView.findViewById(NPFog.d(2146818620));
      default:
        return (EditText) holder.itemView.findViewById(NPFog.d(2146818621));
    }
  }
}

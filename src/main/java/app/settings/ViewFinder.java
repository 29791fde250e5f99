package app.settings;

import android.widget.Button;
import android.widget.EditText;

import np.NPFog;

import q1.x_2;

import t1.a1_2;

/**
 * Kind 0 returns a Button and any other kind returns an EditText. A missing id yields null, which
 * the cast passes through.
 */
public final class ViewFinder implements z7.a_2 {

  public final int kind;
  public final x_2 host;

  public ViewFinder(x_2 host, int i) {
    this.kind = i;
    this.host = host;
  }

  @Override
  public final Object a() {
    int kind = this.kind;
    a1_2 holder = this.host;
    switch (kind) {
      case 0:
        return (Button) holder.a.findViewById(NPFog.d(2146818620));
      default:
        return (EditText) holder.a.findViewById(NPFog.d(2146818621));
    }
  }
}

// Stand-in name for androidx.preference.PreferenceFragmentCompat (R8-renamed q1.q_2): m is getString, L requireContext.
package q1;

import android.content.Context;

import androidx.preference.PreferenceFragmentCompat;

public abstract class q_2 extends PreferenceFragmentCompat {
    public final String m(int resId) {
        return getString(resId);
    }

    public final Context L() {
        return requireContext();
    }
}

// Stand-in name for androidx.fragment.app.Fragment (R8-renamed f1.s_2): K requireActivity, L requireContext,
// l getResources, o the view's lifecycle owner.
package f1;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class s_2 extends Fragment {
    public s_2() {
        super();
    }

    public s_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentActivity K() {
        return requireActivity();
    }

    public final Context L() {
        return requireContext();
    }

    public final Resources l() {
        return getResources();
    }

    public final r0_2 o() {
        return new r0_2(getViewLifecycleOwner());
    }
}

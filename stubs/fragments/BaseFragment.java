// Stand-in name for androidx.fragment.app.Fragment (renamed in the decompiled code): the layout constructor, and
// getHostActivity is getActivity.
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class BaseFragment extends Fragment {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentActivity getHostActivity() {
        return getActivity();
    }
}

// Stand-in name for androidx.fragment.app.FragmentViewLifecycleOwner (R8-renamed f1.r0_2): the lifecycle of a fragment's view.
package f1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class r0_2 implements LifecycleOwner {
    private final LifecycleOwner owner;

    public r0_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}

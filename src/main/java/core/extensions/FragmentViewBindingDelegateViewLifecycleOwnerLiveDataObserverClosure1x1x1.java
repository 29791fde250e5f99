/*
 * Clears the delegate's cached binding when the observed lifecycle is destroyed, so the delegate
 * no longer holds a binding from that lifecycle.
 */
package core.extensions;

import unnamed.FragmentBindingDelegate;
import unnamed.LifecycleCallbacks;
import unnamed.LifecycleSource;

public final class FragmentViewBindingDelegateViewLifecycleOwnerLiveDataObserverClosure1x1x1 implements LifecycleCallbacks {
    public final FragmentBindingDelegate binding;

    public FragmentViewBindingDelegateViewLifecycleOwnerLiveDataObserverClosure1x1x1(FragmentBindingDelegate binding) {
        this.binding = binding;
    }

    @Override
    public final void onDestroyed(LifecycleSource owner) {
        this.binding.cachedBinding = null;
    }
}

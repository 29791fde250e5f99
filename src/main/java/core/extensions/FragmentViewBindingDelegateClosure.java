/*
 * Ties an observer of the fragment's view-owner data to a lifecycle: observing starts in onCreated
 * and stops in onDestroyed.
 */
package core.extensions;

import unnamed.FragmentBindingDelegate;
import unnamed.LifecycleCallbacks;
import unnamed.LifecycleSource;
import unnamed.ViewOwnerObserver;

public final class FragmentViewBindingDelegateClosure implements LifecycleCallbacks {
    public final FragmentBindingDelegate binding;
    /**
     * Built once in the constructor, so stopObserving removes the same instance that observeAlways
     * registered.
     */
    public final ViewOwnerObserver observer;

    public FragmentViewBindingDelegateClosure(FragmentBindingDelegate binding) {
        this.binding = binding;
        this.observer = new ViewOwnerObserver(binding);
    }

    @Override
    public final void onCreated(LifecycleSource owner) {
        this.binding.fragment.viewOwnerData.observeAlways(this.observer);
    }

    @Override
    public final void onDestroyed(LifecycleSource owner) {
        this.binding.fragment.viewOwnerData.stopObserving(this.observer);
    }
}

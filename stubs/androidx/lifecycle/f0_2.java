// Stand-in name for androidx.lifecycle.MutableLiveData (R8-renamed in the decompiled code): d() is observe, f() is postValue.
package androidx.lifecycle;

public class f0_2<T> extends MutableLiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(T value) {
        postValue(value);
    }
}

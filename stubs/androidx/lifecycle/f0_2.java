// Stand-in name for androidx.lifecycle.MutableLiveData (R8-renamed): d is observe, e is observeForever, f is postValue.
package androidx.lifecycle;

public class f0_2 extends MutableLiveData {
    public f0_2() {
        super();
    }

    public f0_2(Object value) {
        super(value);
    }

    public final void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void e(Observer observer) {
        observeForever(observer);
    }

    public final void f(Object value) {
        postValue(value);
    }
}

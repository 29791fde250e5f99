/*
 * Keeps a reference to an object and passes a fixed interface descriptor string to its superclass
 * constructor.
 */
package app.wrap;

import com.google.android.gms.internal.play_billing.f_2;

public final class ObjectWrapper extends f_2 {
    public final Object obj;

    public ObjectWrapper(Object obj) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.obj = obj;
    }
}

/*
 * Callback stub declared under the IBillingOverrideServiceCallback AIDL descriptor: the
 * constructor attaches this object to that descriptor with attachInterface and keeps the supplied
 * delegate.
 */
package billing;

import com.google.android.gms.internal.play_billing.f_2;
import com.google.android.gms.internal.play_billing.p5_2;

public final class BillingOverrideCallback extends f_2 {
    public final p5_2 delegate;

    public BillingOverrideCallback(p5_2 delegate) {
        super(0);
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
        this.delegate = delegate;
    }
}

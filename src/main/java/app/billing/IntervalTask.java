package app.billing;

import app.coroutines.ResumableWork;

import j8.d0_2;
import j8.w_2;

import o8.n_2;

public final class IntervalTask implements z7.a_2 {

    public final int kind;
    public final String name;
    public final GooglePlayBillingController owner;

    public IntervalTask(String str, GooglePlayBillingController googlePlayBillingController) {
        this.kind = 1;
        this.name = str;
        this.owner = googlePlayBillingController;
    }

    public IntervalTask(GooglePlayBillingController googlePlayBillingController, String str) {
        this.kind = 0;
        this.owner = googlePlayBillingController;
        this.name = str;
    }

    @Override
    public Object a() {
        int kind = this.kind;
        GooglePlayBillingController owner = this.owner;
        String name = this.name;
        // Kind 0 launches ResumableWork on a new scope and returns at once; any other kind builds
        // a log line.
        switch (kind) {
            case 0:
                q8.e_2 dispatcher = d0_2.a;
                w_2.k(w_2.b(n_2.a), null, null, new ResumableWork(owner, name, null, 8), 3);
                return m7.j_2.a;
            default:
                // Whole seconds by integer division: an interval of 2500 ms reads "2 sec".
                return name + " --> interval: " + owner.retryBackoff.intervalMs / 1000 + " sec";
        }
    }
}

/*
 * On each activity creation it rejects a null activity, reads m0_2.c without using it, and passes
 * the activity to k0_2.b.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class s_2 extends i
{
    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final int ignored = m0_2.c;
        k0_2.b(activity);
    }
}

// TEMPORARY stand-in for src/main/java/app/lambdas/DispatchLambda.java (case 1, the ignored-error filter, and the
// default, which emits "Property"; the emit function is a kotlin Function1 from SQLDelight, not a SuspendFunction).
package app.lambdas;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import javax.net.ssl.SSLException;
import kotlin.jvm.functions.Function1;
import okhttp3.internal.http2.StreamResetException;

public final class DispatchLambda implements Function1 {
    public final int kind;

    public DispatchLambda(int kind_) {
        kind = kind_;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 1: {
                Throwable throwable = (Throwable) arg;
                return (throwable instanceof OutOfMemoryError) || (throwable instanceof SocketException) || (throwable instanceof SocketTimeoutException) || (throwable instanceof EOFException) || (throwable instanceof SSLException) || (throwable instanceof StreamResetException) || (throwable instanceof UnknownHostException) || ((throwable instanceof IOException) && (okhttp3.internal.platform.k_2.J("failed to rename", throwable) || okhttp3.internal.platform.k_2.J("failed to delete", throwable) || okhttp3.internal.platform.k_2.J("unexpected end of stream", throwable))) || okhttp3.internal.platform.k_2.J("kotlinx.coroutines.JobCancellationException", throwable) || okhttp3.internal.platform.k_2.J("com.android.billingclient.api.ProxyBillingActivity", throwable);
            }
            default: {
                Function1 emitter29 = (Function1) arg;
                emitter29.invoke("Property");
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

package factories;

import android.app.Application;
import android.content.Context;

import com.mivenia.milliways.R;

import core.telemetry.Telemetry;
import kotlin.jvm.functions.Function0;

/**
 * The service factory the application registers (kind 1, the only one): it builds Telemetry, whose
 * crash logger hands the exception on to the default handler that was in place before it.
 */
public final class AppServiceFactory implements Function0 {
    public final Context context;
    public final Application application;

    public AppServiceFactory(int kind, Context context, Application application) {
        this.context = context;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        return new Telemetry(context, context.getString(R.string.telemetry_app_version_format), throwable -> {
            if (previous != null) {
                previous.uncaughtException(Thread.currentThread(), throwable);
            }
        });
    }
}

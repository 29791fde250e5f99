package callbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a permission request does when the permission is denied; for kind 11 (the AutomaTip card) there is nothing more
 * to do here: MilliwaysActivity.onRequestPermissionsResult already shows the "permission denied" snackbar.
 */
public final class DenyCallback implements Function0 {
    public DenyCallback(int kind, Activity activity) {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

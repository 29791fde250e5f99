package permissions;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action once its permissions are granted: at once when they already are, otherwise after the activity's
 * permission result grants them (pendingActions, keyed by permission).
 */
public final class PermissionHandler {
    public final AppCompatActivity activity;
    public final LinkedHashMap pendingActions = new LinkedHashMap();

    public PermissionHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final void runWithPermissions(List permissions, Function0 onGranted, Function0 onDenied) {
        List missing = new ArrayList();
        for (Object permission : permissions) {
            if (ContextCompat.checkSelfPermission(this.activity, (String) permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onGranted.invoke();
            return;
        }
        for (Object permission : missing) {
            this.pendingActions.put(permission, (Runnable) onGranted::invoke);
        }
        ActivityCompat.requestPermissions(this.activity, (String[]) missing.toArray(new String[0]), 0);
    }
}

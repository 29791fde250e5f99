package permissions;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * An activity that runs actions behind runtime permissions.
 */
public interface PermissionCallback {
    void runWithPermissions(List permissions, Function0 onGranted, Function0 onDenied);
}

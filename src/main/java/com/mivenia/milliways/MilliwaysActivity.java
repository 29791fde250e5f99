/*
 * Hosts a layout whose root is a FragmentContainerView, counts launches, and handles purchase
 * errors and runtime permission results. On creation it turns on edge-to-edge drawing, adds one to
 * a stored launch counter and sets the inflated layout as content. Purchase errors are logged to
 * telemetry and then shown to the user. Permission requests go through a PermissionHandler built
 * around this activity. When results arrive, the handler's pendingActions map, keyed by permission
 * name, is read here: a granted permission runs and drops its queued Runnable, and a denied one
 * shows a snackbar.
 */
package com.mivenia.milliways;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentContainerView;
import app.lambdas.SupplierLambda;

import app.cards.PurchaseErrorMessage;

import com.google.android.material.snackbar.Snackbar;

import common.ErrorMessages;

import core.googleplay.billing.GooglePlayException;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import np.NPFog;

import permissions.PermissionCallback;
import permissions.PermissionHandler;

import install.InstallInfo;

import kotlin.jvm.functions.Function0;

import app.purchases.PurchaseError;
import app.purchases.PurchaseErrorListener;

import kotlin.reflect.KProperty;

import helpers.ViewHelpers;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;
import preferences.LongPreference;

public final class MilliwaysActivity extends AppCompatActivity implements PurchaseErrorListener, PermissionCallback {

    /**
     * Built in the constructor with this activity, so the handler can reach the activity for
     * snackbars; its pendingActions map is read directly in onRequestPermissionsResult.
     */
    public final PermissionHandler permissionHandler;

    public MilliwaysActivity() {
        super();
        this.permissionHandler = new PermissionHandler(this);
    }

    @Override
    public final void onPurchaseError(PurchaseError purchaseError) {
        Telemetry telemetry = TelemetryHolder.getInstance();
        GooglePlayException exception = purchaseError.exception;
        // The error is logged before the message is shown, with the PurchaseErrorMessage wrapper
        // attached; the string resource passed to ErrorMessages.show is the third argument next to
        // the exception.
        Telemetry.logError(telemetry, "MilliwaysActivity", "onPurchaseError", exception, new PurchaseErrorMessage(purchaseError, 1), 8);
        ErrorMessages.show(this, exception, getString(NPFog.d(2146228955)));
    }

    @Override
    public final void runWithPermissions(List list, Function0 action, Function0 callback) {
        // Delegates to the handler; its pendingActions map is what onRequestPermissionsResult
        // later consumes.
        this.permissionHandler.runWithPermissions(list, action, callback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge styling for the status and navigation bars.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        // Increments the persisted counter held by the second delegated property.
        InstallInfo prefs = InstallInfo.instance;
        // getClass() throws NullPointerException when instance is null, so this line works as a
        // null check before the delegate is used.
        prefs.getClass();
        LongPreference state$delegate = InstallInfo.launchCount;
        KProperty property = InstallInfo.properties[1];
        // Read-modify-write through the delegate: a stored count of 4 is written back as 5.
        state$delegate.setValue(prefs, property, state$delegate.getValue(prefs, property) + 1L);
        // Inflated with no parent and without attaching, so setContentView supplies the layout
        // params; the cast needs the layout's root to be a FragmentContainerView, or it throws
        // ClassCastException.
        final View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        if (rootView != null) {
            setContentView((FragmentContainerView) rootView);
            return;
        }
        // Reached only when inflation returned null.
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls see the newest intent, not
        // the one that first started the activity.
        setIntent(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHandler handler = this.permissionHandler;
        LinkedHashMap linkedHashMap = handler.pendingActions;
        // Walks permissions and grantResults in parallel by index, so grantResults must be at
        // least as long as permissions.
        for (int i = 0; i < permissions.length; i++) {
            String curPermission = permissions[i];
            // 0 is PackageManager.PERMISSION_GRANTED; any other value counts as a denial.
            if (grantResults[i] == 0) {
                Runnable runnable = (Runnable) linkedHashMap.get(curPermission);
                if (runnable != null) {
                    runnable.run();
                    // Removed after running so a later grant of the same permission does not run
                    // it again; a grant with no queued action does nothing.
                    linkedHashMap.remove(curPermission);
                }
            } else {
                // Each denied permission gets its own snackbar, so two denials in one result show
                // two snackbars in turn.
                AppCompatActivity activity = handler.activity;
                String string = ViewHelpers.getString(activity, R.string.permission_denied);
                SupplierLambda action = new SupplierLambda(13, activity);
                {
                    // Anchored to the window's content view with a custom duration of 4000 ms.
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), string, 4000);
                    // The action text names the button, which opens the app's details settings.
                    snackbar.setAction(R.string.change, view -> action.invoke());
                    snackbar.show();
                }
            }
        }
    }
}

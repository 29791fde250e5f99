package com.mivenia.milliways;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.r0_2;

import actions.Callback;

import activities.BaseActivity;
import activities.InstanceInfo;
import activities.SavedStateProvider;

import app.cards.PurchaseErrorMessage;

import com.google.android.material.datepicker.m_2;
import com.google.android.material.snackbar.SnackbarContentLayout;

import common.ErrorMessages;
import common.StateHolder;

import core.googleplay.billing.GooglePlayException;

import functions.SuspendFunction;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinsupport.KotlinIntrinsics;

import listeners.ActionClickListener;

import np.NPFog;

import permissions.PermissionCallback;
import permissions.PermissionHandler;

import prefs.AppPreferences;

import app.purchases.PurchaseError;
import app.purchases.PurchaseErrorListener;

import reflect.KProperty;

import registry.ServiceFactory;

import snackbars.TransientBar;

import startup.hooks.StartupHook;

import strings.ProductTypes;

import systembars.ConstantFunction;
import systembars.FunctionAdapter;
import systembars.SystemBarDefaults;
import systembars.SystemBarStyler;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

/**
 * Activity that reports billing failures and runs actions behind runtime permissions through one
 * PermissionHandler, which it shares with the permission result callback below.
 */
public final class MilliwaysActivity extends BaseActivity implements PurchaseErrorListener, PermissionCallback {

    public final PermissionHandler permissionHandler;

    public MilliwaysActivity() {
        super();
        ((StateHolder) savedStateController.registry).registerSavedStateProvider("androidx:appcompat", new SavedStateProvider(this));
        addOnContextAvailableListener(new InstanceInfo(this));
        this.permissionHandler = new PermissionHandler(this);
    }

    @Override
    public final void onPurchaseError(PurchaseError purchaseError) {
        Telemetry telemetry = TelemetryHolder.getInstance();
        GooglePlayException exception = purchaseError.exception;
        Telemetry.logError(telemetry, "MilliwaysActivity", "onPurchaseError", exception, new PurchaseErrorMessage(purchaseError, 1), 8);
        ErrorMessages.show(this, exception, getString(NPFog.d(2146228955)));
    }

    @Override
    public final void runWithPermissions(List list, ServiceFactory action, Callback callback) {
        this.permissionHandler.runWithPermissions(list, action, callback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        StartupHook.install(this);
        // Edge-to-edge styling for the status and navigation bars.
        SuspendFunction lambdaOf = new ConstantFunction(0);
        FunctionAdapter statusBarStyle = new FunctionAdapter(lambdaOf);
        SuspendFunction lambdaOf2 = new ConstantFunction(0);
        FunctionAdapter navigationBarStyle = new FunctionAdapter(lambdaOf2);
        int defaultColor = SystemBarDefaults.defaultColor;
        View decorView = getWindow().getDecorView();
        KotlinIntrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        Resources resources = decorView.getResources();
        KotlinIntrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Each bar style function is evaluated against the decor view's resources, and its Boolean
        // result is handed to setUp alongside the style itself.
        boolean booleanValue = ((Boolean) lambdaOf.invoke(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        KotlinIntrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        boolean booleanValue2 = ((Boolean) lambdaOf2.invoke(resources2)).booleanValue();
        SystemBarStyler systemBarStyler = new SystemBarStyler();
        Window window = getWindow();
        KotlinIntrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        systemBarStyler.setUp(statusBarStyle, navigationBarStyle, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        KotlinIntrinsics.checkNotNullExpressionValue(window2, "getWindow(...)");
        systemBarStyler.adjust(window2);
        // Bar styling is done before super.onCreate and before any content view is set.
        super.onCreate(bundle);
        // Increments the persisted counter held by the second delegated property.
        AppPreferences prefs = AppPreferences.INSTANCE;
        prefs.getClass();
        StateHolder state$delegate = AppPreferences.longDelegate;
        KProperty property = AppPreferences.delegatedProperties[1];
        // Read-modify-write that adds one on every onCreate. This includes recreation after a
        // configuration change, so the counter tracks creations rather than launches.
        state$delegate.setValue(prefs, property, state$delegate.getValue(prefs, property) + 1L);
        // Inflated with a null parent, so layout params from the root tag are not applied. The
        // cast below throws ClassCastException if the layout root is not a FragmentContainerView.
        final View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        if (rootView != null) {
            setContentView((FragmentContainerView) rootView);
            return;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        KotlinIntrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest intent instead of the
        // one that launched the activity.
        setIntent(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        KotlinIntrinsics.checkNotNullParameter(permissions, "permissions");
        KotlinIntrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHandler handler = this.permissionHandler;
        LinkedHashMap linkedHashMap = handler.pendingActions;
        // Indexes grantResults by position in permissions, so both arrays must be the same length.
        // A result of 0 is PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            String curPermission = permissions[i];
            if (grantResults[i] == 0) {
                // A granted permission runs its pending action once and then removes it, so a
                // repeated grant does nothing. A permission with no pending action is ignored.
                Runnable runnable = (Runnable) linkedHashMap.get(curPermission);
                if (runnable != null) {
                    runnable.run();
                    linkedHashMap.remove(curPermission);
                }
            } else {
                // Every denied permission shows its own snackbar for 4000 ms, so several denials
                // in one result stack up several bars.
                BaseActivity activity = handler.activity;
                String string = ProductTypes.getString(activity, R.string.permission_denied);
                r0_2 action = new r0_2(13, activity);
                {
                    TransientBar snackbar = TransientBar.make(null, activity.findViewById(android.R.id.content), string, 4000);
                    m_2 actionListener = new m_2(5, action);
                    CharSequence text = snackbar.context.getText(R.string.change);
                    Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                    // Empty action text hides the button and clears its listener. Otherwise the
                    // button shows the text and calls the action on click.
                    if (TextUtils.isEmpty(text)) {
                        actionView.setVisibility(8);
                        actionView.setOnClickListener(null);
                        snackbar.hasAction = false;
                    } else {
                        snackbar.hasAction = true;
                        actionView.setVisibility(0);
                        actionView.setText(text);
                        actionView.setOnClickListener(new ActionClickListener(3, snackbar, actionListener));
                    }
                    snackbar.show();
                }
            }
        }
    }
}

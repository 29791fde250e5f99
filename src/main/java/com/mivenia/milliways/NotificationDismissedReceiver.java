/*
 * Logs an "AutomaTip Dismissed" telemetry event that carries the package name and app name taken
 * from the intent's extras. The "unknown" string resource stands in for any extra that is missing.
 * It also stands in for both extras when the intent or its extras are null.
 */
package com.mivenia.milliways;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import helpers.ViewHelpers;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import kotlin.Pair;

public final class NotificationDismissedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null intent gives null extras, so both values below fall back to the unknown string.
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        Telemetry telemetry = TelemetryHolder.getInstance();
        String tag = "NotificationDismissedReceiver";
        String method = "onReceive";
        String event = "AutomaTip Dismissed";
        Pair[] elements = new Pair[2];
        String value;
        // value is reassigned by each lookup before it is checked. For example, extras holding
        // package_name but not app_name log the real package name and the unknown text as the app
        // name.
        String packageName = extras == null || (value = extras.getString("package_name")) == null ? ViewHelpers.getString(context, R.string.unknown) : value;
        elements[0] = new Pair("Package Name", packageName);
        String appName = extras == null || (value = extras.getString("app_name")) == null ? ViewHelpers.getString(context, R.string.unknown) : value;
        elements[1] = new Pair("App Name", appName);
        // mapOf keeps the pair order, Package Name first and then App Name.
        telemetry.logEvent(tag, method, event, MapsKt.mapOf(elements));
    }
}

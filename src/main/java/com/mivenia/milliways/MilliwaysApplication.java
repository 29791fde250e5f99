/*
 * Prepares process-wide services when the app starts. It registers one factory per Kotlin class
 * key with ServiceLocator, then calls TelemetryHolder.getInstance() and applies dynamic colors to
 * activities. The registrations all come before the getInstance() call.
 */
package com.mivenia.milliways;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import appinfo.AppInfo;

import com.google.android.material.color.DynamicColors;

import app.debug.DebugRouteTable;

import factories.AppServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import app.purchases.Purchases;

import registry.ServiceFactory;
import servicelocator.ServiceLocator;

import core.telemetry.TelemetryProvider;
import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

public final class MilliwaysApplication extends Application {
    @Override
    public final String toString() {
        return "MilliwaysApplication";
    }

    @Override
    public final void onCreate() {
        String packageName = getApplicationContext().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        super.onCreate();
        final Context context = getApplicationContext();
        // Keys are KClass objects. The same TelemetryProvider type backs three keys and differs
        // only by its integer argument, 1, 2 or 3.
        ServiceLocator.getInstance().register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppInfo.class), new TelemetryProvider(context, 1));
        ServiceLocator.getInstance().register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Telemetry.class), new AppServiceFactory(1, context, this));
        ServiceLocator.getInstance().register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class), new TelemetryProvider(context, 2));
        ServiceLocator.getInstance().register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Purchases.class), new TelemetryProvider(context, 3));
        ServiceLocator.getInstance().register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DebugRouteTable.class), new ServiceFactory(18));
        // The returned value is discarded; only the call itself, placed after every registration,
        // matters here.
        TelemetryHolder.getInstance();
        // On devices that support dynamic color, activities created later take on wallpaper-based
        // colors; on other devices nothing changes.
        DynamicColors.applyToActivitiesIfAvailable(this);
    }
}

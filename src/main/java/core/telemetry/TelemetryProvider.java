/*
 * Function0 factory whose invoke result depends on the id given at construction. 0 configures the
 * telemetry.db SQLite helper with TelemetryDatabaseSchema and returns a driver over it. 1 returns
 * AppInfo over the app resources, 2 returns the default SharedPreferences, and any other id builds
 * a Purchases controller. Each invoke call builds a new object, so callers that want one shared
 * instance need to cache it, e.g. behind a Lazy.
 */
package core.telemetry;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import database.TelemetryDatabase;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import app.purchases.Purchases;

public final class TelemetryProvider implements Function0 {
    public final int id;
    public final Context context;

    public TelemetryProvider(Context context, int id) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        boolean playStoreEnabled = false;
        Context context = this.context;
        switch (id) {
            case 0:
                Reflection.getOrCreateKotlinClass(TelemetryDatabase.class);
                Reflection.getOrCreateKotlinClass(TelemetryDatabase.class);
                // No after-version callbacks are supplied, so upgrades run only the schema's own
                // steps.
                app.cash.sqldelight.db.AfterVersion[] callbacks = new app.cash.sqldelight.db.AfterVersion[0];
                TelemetryDatabaseSchema telemetryDatabaseSchema = new TelemetryDatabaseSchema(callbacks);
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                // The file name telemetry.db and the schema callback decide which database file is
                // used and how it is created, configured and upgraded.
                androidx.sqlite.db.SupportSQLiteOpenHelper configuration = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context2).name("telemetry.db").callback(telemetryDatabaseSchema).build());
                return new AndroidSqliteDriver(configuration);
            case 1:
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                return new appinfo.AppInfo(resources);
            case 2:
                Context context3 = this.context;
                Intrinsics.checkNotNull(context3);
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context3);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return defaultSharedPreferences;
            default:
                Context context4 = this.context;
                // The controller always gets the no-op listener, so its listener list is never
                // empty, even without the Play Store.
                List products = app.cards.PremiumProducts.TIP_PRODUCTS;
                Purchases billingController = new Purchases(products);
                ArrayList controllers = billingController.listeners;
                controllers.add(app.cards.NoOpPurchaseListener.INSTANCE);
                Intrinsics.checkNotNull(context4);
                try {
                    // SDK 33 and later use the PackageInfoFlags overload; older versions use the
                    // int-flags one. A missing Play Store package throws NameNotFoundException,
                    // which is caught below and leaves playStoreEnabled false.
                    ApplicationInfo applicationInfo = (Build.VERSION.SDK_INT >= 33
                            ? context4.getPackageManager().getPackageInfo("com.android.vending", PackageManager.PackageInfoFlags.of(0))
                            : context4.getPackageManager().getPackageInfo("com.android.vending", 0)).applicationInfo;
                    if (applicationInfo != null) {
                        playStoreEnabled = applicationInfo.enabled;
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                }
                // The Google Play controller is added only when the Play Store is installed and
                // enabled, and it is registered both as a listener and as a launcher. Otherwise
                // the controller has only the no-op listener.
                if (playStoreEnabled) {
                    app.purchases.ProductRepository productRepository = billingController.products;
                    app.billing.GooglePlayBillingController googlePlayBillingController = new app.billing.GooglePlayBillingController(context4, productRepository);
                    controllers.add(googlePlayBillingController);
                    billingController.launchers.add(googlePlayBillingController);
                }
                // Startup product loading is launched in every case, before the controller is
                // returned.
                app.billing.BillingWorkKt.launchStartupProducts(billingController);
                return billingController;
        }
    }
}

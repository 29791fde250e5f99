/*
 * The kind set at construction picks the case that runs in invoke. Cases 1 and 10 return an
 * object, 2, 11, 12 and 15 return text, and 4, 9 and 13 act and return Unit. Any other kind, such
 * as 3, throws IllegalArgumentException only when invoke runs.
 */
package app.lambdas;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import info.cards.InfoCardItem;
import com.mivenia.milliways.CalcFragment;
import com.mivenia.milliways.ExpenseNotificationListener;
import com.mivenia.milliways.MilliwaysActivity;
import com.mivenia.milliways.R;
import app.purchases.Product;
import core.telemetry.LogType;
import database.TelemetryDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import helpers.ViewHelpers;
import core.telemetry.TelemetryHelpers;
import database.TelemetryDatabaseHolder;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

/**
 * A zero-argument supplier whose body is picked by kind. The single captured payload is cast
 * differently in each case.
 */
public final class SupplierLambda implements Function0 {
    /**
     * Checked only inside invoke, so an unhandled value is accepted here and fails later.
     */
    public final int kind;
    public final Object payload;

    public SupplierLambda(int caseId, Object payload) {
        this.kind = caseId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        final int caseId = this.kind;
        final String noTime = null;
        final Unit unit = Unit.INSTANCE;
        final Object payload = this.payload;
        switch (caseId) {
            case 1: {
                // Builds a TelemetryDatabase whose LogAdapter maps the LogType column through an
                // EnumColumnAdapter over every LogType value.
                final AndroidSqliteDriver driver = (AndroidSqliteDriver) ((TelemetryDatabaseHolder) payload).driver.getValue();
                final LogType[] values = LogType.values();
                Intrinsics.checkNotNullParameter(values, "enumValues");
                final app.cash.sqldelight.EnumColumnAdapter enumAdapter = new app.cash.sqldelight.EnumColumnAdapter(values);
                final schema.LogAdapter adapter = new schema.LogAdapter(enumAdapter);
                Intrinsics.checkNotNullParameter(driver, "driver");
                Reflection.getOrCreateKotlinClass(TelemetryDatabase.class);
                return new TelemetryDatabase(driver, adapter);
            }
            case 2:
                // Gives "Report upload failed: " followed by whatever describe returns for the
                // throwable.
                return "Report upload failed: " + TelemetryHelpers.describe((Throwable) payload);
            case 4: {
                final InfoCardItem infoCardItem = (InfoCardItem) payload;
                final Function0 dismissCallback = infoCardItem.dismissCallback;
                // The callback is optional; when it is null the case still returns Unit.
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                // getClass() throws NullPointerException when content is null; its result is
                // unused.
                infoCardItem.content.getClass();
                return unit;
            }
            case 9: {
                final CalcFragment calcFragment = (CalcFragment) payload;
                ViewHelpers.navigate(R.id.calcToSettings, calcFragment);
                return unit;
            }
            case 10: {
                // The listener serves as the Context for the service lookup; getSystemService may
                // return null, and that is passed through.
                final Context context = (ExpenseNotificationListener) payload;
                return context.getSystemService(NotificationManager.class);
            }
            case 11:
                return "billingResult: " + core.telemetry.ResultFormatter.format(((com.android.billingclient.api.ProductDetailsResult) payload).getBillingResult());
            case 12:
                // The text after the prefix comes from the payload's toString.
                return "runWhenConnected: " + (Function0) payload;
            case 13: {
                final MilliwaysActivity milliwaysActivity = (MilliwaysActivity) payload;
                // Opens this app's details page in system settings, with NO_HISTORY and
                // EXCLUDE_FROM_RECENTS so that screen leaves no back stack or recents entry; a
                // snackbar hint follows.
                final Intent addFlags = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .addCategory("android.intent.category.DEFAULT")
                        .setData(Uri.parse("package:" + milliwaysActivity.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                ViewHelpers.startActivity(milliwaysActivity, addFlags);
                ViewHelpers.showSnackbar(milliwaysActivity, ViewHelpers.getString(milliwaysActivity, R.string.tap_on_permissions));
                return unit;
            }
            case 15: {
                final Product product = (Product) payload;
                final String orderId = product.orderId;
                final Long purchaseTimeMs = product.purchaseTimeMs;
                // String concatenation turns a null time into "null", so an order "A1" with no
                // purchase time gives "A1 (null)". A null orderId prints "null" too.
                return orderId + " (" + (purchaseTimeMs != null ? TelemetryHelpers.isoTime(purchaseTimeMs.longValue()) : noTime) + ")";
            }
            default:
                throw new IllegalArgumentException("SupplierLambda case " + caseId);
        }
    }
}

package listeners;

import app.billing.BillingClientTask;
import app.billing.BillingResultMessage;
import app.billing.GooglePlayBillingController;
import app.purchases.Product;
import app.purchases.ProductRepository;
import app.purchases.ProductStatus;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import core.telemetry.TelemetryHolder;
import kotlin.jvm.functions.Function0;

/**
 * The controller's connection listener (kind 22 of the R8-merged app/cache/PurchasesUpdatedHandler,
 * whose other kinds are library code).
 */
public final class PurchasesUpdatedHandler implements BillingClientStateListener {
	public final int kind;
	public final Object target;

	public PurchasesUpdatedHandler(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onBillingSetupFinished(BillingResult billingResult) {
		GooglePlayBillingController controller = (GooglePlayBillingController) target;
		ProductRepository products = controller.products;
		// connecting is cleared before the result is examined, whatever the outcome.
		controller.connecting = false;
		TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "onBillingSetupFinished", new BillingResultMessage(billingResult, 1));
		int responseCode = billingResult.getResponseCode();
		// Only 0, 1 and 7 count as a usable connection.
		if (responseCode != 0 && responseCode != 1 && responseCode != 7) {
			controller.lastBillingResult = billingResult;
			TelemetryHolder.getInstance().printLog("GooglePlayBilling", "onBillingSetupFinished", new BillingResultMessage(billingResult, 2));
			for (Product product : (Iterable<Product>) products) {
				// Products that are already ready keep their state; the rest are marked ERROR.
				if (!product.status.isEntitled()) {
					products.updateProduct("GooglePlayBilling", Product.copy(product, null, null, null, null, ProductStatus.ERROR, null, null, 895));
				}
			}
		} else {
			TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "onBillingSetupFinished", new BillingClientTask(controller, 3));
			Function0 onConnected = controller.connectCallback;
			if (onConnected != null) {
				onConnected.invoke();
			}
		}
	}

	@Override
	public void onBillingServiceDisconnected() {
		// The next connect starts a new connection.
		((GooglePlayBillingController) target).connecting = false;
	}
}

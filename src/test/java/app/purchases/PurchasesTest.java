package app.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.billing.GooglePlayBillingController;

import com.android.billingclient.api.BillingClient;

import core.googleplay.billing.GooglePlayDisabledByUserException;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.internal.Reflection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playstandin.PlayBillingStandIn;
import servicelocator.ServiceLocator;

/** The purchases jobs through the facade as MilliwaysApplication registers it, Google Play stood in for. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    static final String PREMIUM = "com.mivenia.milliways.premium";
    static final String COFFEE = "com.mivenia.milliways.tip.coffee";

    final Context context = RuntimeEnvironment.getApplication();
    final List<PurchaseError> errors = new ArrayList<>();

    @Before
    public void registerFacade() {
        // The locator is one object for the whole JVM: the facade is made anew, by the factory the
        // application registered, on its first use in this test.
        ServiceLocator.getInstance().getInstances().clear();
    }

    void showPlayStore() {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(context.getPackageManager()).installPackage(playStore);
    }

    static Purchases facade() {
        return (Purchases) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Purchases.class));
    }

    static PlayBillingStandIn play(Purchases facade) {
        return (PlayBillingStandIn) ((GooglePlayBillingController) facade.launchers.get(0)).getBillingClient();
    }

    static Product premium(Purchases facade) {
        return (Product) facade.isPurchasedLive(PREMIUM).getValue();
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    Purchases loadedFacade() {
        showPlayStore();
        Purchases facade = facade();
        waitFor(() -> premium(facade) != null && premium(facade).displayPrice != null);
        return facade;
    }

    @Test
    public void premiumLiveDataCarriesTheProductAndPurchasesWithoutPlayStoreReportIt() {
        Purchases facade = facade();
        LiveData live = facade.isPurchasedLive(PREMIUM);
        waitFor(() -> live.getValue() != null);
        assertEquals(PREMIUM, ((Product) live.getValue()).id);
        assertEquals(ProductStatus.UNKNOWN, ((Product) live.getValue()).status);

        facade.purchase(PREMIUM, Robolectric.buildActivity(Activity.class).setup().get(), errors::add);
        assertTrue(errors.get(0).exception instanceof GooglePlayDisabledByUserException);
    }

    @Test
    public void atStartStatusAndPricesReachTheProducts() {
        Purchases facade = loadedFacade();
        assertEquals(ProductStatus.NOT_PURCHASED, premium(facade).status);
        assertEquals("€1.99", premium(facade).displayPrice);
        waitFor(() -> "€0.99".equals(facade.products.getProduct(COFFEE).displayPrice));
        assertFalse(facade.getProduct(PREMIUM).purchased.get());
    }

    @Test
    public void buyingPremiumComesBackUnboughtWhenTheUserCancels() {
        Purchases facade = loadedFacade();
        facade.purchase(PREMIUM, Robolectric.buildActivity(Activity.class).setup().get(), errors::add);
        waitFor(() -> play(facade).flows == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProductStatus.NOT_PURCHASED, premium(facade).status);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void boughtPremiumIsAcknowledgedAndUnlocksTheGate() {
        Purchases facade = loadedFacade();
        play(facade).buyOnNextFlow();
        facade.purchase(PREMIUM, Robolectric.buildActivity(Activity.class).setup().get(), errors::add);
        waitFor(() -> premium(facade).status == ProductStatus.PURCHASED && !play(facade).acknowledged.isEmpty());
        assertNotNull(premium(facade).orderId);
        // The AutomaTip gate (ExpenseNotificationListener) and the Cards upgrade button read this.
        assertTrue(facade.getProduct(PREMIUM).purchased.get());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void boughtTipIsConsumed() {
        Purchases facade = loadedFacade();
        waitFor(() -> facade.products.getProduct(COFFEE).displayPrice != null);
        play(facade).buyOnNextFlow();
        facade.purchase(COFFEE, Robolectric.buildActivity(Activity.class).setup().get(), errors::add);
        waitFor(() -> play(facade).consumed.size() == 1);
        assertEquals(ProductStatus.PURCHASED, facade.products.getProduct(COFFEE).status);
        assertTrue(play(facade).owned.isEmpty());
        assertFalse(facade.getProduct(PREMIUM).purchased.get());
    }

    @Test
    public void aTransientErrorIsRetriedWithBackoff() {
        showPlayStore();
        Purchases facade = facade();
        GooglePlayBillingController controller = (GooglePlayBillingController) facade.launchers.get(0);
        play(facade).failNextPurchasesQuery(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE);
        waitFor(() -> play(facade).purchasesQueries == 2);
        assertEquals(2000, controller.retryBackoff.initialDelayMs);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> play(facade).purchasesQueries == 4);
        assertEquals(2000, controller.retryBackoff.initialDelayMs);
    }
}

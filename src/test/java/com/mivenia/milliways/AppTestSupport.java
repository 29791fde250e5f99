package com.mivenia.milliways;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import servicelocator.ServiceLocator;

/** Starts the app as its launcher does, on a fresh service locator. */
final class AppTestSupport {
    private AppTestSupport() {}

    /**
     * The locator is one object for the whole JVM, so services an earlier test cached (its SharedPreferences among
     * them) are dropped; the factories the current MilliwaysApplication registered make them anew.
     */
    static ActivityController<MilliwaysActivity> start() {
        ServiceLocator.getInstance().getInstances().clear();
        ActivityController<MilliwaysActivity> controller = Robolectric.buildActivity(MilliwaysActivity.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the navigation host shows. */
    static Fragment shown(MilliwaysActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper until the condition holds, for work that finishes on other threads. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}

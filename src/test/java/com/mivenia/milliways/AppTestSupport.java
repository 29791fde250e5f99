package com.mivenia.milliways;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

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

    /** The fragment's view, measured and laid out on a 1080 px wide screen of the given height. */
    static View laidOut(Fragment fragment, int height) {
        View root = fragment.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
        return root;
    }

    /** The views of the type in the tree, depth first. */
    static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The first visible text view in the tree that shows the text, or null. */
    static TextView findText(View view, String text) {
        return all(view, TextView.class).stream()
                .filter(found -> found.getVisibility() == View.VISIBLE && text.contentEquals(found.getText()))
                .findFirst().orElse(null);
    }
}

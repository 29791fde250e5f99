package com.mivenia.milliways;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static com.mivenia.milliways.AppTestSupport.findText;
import static com.mivenia.milliways.AppTestSupport.idle;
import static com.mivenia.milliways.AppTestSupport.laidOut;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.debug.MaterialYouColorsFragment;

import core.debugging.DebugActivity;
import core.debugging.DebugFragment;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryExceptionHandler;
import core.telemetry.TelemetryTestSupport;

import dialogs.DialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The debug screen (reached as Settings' debug entry does, by its destination) and the debug deep link. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreenTest {
    ActivityController<MilliwaysActivity> controller;
    MilliwaysActivity activity;

    @Before
    public void openDebugScreen() {
        controller = AppTestSupport.start();
        activity = controller.get();
        NavHostFragment.findNavController(AppTestSupport.shown(activity)).navigate(R.id.debug);
        idle();
    }

    @After
    public void close() {
        controller.close();
    }

    Fragment current() {
        return AppTestSupport.shown(activity);
    }

    RecyclerView routes() {
        return laidOut(current(), 2000).findViewById(R.id.debug_flags_list);
    }

    List<String> routeTitles() {
        List<String> titles = new ArrayList<>();
        RecyclerView list = routes();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    void tap(String route) {
        RecyclerView list = routes();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (route.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no route " + route);
    }

    static ActivityController<DebugActivity> deepLink(String url) {
        return Robolectric.buildActivity(DebugActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }


    @Test
    public void listsTheRoutesAndTappingOneRunsIt() {
        assertTrue(current() instanceof DebugFragment);
        assertEquals(List.of("/colors", "/crash", "/factory-reset", "/logcat", "/prefs/clear"), routeTitles());
        prefs().edit().putString("marker", "x").commit();
        tap("/prefs/clear");
        assertFalse(prefs().contains("marker"));
        assertEquals("Preferences Cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deepLinkRunsTheSameRoute() {
        prefs().edit().putString("marker", "x").commit();
        try (ActivityController<DebugActivity> link = deepLink("exampleco://app/prefs/clear").setup()) {
            idle();
            assertFalse(prefs().contains("marker"));
            assertEquals("Preferences Cleared", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void deepLinkWithAnUnknownPathSaysInvalid() {
        try (ActivityController<DebugActivity> link = deepLink("exampleco://app/nowhere").setup()) {
            idle();
            View content = link.get().findViewById(android.R.id.content);
            assertNotNull(findText(content.getRootView(), "Invalid: exampleco://app/nowhere"));
        }
    }

    @Test
    public void crashThrowsAndTheCrashHandlerStoresTheCrashRow() throws Exception {
        // The app's telemetry, made afresh as in a new process (TelemetryHolder keeps the first one of the JVM): it installs
        // the crash handler.
        Telemetry telemetry = (Telemetry) servicelocator.ServiceLocator.getInstance().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Telemetry.class));
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> deepLink("exampleco://app/crash").setup());
        assertEquals(RuntimeException.class, thrown.getClass());
        // On a device the exception ends the main thread and reaches its uncaught-exception handler: the app's telemetry.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        handler.uncaughtException(Looper.getMainLooper().getThread(), thrown);
        assertEquals(telemetry, ((TelemetryExceptionHandler) handler).telemetry);
        List<String> crashes = TelemetryTestSupport.query(telemetry, "SELECT type, tag, stackTrace FROM Log WHERE type = 'CRASH'", 3);
        assertTrue(crashes.toString(), crashes.stream().anyMatch(row -> row.startsWith("CRASH|Telemetry|java.lang.RuntimeException") && row.contains("app.lambdas.DispatchLambda.invoke")));
    }

    @Test
    public void logcatShowsADialogWithTheRecentLogLines() {
        Log.i("DebugScreenTest", "a recent line");
        tap("/logcat");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogBuilder);
        assertTrue(dialog.isShowing());
        RecyclerView lines = dialog.findViewById(android.R.id.content).getRootView().findViewById(R.id.logcat_list);
        List<String> texts = new ArrayList<>();
        lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        lines.layout(0, 0, 1080, 20000);
        for (int i = 0; i < lines.getChildCount(); i++) {
            texts.add(((TextView) lines.getChildAt(i)).getText().toString());
        }
        assertTrue(texts.toString(), texts.stream().anyMatch(line -> line.contains("a recent line")));
    }

    @Test
    public void colorsShowsTheMaterialYouColoursScreen() {
        tap("/colors");
        Fragment colors = activity.getSupportFragmentManager().findFragmentByTag("MaterialYouColorsFragment");
        assertTrue(colors instanceof MaterialYouColorsFragment);
        assertTrue(colors.isResumed());
        assertNotNull(colors.requireView().findViewById(R.id.colors_material_you_container));
        assertNotNull(findText(colors.requireView(), "colorPrimary"));
    }

    @Test
    public void factoryResetAsksFirstAndCancelKeepsTheData() throws Exception {
        File data = new File(activity.getFilesDir(), "kept.txt");
        assertTrue(data.createNewFile());
        tap("/factory-reset");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(data.exists());
    }

    @Test
    public void factoryResetProceedDeletesTheAppData() throws Exception {
        File data = new File(activity.getFilesDir(), "deleted.txt");
        assertTrue(data.createNewFile());
        tap("/factory-reset");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.proceed), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(data.exists());
        assertFalse(new File(activity.getApplicationInfo().dataDir).exists());
    }
}

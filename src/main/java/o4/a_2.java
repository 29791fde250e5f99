package o4;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import androidx.viewbinding.ViewBindings;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Static helpers of the app (merged by R8 under this name). Telemetry's: P getString, h copy text
 * to the clipboard (q_2 kind 4), G the recent logcat lines (null when logcat cannot run). Views': s
 * finds a child view, L starts an activity, S shows a toast.
 */
public final class a_2 {
    private a_2() {}

    public static String P(Context context, int id) {
        return context.getString(id);
    }

    public static void h(Context context, String text) {
        new androidx.lifecycle.q_2(context.getSystemService(Context.CLIPBOARD_SERVICE), text, null, 4).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public static String G() {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-t", "100", "-v", "time", "*:V"});
            StringBuilder out = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    out.append(line).append('\n');
                }
            }
            return out.toString();
        } catch (IOException e) {
            return null;
        }
    }

    public static View s(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Starts the activity; with no app to handle the intent it does nothing.
     */
    public static void L(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static void S(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

package o4;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;

/**
 * Context and view helpers: s finds a child view, L starts an activity, h copies text, S and P show and look up text.
 */
public final class a_2 {
    private a_2() {}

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

    public static void h(Context context, String text) {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void S(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static String P(Context context, int resId) {
        return context.getString(resId);
    }
}

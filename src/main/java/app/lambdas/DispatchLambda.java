/*
 * Packs many unrelated one-argument callbacks into one Function1 type, with the branch picked by
 * the integer fixed at construction. Some branches are predicates (night mode, null check, whether
 * a throwable is an expected failure), some unwrap a value (JsonObject, base Context, parent View,
 * NavController from a view tag), some open debug screens and dialogs on an Activity, and two
 * configure a JSON builder. No state is shared between calls: each invoke reads only kind and its
 * argument. The permission dialog branch builds two more instances, with kinds 20 and 21, and
 * hands them to its button listeners together with the same DialogBuilder. Branches that act
 * rather than compute return Unit.
 */
package app.lambdas;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.debug.DialogClickListener;
import app.debug.DismissClickListener;
import app.debug.MaterialYouColorsFragment;
import app.purchases.Product;
import app.purchases.ProductId;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import com.mivenia.milliways.CardsFragment;
import com.mivenia.milliways.R;

import callbacks.DenyCallback;
import services.ResultCallback;
import servicelocator.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import info.cards.ClickDispatcher;
import info.cards.TextLineItem;
import listeners.ActionListener;
import adapters.LogLines;
import adapters.LogcatAdapter;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObject;
import databinding.LogcatBinding;
import feedback.FeedbackClickListener;
import dialogs.DialogBuilder;
import kotlin.Unit;
import layouts.DialogViews;
import helpers.ViewHelpers;
import kotlinx.serialization.json.JsonElement;
import permissions.PermissionCallback;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.functions.Function1;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.List;

import javax.net.ssl.SSLException;

import okhttp3.internal.http2.StreamResetException;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import core.telemetry.TelemetryHelpers;
import kotlin.io.CloseableKt;

/**
 * One Function1 whose behaviour is picked by kind; each case casts arg to its own expected
 * type, so passing the wrong type throws ClassCastException, and any kind above 28 falls through
 * to the emitter branch.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch;
     * kinds with no case of their own (13 to 15, 18, 22 to 25, and anything above 28) all reach
     * the default branch.
     */
    public final int kind;

    public DispatchLambda(int kind_) {
        kind = kind_;
    }

    /**
     * Most branches cast arg and then pass it to checkNotNullParameter, which throws on null;
     * kinds 2 and 8 skip that check, so a null arg gives true and null respectively.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // Stays null in the unwrapping branches when the argument is not of the wanted type, which
        // is how those branches report no match.
        Object result = null;

        switch (kind) {
            case 0: {
                // Only the night bits survive the mask, so a "no" or undefined night setting gives
                // false whatever the other uiMode bits hold.
                Resources resources = (Resources) arg;
                Intrinsics.checkNotNullParameter(resources, "resources");
                // Night mode: the uiMode night bits say "yes".
                result = (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                return result;
            }

            case 1: {
                // The socket, TLS, end-of-stream, stream-reset, unknown-host and OutOfMemoryError
                // cases match by type alone. The rename, delete and end-of-stream phrases are
                // checked only when the throwable is an IOException, because the && tests the type
                // first. The coroutine cancellation and billing activity names are checked for any
                // throwable.
                Throwable throwable = (Throwable) arg;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // True for the expected network, IO and cancellation failures listed here
                result = (throwable instanceof OutOfMemoryError) || (throwable instanceof SocketException) || (throwable instanceof SocketTimeoutException) || (throwable instanceof EOFException) || (throwable instanceof SSLException) || (throwable instanceof StreamResetException) || (throwable instanceof UnknownHostException) || ((throwable instanceof IOException) && (TelemetryHelpers.mentions("failed to rename", throwable) || TelemetryHelpers.mentions("failed to delete", throwable) || TelemetryHelpers.mentions("unexpected end of stream", throwable))) || TelemetryHelpers.mentions("kotlinx.coroutines.JobCancellationException", throwable) || TelemetryHelpers.mentions("com.android.billingclient.api.ProxyBillingActivity", throwable);
                return result;
            }

            case 2:
                // No cast happens here, so any non-null value of any type gives false.
                result = arg == null;
                return result;

            case 3: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter(activity, "it");
                // After the null check this branch always throws a bare RuntimeException with no
                // message, so it never returns a value.
                throw new RuntimeException();
            }

            case 4: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter(activity, "activity");
                View view = LayoutInflater.from(activity).inflate(R.layout.view_logcat, null, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                // The layout's root must be a RecyclerView, since it is cast directly and used as
                // both the binding root and the list.
                RecyclerView rv = (RecyclerView) view;
                LogcatBinding logcatBinding = new LogcatBinding(rv, rv);
                LogLines logLines = new LogLines();
                rv.getContext();
                rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
                LogcatAdapter adapter = new LogcatAdapter();
                // The line list is attached to the adapter before logcat is read; lines are
                // appended to it later, before the dialog is shown.
                adapter.setItems(logLines);
                adapter.setAutoScroll(false);
                rv.setAdapter(adapter);
                java.lang.Process process = null;
                try {
                    String[] args = new String[0];
                    // The command string is split on single spaces into logcat arguments: the last
                    // 100 lines (-t 100), with timestamps (-v time), for every tag at verbose
                    // level (*:V). Merging stderr into stdout puts any error text into the same
                    // stream that is read below.
                    process = new ProcessBuilder(args).command(StringsKt.split("logcat -t 100 -v time *:V", new String[]{" "}, false, 0)).redirectErrorStream(true).start();
                } catch (Throwable t) {
                    // If the process cannot start, the failure is reported and process becomes
                    // null, which leaves reader and logcatString null and the dialog without
                    // lines.
                    Telemetry.logError(TelemetryHolder.getInstance(), "Logcat", "refreshLogcat", t, null, 24);
                    process = null;
                }
                String logcatString;
                try {
                    BufferedReader reader = null;
                    if (process != null) {
                        InputStream inputStream = process.getInputStream();
                        if (inputStream != null) {
                            Charset charset = Charsets.UTF_8;
                            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                            reader = new BufferedReader(inputStreamReader, 8192);
                        }
                    }
                    if (reader != null) {
                        try {
                            // Reads the entire output into one string before any line item is
                            // created.
                            logcatString = TextStreamsKt.readText(reader);
                        } catch (Throwable throwable) {
                            // Closes the reader with the read error kept as the primary failure,
                            // then lets that error reach the outer catch below.
                            try {
                                throw throwable;
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(reader, throwable);
                                throw th;
                            }
                        }
                    } else {
                        logcatString = null;
                    }
                    CloseableKt.closeFinally(reader, null);
                } catch (Throwable throwable2) {
                    // Any read or close failure becomes the displayed text; a throwable with no
                    // message shows as the word null, because String.valueOf turns a null message
                    // into that text.
                    logcatString = String.valueOf(throwable2.getMessage());
                } finally {
                    if (process != null) {
                        // Runs on every path, so the child process is destroyed even when reading
                        // failed.
                        process.destroy();
                    }
                }

                // Trimming drops leading and trailing blank lines. Output that is empty after
                // trimming still yields one empty line item, because splitting an empty string
                // gives a single empty piece.
                logcatString = logcatString != null ? StringsKt.trim(logcatString).toString() : null;
                if (logcatString != null) {
                    List<String> split = StringsKt.split(logcatString, new String[]{"\n"}, false, 0);
                    for (String s : split) {
                        logLines.add(new TextLineItem(s));
                    }
                }
                DialogBuilder title4 = new DialogBuilder(activity);
                // The show listener receives the binding, so whatever it does with the list
                // happens once the dialog is shown, after all lines were added.
                title4.setOnShowListener(new ActionListener(2, logcatBinding));
                title4.setContentView(logcatBinding.root);
                title4.show();
                return unit;
            }

            case 5: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Requires a FragmentActivity; any other Activity throws ClassCastException here.
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replacing android.R.id.content swaps the activity's whole content area; the
                // back-stack entry lets Back restore the previous content.
                transaction.replace(android.R.id.content, new MaterialYouColorsFragment(), "MaterialYouColorsFragment");
                transaction.addToBackStack("MaterialYouColorsFragment");
                transaction.setReorderingAllowed(false);
                transaction.commit();
                return unit;
            }

            case 6: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The preferences come from the service locator, so clear() empties whichever
                // instance is registered there. apply() writes in the background, so the toast can
                // appear before the change reaches disk.
                SharedPreferences.Editor editor = ((SharedPreferences) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class))).edit();
                editor.clear();
                editor.apply();
                ViewHelpers.showToast(activity, "Preferences Cleared");
                return unit;
            }

            case 7: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter(activity, "activity");
                AlertDialog.Builder builder7 = new AlertDialog.Builder(activity);
                builder7.setTitle(R.string.factory_reset);

                int proceedTextRes = R.string.proceed;
                // This branch only shows the dialog; nothing is reset here, and any action is left
                // to the positive-button listener built with the activity.
                DialogClickListener positiveListener = new DialogClickListener(0, activity);
                builder7.setPositiveButton(proceedTextRes, positiveListener);

                DismissClickListener negativeListener = new DismissClickListener(0);
                builder7.setNegativeButton(R.string.cancel, negativeListener);

                builder7.show();
                return unit;
            }

            case 8: {
                JsonElement jsonElement = (JsonElement) arg;
                // A JsonArray, a primitive, or a null arg gives null.
                if (jsonElement instanceof JsonObject) {
                    result = (JsonObject) jsonElement;
                }
                return result;
            }

            case 9: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Telemetry telemetry = TelemetryHolder.getInstance();
                // The telemetry instance is checked for null before it is handed to the feedback
                // listener.
                Intrinsics.checkNotNullParameter(telemetry, "<this>");

                AlertDialog.Builder builder9 = new AlertDialog.Builder(activity);
                builder9.setTitle(R.string.send_feedback);

                int feedbackResId = R.string.proceed;
                FeedbackClickListener feedbackClickListener = new FeedbackClickListener(activity, telemetry, 1);
                builder9.setPositiveButton(feedbackResId, feedbackClickListener);

                DismissClickListener feedbackDismissListener = new DismissClickListener(1);
                builder9.setNegativeButton(R.string.cancel, feedbackDismissListener);

                builder9.show();
                return unit;
            }

            case 10: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Passes null as the second argument and leaves the whole prompt to the helper.
                TelemetryHelpers.askTroubleshootingMode(activity, null);
                return unit;
            }

            case 11: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                // Unwraps one level only: for a wrapper around another wrapper, the inner wrapper
                // is returned, not the innermost context; a context that is not a wrapper gives
                // null.
                if (context instanceof ContextWrapper) {
                    result = ((ContextWrapper) context).getBaseContext();
                }
                return result;
            }

            case 12: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                // Gives the same result as kind 11, written as a single conditional.
                Object baseContext = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                return baseContext;
            }

            case 16: {
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewParent viewParent = view.getParent();
                // A root view's parent is not a View, and a detached view has no parent, so both
                // give null; repeated calls walk up the hierarchy until null.
                if (viewParent instanceof View) {
                    result = (View) viewParent;
                }
                return result;
            }

            case 17: {
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                // The tag may hold the controller directly or through a WeakReference; a cleared
                // reference or any other tag value gives null.
                Object eTag = view.getTag(R.id.nav_controller_view_tag);
                if (eTag instanceof WeakReference) {
                    Object value = ((WeakReference) eTag).get();
                    result = (NavController) value;
                } else if (eTag instanceof NavController) {
                    result = (NavController) eTag;
                }
                return result;
            }

            case 19: {
                DialogBuilder dialogBuilder = (DialogBuilder) arg;
                KProperty[] delegatedProperties = CardsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(dialogBuilder, "$this$show");
                dialogBuilder.setTitle(R.string.grant_permission);
                Activity activity = dialogBuilder.activity;
                int specialPermissionsRequiredRes = R.string.special_permissions_required;
                String string = ViewHelpers.getString(activity, specialPermissionsRequiredRes);
                DialogViews dialogViews = dialogBuilder.views;
                TextView appCompatTextView = dialogViews.messageView;
                appCompatTextView.setMovementMethod(new ScrollingMovementMethod());
                // A blank message hides the text view; otherwise the trimmed text is shown, and
                // the movement method lets it scroll when longer than the view.
                int visibility = !StringsKt.isBlank(string) ? View.VISIBLE : View.GONE;
                appCompatTextView.setVisibility(visibility);
                appCompatTextView.setText(StringsKt.trim(string).toString());

                int proceedResId = R.string.proceed;
                // The kind 20 and kind 21 instances go to the button listeners along with this
                // builder, so the permission request and the dismissal live in the branches below.
                DispatchLambda proceedLambda = new DispatchLambda(20);
                String proceedText = ViewHelpers.getString(activity, proceedResId);
                Button button = dialogViews.positiveButton;
                button.setVisibility(View.VISIBLE);
                button.setText(proceedText);
                ClickDispatcher proceedClickListener = new ClickDispatcher(2, proceedLambda, dialogBuilder);
                button.setOnClickListener(proceedClickListener);

                int cancelResId = R.string.cancel;
                DispatchLambda cancelLambda = new DispatchLambda(21);
                String cancelText = ViewHelpers.getString(activity, cancelResId);
                Button cancelButton = dialogViews.negativeButton;
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText(cancelText);
                ClickDispatcher cancelClickListener = new ClickDispatcher(1, cancelLambda, dialogBuilder);
                cancelButton.setOnClickListener(cancelClickListener);
                return unit;
            }

            case 20: {
                DialogBuilder dialogBuilder = (DialogBuilder) arg;
                KProperty[] delegatedProperties2 = CardsFragment.$$delegatedProperties;
                // Only the notification permission is requested, and the result and deny callbacks
                // are both bound to the same activity.
                Intrinsics.checkNotNullParameter(dialogBuilder, "$this$positiveButton");
                Activity activity = dialogBuilder.activity;
                // The cast below assumes the dialog's activity implements PermissionCallback, or
                // a ClassCastException is thrown.
                Intrinsics.checkNotNullParameter(activity, "<this>");
                ((PermissionCallback) activity).runWithPermissions(CollectionsKt.listOf("android.permission.POST_NOTIFICATIONS"), new ResultCallback(20, activity), new DenyCallback(11, activity));
                return unit;
            }

            case 21: {
                DialogBuilder dialogBuilder = (DialogBuilder) arg;
                KProperty[] delegatedProperties3 = CardsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(dialogBuilder, "$this$negativeButton");
                // Closes the dialog without requesting any permission.
                dialogBuilder.dismiss();
                return unit;
            }

            case 26: {
                Product product = (Product) arg;
                Intrinsics.checkNotNullParameter(product, "it");
                // For example, if shortName gives "pro" for the id and the status prints as
                // ACTIVE, the result is "pro: ACTIVE"; the status is joined through its string
                // form.
                String shortName = ProductId.shortName(product.id);
                return shortName + ": " + product.status;
            }

            case 27: {
                JsonBuilder builder27 = (JsonBuilder) arg;
                Intrinsics.checkNotNullParameter(builder27, "$this$Json");
                // Both JSON setups omit default values, ignore unknown keys, accept lenient input
                // and structured map keys, and write explicit nulls; they differ only in layout,
                // this one pretty-printing with a two-space indent.
                builder27.setEncodeDefaults(false);
                builder27.setIgnoreUnknownKeys(true);
                builder27.setLenient(true);
                builder27.setAllowStructuredMapKeys(true);
                builder27.setExplicitNulls(true);
                builder27.setPrettyPrint(true);
                builder27.setPrettyPrintIndent("  ");
                return unit;
            }

            case 28: {
                JsonBuilder builder28 = (JsonBuilder) arg;
                Intrinsics.checkNotNullParameter(builder28, "$this$Json");
                builder28.setEncodeDefaults(false);
                builder28.setIgnoreUnknownKeys(true);
                builder28.setLenient(true);
                builder28.setAllowStructuredMapKeys(true);
                builder28.setExplicitNulls(true);
                // Compact single-line output; every other setting matches kind 27.
                builder28.setPrettyPrint(false);
                return unit;
            }

            default: {
                // The callback is invoked exactly once, with the fixed text Property.
                Function1 emitter29 = (Function1) arg;
                Intrinsics.checkNotNullParameter(emitter29, "emit");
                // Any kind not listed above ends up here, so arg must be a Function1.
                emitter29.invoke("Property");
                return unit;
            }
        }
    }
}

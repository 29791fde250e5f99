package androidx.lifecycle;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.WorkDatabase;

import info.cards.CardContent;
import info.cards.InfoCardItem;
import cards.InfoCardSource;
import com.mivenia.milliways.CalcFragment;
import com.mivenia.milliways.ExpenseNotificationListener;
import com.mivenia.milliways.MilliwaysActivity;
import com.mivenia.milliways.R;
import app.purchases.Product;
import core.telemetry.LogType;
import telemetrystore.TelemetryDatabase;
import throttle.MinIntervalThrottle;
import throttle.ThrottleDefaults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A zero-argument supplier whose body is picked by c. The single captured value d is cast
 * differently in each case.
 */
public final class r0_2 implements z7.a_2 {
    public final int c;
    public final Object d;

    public r0_2(int caseId, Object payload) {
        this.c = caseId;
        this.d = payload;
    }

    @Override
    public final Object a() {
        final int caseId = this.c;
        final String noTime = null;
        final m7.j_2 unit = m7.j_2.a;
        final Object payload = this.d;
        switch (caseId) {
            case 0:
                return q0_2.f((c1_2) payload);
            case 1: {
                final x2.i driver = (x2.i) ((m7.h) ((r2.e_2) payload).d).getValue();
                final LogType[] values = LogType.values();
                a8.j_2.e(values, "enumValues");
                // The adapter is given the full LogType value array, so the stored log type column
                // depends on this enum's constants.
                final s2.h enumAdapter = new s2.h();
                enumAdapter.c = values;
                final h3.d_2 adapter = new h3.d_2(28, enumAdapter);
                a8.j_2.e(driver, "driver");
                a8.s_2.a(TelemetryDatabase.class);
                return new TelemetryDatabase(driver, adapter);
            }
            case 2:
                return w.c_2.b("Report upload failed: ", okhttp3.internal.platform.k_2.T((Throwable) payload));
            case 3: {
                final InfoCardSource source = (InfoCardSource) payload;
                ((MinIntervalThrottle) ThrottleDefaults.DEFAULT_SCHEDULER.getValue()).reset();
                return new InfoCardItem((CardContent) source.loadContent.a(),
                        new b.e0(0, source, InfoCardSource.class, "markShown", "markShown()V", 0, 0, 2));
            }
            case 4: {
                final InfoCardItem infoCardItem = (InfoCardItem) payload;
                final b.e0 dismissCallback = infoCardItem.dismissCallback;
                // A card with no dismiss callback skips the call. The content is still
                // dereferenced, so a null content throws here.
                if (dismissCallback != null) {
                    dismissCallback.a();
                }
                infoCardItem.content.getClass();
                return unit;
            }
            case 5: {
                final j2.o_2 continuation = (j2.o_2) payload;
                final String tag = s2.a_2.a;
                final j2.s_2 workManager = continuation.c;
                final HashSet ids = new HashSet<>();
                ids.addAll(continuation.g);
                final HashSet prerequisiteIds = j2.o_2.S(continuation);
                final Iterator iterator = ids.iterator();
                // A continuation that needs its own work first can never run.
                boolean hasCycles;
                while (true) {
                    if (!iterator.hasNext()) {
                        ids.removeAll(continuation.g);
                        hasCycles = false;
                        break;
                    }
                    if (prerequisiteIds.contains((String) iterator.next())) {
                        hasCycles = true;
                        break;
                    }
                }
                if (hasCycles) {
                    // The cycle check runs before any database work, so a cyclic continuation
                    // writes nothing.
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                final WorkDatabase database = workManager.j;
                final i2.a_2 taskExecutor = workManager.i_2;
                // Enqueue and the scheduling check run between c() and k(). k() is in finally, so
                // it runs even when enqueue throws, and p() is reached only when both succeed.
                database.c();
                boolean needsScheduling;
                try {
                    s2.f_2.b(database, taskExecutor, continuation);
                    needsScheduling = s2.a_2.a(continuation);
                    database.p();
                }
                finally {
                    database.k();
                }
                if (needsScheduling) {
                    // Scheduling starts only after the database block has closed, and only when
                    // the check asked for it.
                    j2.i.b(taskExecutor, workManager.j, workManager.l);
                }
                return unit;
            }
            case 6: {
                int index = 0;
                final j2.s_2 workManager = (j2.s_2) payload;
                final WorkDatabase database = workManager.j;
                final int sdkInt = Build.VERSION.SDK_INT;
                final Context context = workManager.h;
                final String tag = m2.e_2.h;
                // On API 34 and later, cancelAll is also called on the object from m2.b_2 before
                // the per-job pass.
                if (sdkInt >= 34) {
                    m2.b_2.b(context).cancelAll();
                }
                final JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                final ArrayList jobs = m2.e_2.c(context, jobScheduler);
                // A null or empty job list skips the loop. Otherwise each job is cancelled by its
                // id.
                if (jobs != null && !jobs.isEmpty()) {
                    final int size = jobs.size();
                    while (index < size) {
                        final Object job = jobs.get(index);
                        index++;
                        m2.e_2.b(jobScheduler, ((JobInfo) job).getId());
                    }
                }
                final r2.q_2 workSpecDao = database.u();
                final WorkDatabase daoDatabase = workSpecDao.a;
                daoDatabase.b();
                final u1.q_2 statementHolder = workSpecDao.m;
                // The statement is always handed back to its holder in the outer finally, even
                // when the inner block throws. The inner finally closes the database block first.
                final a2.j_2 statement = statementHolder.a();
                try {
                    daoDatabase.c();
                    try {
                        statement.a();
                        daoDatabase.p();
                    }
                    finally {
                        daoDatabase.k();
                    }
                }
                finally {
                    statementHolder.d(statement);
                }
                // Rescheduling runs only after every job has been cancelled and the statement has
                // been applied.
                j2.i.b(workManager.i_2, database, workManager.l);
                return unit;
            }
            case 7:
                return a8.u_2.d((Object[]) payload);
            case 8: {
                final NavHostFragment navHostFragment = (NavHostFragment) payload;
                final Context context = navHostFragment.i();
                // A null context means the fragment is not attached yet.
                if (context == null) {
                    throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                }
                final m1.w_2 navController = new m1.w_2(context);
                final p1.h impl = navController.b;
                final o1.e_2 lifecycleObserver = impl.q;
                final m1.k0_2 navigatorProvider = impl.r_3;
                // The observer moves from the old owner's lifecycle to this fragment only when the
                // owner changes, so it is never registered twice.
                if (!navHostFragment.equals(impl.m)) {
                    final w_2 previousOwner = impl.m;
                    if (previousOwner != null) {
                        final y_2 previousLifecycle = previousOwner.f();
                        if (previousLifecycle != null) {
                            previousLifecycle.f(lifecycleObserver);
                        }
                    }
                    impl.m = navHostFragment;
                    navHostFragment.Q.a(lifecycleObserver);
                }
                final b1_2 viewModelStore = navHostFragment.e();
                if (!a8.j_2.a(impl.n, o4.a_2.u(viewModelStore))) {
                    // The ViewModelStore may change only while the back stack f is still empty.
                    if (!impl.f.isEmpty()) {
                        throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                    }
                    impl.n = o4.a_2.u(viewModelStore);
                }
                final Context dialogContext = navHostFragment.L();
                final f1.i0_2 childFragmentManager = navHostFragment.h();
                a8.j_2.d(childFragmentManager, "getChildFragmentManager(...)");
                navigatorProvider.a(new o1.d_2(dialogContext, childFragmentManager));
                final Context fragmentContext = navHostFragment.L();
                final f1.i0_2 fragmentManager = navHostFragment.h();
                a8.j_2.d(fragmentManager, "getChildFragmentManager(...)");
                final int containerId = navHostFragment.y;
                // A container id of 0 or -1 falls back to nav_host_fragment_container.
                final int navigatorContainerId = containerId == 0 || containerId == -1 ? R.id.nav_host_fragment_container : containerId;
                navigatorProvider.a(new o1.i(fragmentContext, fragmentManager, navigatorContainerId));
                final Bundle savedState = ((r2.s_2) navHostFragment.T.e).b("android-support-nav:fragment:navControllerState");
                int graphId;
                if (savedState != null) {
                    savedState.setClassLoader(context.getClassLoader());
                    final LinkedHashMap backStackStates = impl.l;
                    Bundle navigatorState;
                    if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                        // A key that is present but holds a null value is treated as an error.
                        // Execution never continues past the throw.
                        if (navigatorState == null) {
                            r2.f_2.u("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    }
                    else {
                        navigatorState = null;
                    }
                    impl.d = navigatorState;
                    impl.e = savedState.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) okhttp3.internal.platform.k_2.x(savedState,
                            "android-support-nav:controller:backStack").toArray(new Bundle[0]) : null;
                    // Old back stack states are cleared before the restore, so stale entries never
                    // mix with saved ones.
                    backStackStates.clear();
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds")
                            && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        final int[] destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                            r2.f_2.u("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        final List backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            r2.f_2.u("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int idIndex = 0;
                        // Destination ids and back stack ids are paired by position, and an empty
                        // string is restored as null. If the id list is shorter than the
                        // destination array, get() throws.
                        for (final int destId : destIds) {
                            final int nextIndex = idIndex + 1;
                            impl.k.put(destId,
                                    !a8.j_2.a(backStackIds.get(idIndex), "") ? (String) backStackIds.get(idIndex) : null);
                            idIndex = nextIndex;
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        final ArrayList<String> stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            r2.f_2.u("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        final int stateCount = stateIds.size();
                        int stateIndex = 0;
                        while (stateIndex < stateCount) {
                            final Object element = stateIds.get(stateIndex);
                            stateIndex++;
                            final String stateId = (String) element;
                            final String key = "android-support-nav:controller:backStackStates:" + stateId;
                            a8.j_2.e(key, "key");
                            // A listed state id is restored only when its own key exists. Entries
                            // keep their saved order through addLast.
                            if (savedState.containsKey(key)) {
                                final ArrayList entryStates = okhttp3.internal.platform.k_2.x(savedState,
                                        "android-support-nav:controller:backStackStates:" + stateId);
                                final int capacity = entryStates.size();
                                final n7.h entries = new n7.h(capacity);
                                final int entryCount = entryStates.size();
                                int entryIndex = 0;
                                while (entryIndex < entryCount) {
                                    final Object entryState = entryStates.get(entryIndex);
                                    entryIndex++;
                                    final Bundle entryBundle = (Bundle) entryState;
                                    entries.addLast(new m1.i(entryBundle));
                                }
                                backStackStates.put(stateId, entries);
                            }
                        }
                    }
                    graphId = 0;
                    // Reading the flag with defaults false and then true tells an absent key from
                    // a stored false. Absent gives null, stored false gives false, stored true
                    // gives true. So e ends up true only when true was stored.
                    final boolean deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean handled;
                    if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        handled = null;
                    }
                    else {
                        handled = deepLinkHandled;
                    }
                    navController.e = handled != null ? handled.booleanValue() : false;
                }
                else {
                    graphId = 0;
                }
                ((r2.s_2) navHostFragment.T.e).k("android-support-nav:fragment:navControllerState", new b.i(4, navController));
                final BaseBundle graphState = ((r2.s_2) navHostFragment.T.e).b("android-support-nav:fragment:graphId");
                if (graphState != null) {
                    navHostFragment.a0 = graphState.getInt("android-support-nav:fragment:graphId");
                }
                ((r2.s_2) navHostFragment.T.e).k("android-support-nav:fragment:graphId", new b.i(5, navHostFragment));
                final int savedGraphId = navHostFragment.a0;
                final m7.h navInflater = navController.h;
                // A graph id restored from saved state wins over the fragment arguments. An id of
                // 0 means no graph, and then nothing is set.
                if (savedGraphId != 0) {
                    impl.p(((m1.x_2) navInflater.getValue()).b(savedGraphId), null);
                }
                else {
                    final Bundle arguments = navHostFragment.h_2;
                    if (arguments != null) {
                        graphId = arguments.getInt("android-support-nav:fragment:graphId");
                    }
                    final Bundle startDestinationArgs = arguments != null
                            ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                    if (graphId != 0) {
                        impl.p(((m1.x_2) navInflater.getValue()).b(graphId), startDestinationArgs);
                    }
                }
                return navController;
            }
            case 9: {
                final CalcFragment calcFragment = (CalcFragment) payload;
                n3.a_2.B(R.id.calcToSettings, calcFragment);
                return unit;
            }
            case 10: {
                final Context context = (ExpenseNotificationListener) payload;
                return (NotificationManager) context.getSystemService(NotificationManager.class);
            }
            case 11:
                return w.c_2.b("billingResult: ", n3.a_2.c(((m3.j_2) payload).a));
            case 12:
                return "runWhenConnected: " + (z7.a_2) payload;
            case 13: {
                final MilliwaysActivity milliwaysActivity = (MilliwaysActivity) payload;
                final Intent addFlags = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .addCategory("android.intent.category.DEFAULT")
                        .setData(Uri.parse("package:" + milliwaysActivity.getPackageName())).addFlags(1082130432);
                a8.j_2.d(addFlags, "addFlags(...)");
                o4.a_2.L(milliwaysActivity, addFlags);
                // After the settings screen is launched, a hint string is shown to the user.
                a.a_2.e(milliwaysActivity, o4.a_2.P(milliwaysActivity, R.string.tap_on_permissions));
                return unit;
            }
            case 14: {
                final u8.f_2 descriptor = (u8.f_2) payload;
                return w8.l_2.c(descriptor, descriptor.g);
            }
            case 15: {
                final Product product = (Product) payload;
                final String orderId = product.orderId;
                final Long purchaseTimeMs = product.purchaseTimeMs;
                // A missing purchase time prints as the text null. For example, order "A1" with no
                // time gives "A1 (null)".
                return orderId + " (" + (purchaseTimeMs != null ? okhttp3.internal.platform.k_2.W(purchaseTimeMs.longValue()) : noTime) + ")";
            }
            default: {
                final w_2 owner = (x1.d_2) payload;
                owner.f().a(new x1.a_2(0, owner));
                return unit;
            }
        }
    }
}

/*
 * A Runnable whose run does one of many unrelated jobs chosen by kind, casting target to the type
 * that kind needs. Any kind without its own case runs target as a Runnable and logs its
 * exceptions. Kind 15 reposts itself each animation frame while scrolling continues, and kind 11
 * resubmits itself to its executor when a task throws. Kind 12 reposts the fragment's y0 task
 * after 50 ms while the keyboard is refused. Kind 18 calls collectInvalidatedTableIds under the
 * database read lock and inside a transaction, then hands the resulting set to every registered
 * observer.
 */
package app.ui.callbacks;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import f1.i0_2;
import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import m.q1_2;

import m3.b0_2;
import m3.q_2;
import m3.t_2;

import o0.h0_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceFragmentCompat;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public RunnableTask(i4.g_2 owner, t_2 target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Reads every row with invalidated = 1 from the modification log and collects column 0 of each
     * row into a set, which it passes through n3.a_2.d. A non-empty result requires h_2 and calls
     * its a() before returning; an empty result returns without touching h_2. Kind 18 calls this
     * between c() and i() on the writable database.
     */
    public o7.i collectInvalidatedTableIds() {
        try {
            u1.j_2 tracker = (u1.j_2) this.target;
            o7.i invalidatedTableIds = new o7.i();
            Cursor cursor = tracker.a.m(new m3.a_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 3));
            try {
                while (cursor.moveToNext()) {
                    invalidatedTableIds.add(Integer.valueOf(cursor.getInt(0)));
                }
            } catch (Throwable e) {
                // On a read failure, the cursor and the error are passed to k_2.h before the error
                // propagates; on success the cursor is closed after the loop.
                try {
                    throw e;
                } finally {
                    okhttp3.internal.platform.k_2.h(cursor, e);
                }
            }
            cursor.close();
            o7.i invalidatedTables = n3.a_2.d(invalidatedTableIds);
            if (invalidatedTables.c.isEmpty()) {
                return invalidatedTables;
            }
            if (((u1.j_2) this.target).h_2 == null) {
                throw new IllegalStateException("Required value was null.");
            }
            a2.j_2 cleanup = ((u1.j_2) this.target).h_2;
            if (cleanup != null) {
                cleanup.a();
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
            return invalidatedTables;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions escape unwrapped without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Clears settlePosted first so postStateChange can post again. While the drag
                // helper's f() is true, the pending state is posted again for the next frame;
                // otherwise J applies it, but only when N is 2.
                SheetSettleHelper helper = (SheetSettleHelper) this.target;
                helper.settlePosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) helper.sheet;
                v0.d_2 dragHelper = bottomSheetBehavior.O;
                if (dragHelper != null && dragHelper.f()) {
                    helper.postStateChange(helper.pendingState);
                } else if (bottomSheetBehavior.N == 2) {
                    bottomSheetBehavior.J(helper.pendingState);
                }
                return;
            }
            case 1: {
                f1.o_2 dialogFragment = (f1.o_2) this.target;
                dialogFragment.b0.onDismiss(dialogFragment.j0);
                return;
            }
            case 2: {
                Fragment fragment = (Fragment) this.target;
                if (fragment.K != null) {
                    fragment.d().getClass();
                }
                return;
            }
            case 3:
                ((i0_2) this.target).y(true);
                return;
            case 4:
                ((i4.i) this.target).h();
                return;
            case 5: {
                h4.a_2 client = ((i4.i) ((h3.c_2) this.target).d).d;
                client.c(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 6:
                throw null;
            case 7: {
                q1_2 listView = (q1_2) this.target;
                listView.n = null;
                listView.drawableStateChanged();
                return;
            }
            case 8: {
                SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is requested once per set flag, because h is cleared whatever
                // showSoftInput returns.
                if (searchText.h) {
                    ((InputMethodManager) searchText.getContext().getSystemService("input_method")).showSoftInput(searchText, 0);
                    searchText.h = false;
                }
                return;
            }
            case 9: {
                ActionMenuView menuView = ((Toolbar) this.target).c;
                if (menuView != null) {
                    m.k_2 presenter = menuView.v;
                    if (presenter != null) {
                        presenter.l();
                    }
                }
                return;
            }
            case 10: {
                q_2 request = (q_2) this.target;
                m3.b_2 billingClient = request.b;
                // The same result l is both recorded through w with 24 and 6 and delivered to the
                // request.
                billingClient.o(0);
                m3.e_2 result = b0_2.l;
                billingClient.w(24, 6, result);
                request.a(result);
                return;
            }
            case 11:
                // Runs queued tasks until none is ready.
                while (true) {
                    // Each pass takes the next task while holding the runner's lock and runs it
                    // outside the lock; a null from c() ends the loop.
                    okhttp3.internal.concurrent.d_2 runner = (okhttp3.internal.concurrent.d_2) this.target;
                    okhttp3.internal.concurrent.a_2 task;
                    synchronized (runner) {
                        task = runner.c();
                    }
                    if (task == null) {
                        return;
                    }
                    okhttp3.internal.concurrent.c_2 queue = task.c;
                    Intrinsics.checkNotNull(queue);
                    long startNanos = -1;
                    // Timing is taken only when FINE logging is enabled, so startNanos stays -1
                    // otherwise and is never read.
                    boolean loggable = okhttp3.internal.concurrent.d_2.j.isLoggable(Level.FINE);
                    if (loggable) {
                        startNanos = System.nanoTime();
                        n3.a_2.a(task, queue, "starting");
                    }
                    try {
                        okhttp3.internal.concurrent.d_2.a(runner, task);
                    } catch (Throwable e) {
                        // Before the error propagates, this runnable is resubmitted to the
                        // runner's executor so the loop carries on in another thread.
                        try {
                            ((ThreadPoolExecutor) runner.a.d).execute(this);
                            throw e;
                        } finally {
                            if (loggable) {
                                n3.a_2.a(task, queue, "failed a run in " + n3.a_2.r(System.nanoTime() - startNanos));
                            }
                        }
                    }
                    if (loggable) {
                        n3.a_2.a(task, queue, "finished run in " + n3.a_2.r(System.nanoTime() - startNanos));
                    }
                }
            case 12: {
                q1.c_2 fragment = (q1.c_2) this.target;
                RunnableTask showSoftInputTask = fragment.y0;
                long requestTime = fragment.z0;
                // Keeps retrying to show the keyboard for up to a second after the request.
                if (requestTime != -1L && requestTime + 1000L > SystemClock.currentThreadTimeMillis()) {
                    View editText = fragment.w0;
                    if (editText != null && editText.isFocused()) {
                        if (((InputMethodManager) fragment.w0.getContext().getSystemService("input_method"))
                                .showSoftInput(fragment.w0, 0)) {
                            fragment.z0 = -1L;
                        } else {
                            // Removing before posting leaves at most one retry pending.
                            fragment.w0.removeCallbacks(showSoftInputTask);
                            fragment.w0.postDelayed(showSoftInputTask, 50L);
                        }
                    } else {
                        fragment.z0 = -1L;
                    }
                }
                return;
            }
            case 13: {
                ViewGroup list = ((PreferenceFragmentCompat) this.target).a0;
                list.focusableViewAvailable(list);
                return;
            }
            case 14:
                ((q1.t_2) this.target).r();
                return;
            case 15: {
                s0.d_2 scrollHelper = (s0.d_2) this.target;
                q1_2 targetView = scrollHelper.e;
                s0.a_2 scroller = scrollHelper.c;
                if (scrollHelper.q) {
                    // The first frame after o is set restarts the scroller's timing: e and f
                    // become now, g becomes -1 and h becomes 0.5.
                    if (scrollHelper.o) {
                        scrollHelper.o = false;
                        long now = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f = now;
                        scroller.h = 0.5F;
                    }
                    // Scrolling stops once g is set and g + i ms have passed, or when e() is
                    // false; clearing q ends the frame loop because nothing reposts.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i
                            || !scrollHelper.e()) {
                        scrollHelper.q = false;
                    } else {
                        if (scrollHelper.p) {
                            scrollHelper.p = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Cancels the touch gesture in progress on the target view.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // f is still 0 only if the restart step above never ran.
                        if (scroller.f == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.a(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scroller.f;
                        scroller.f = currentAnimationTimeMillis;
                        // 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5; e.g. 16 ms
                        // elapsed, v = 0.5 and d = 2 give a delta of 32 pixels.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.d);
                        scrollHelper.s.scrollListBy(delta);
                        WeakHashMap viewCompatState = h0_2.a;
                        // Reposts for the next animation frame for as long as q stays true.
                        targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 16: {
                t1.l_2 fastScroller = (t1.l_2) this.target;
                ValueAnimator animator = fastScroller.z;
                int animationState = fastScroller.A;
                // Only states 1 and 2 start the fade, and state 1 first cancels the running
                // animation; the animator then goes from its current value to 0 over 500 ms with
                // state 3.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                fastScroller.A = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 17:
                ((StaggeredGridLayoutManager) this.target).C0();
                return;
            case 18: {
                u1.j_2 tracker = (u1.j_2) this.target;
                Lock lock = tracker.a.h.readLock();
                Intrinsics.checkNotNullExpressionValue(lock, "readWriteLock.readLock()");
                lock.lock();
                Set setA;
                try {
                    // Proceeds only if a() holds, f flips from true to false and r() is false;
                    // compareAndSet lets just one of several concurrent refreshes through.
                    if (tracker.a() && tracker.f.compareAndSet(true, false) && !tracker.a.h().B().r()) {
                        a2.c_2 writableDatabase = tracker.a.h().B();
                        writableDatabase.c();
                        try {
                            setA = collectInvalidatedTableIds();
                            writableDatabase.C();
                        } finally {
                            writableDatabase.i();
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException e) {
                    // A closed or failing database is logged, and n7.t_2.c is used as the result
                    // instead of an exception propagating.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    setA = n7.t_2.c;
                } catch (SQLiteException e2) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
                    setA = n7.t_2.c;
                } finally {
                    lock.unlock();
                }
                // Observers are notified only after the read lock is released, only for a
                // non-empty set, and while holding j's monitor.
                if (!setA.isEmpty()) {
                    synchronized (tracker.j) {
                        Iterator it = tracker.j.iterator();
                        while (it.hasNext()) {
                            ((u1.i) ((Map.Entry) it.next()).getValue()).a(setA);
                        }
                    }
                }
                return;
            }
            case 19: {
                View view = ((TextInputLayout) this.target).e.i_2;
                // Clicks the view, then jumps its drawables to their final state without
                // animating.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 20:
                ((v0.d_2) this.target).n(0);
                return;
            default:
                // Exceptions are logged under the tag Executor and not rethrown; Errors still
                // propagate.
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e3) {
                    o4.a_2.o("Executor", "Background execution failure.", e3);
                    return;
                }
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged, checked or not; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Serves one of three roles, chosen by constructor, over the shared fields state, value and flag.
 * With a lock object in state and a listener ArrayDeque in value, dispatch drains the queue. With
 * a d_2 and a c_2 array, sendRequest sends one request over a connected Google Play services
 * client. With a preference key, getValue reads a boolean that defaults to true.
 */
package app.prefs;

import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;

import google.certs.c_2;

import app.cache.d_2;

import i4.k_2;

import j4.h;
import j4.o_2;

import java.util.ArrayDeque;

import okhttp3.internal.connection.e_2;
import kotlin.reflect.KProperty;
import servicelocator.ServiceLocator;

public final class ServiceClient {

    public final Object state;
    public Object value;
    public boolean flag;

    public ServiceClient() {
        state = new Object();
    }

    public ServiceClient(d_2 value, c_2[] state) {
        this.value = value;
        this.state = state;
        flag = false;
    }

    public ServiceClient(String key) {
        SharedPreferences preferences = (SharedPreferences) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class));
        state = preferences;
        value = key;
        flag = true;
    }

    /**
     * Checks the client under its lock: state 5 throws DeadObjectException and a disconnected
     * client throws IllegalStateException. It then writes the interface token and either 0 for no
     * request or 1 followed by the request. It sends transaction 1 with the one-way flag, recycles
     * the parcel even on failure, and signals completion. Any throwable is rethrown unchecked.
     */
    public void sendRequest(h4.a_2 client, v4.b_2 completion) {
        try {
            h3.c_2 call = (h3.c_2) ((d_2) value).d;
            com.google.android.gms.common.internal.a_2 gmsClient = (l4.d_2) client;
            IInterface service;
            synchronized (gmsClient.f) {
                if (gmsClient.m == 5) {
                    throw new DeadObjectException();
                }
                if (!gmsClient.a()) {
                    throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
                }
                service = gmsClient.j;
                o_2.c(service, "Client is connected but service is null");
            }
            l4.a_2 proxy = (l4.a_2) service;
            h request = (h) call.d;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.d);
            int initFlag = q4.a_2.a;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // one-way transaction
                proxy.c.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            completion.a.g();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Boolean getValue(Object thisRef, KProperty property) {
        return ((SharedPreferences) state).getBoolean((String) value, flag);
    }

    /**
     * flag marks a drain in progress, so a second caller returns at once instead of draining in
     * parallel. The flag is cleared under the lock only when poll finds the queue empty. Each
     * listener runs on its own executor, outside the lock.
     */
    public void dispatch(e_2 task) {
        synchronized (state) {
            if (value == null || flag) {
                return;
            }
            flag = true;
        }
        // Drain the queued listeners outside the lock
        while (true) {
            v4.d_2 listener;
            synchronized (state) {
                listener = (v4.d_2) ((ArrayDeque) value).poll();
                if (listener == null) {
                    flag = false;
                    return;
                }
            }
            synchronized (listener.b) {}
            listener.a.execute(new k_2(13, listener, task));
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

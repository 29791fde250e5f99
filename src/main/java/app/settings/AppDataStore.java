package app.settings;

import a2.g_2;

import a8.j_2;
import a8.n_2;
import a8.s_2;

import android.content.Context;

import j8.d0_2;
import j8.g1_2;
import j8.u_2;
import j8.w_2;

import java.util.List;

import s2.h;

import w0.y_2;

import z7.l_2;

/**
 * Holds the delegate behind the "dataStore" property.
 */
public abstract class AppDataStore {

  public static final f8.d_2[] $$delegatedProperties;
  public static final y0.b_2 dataStoreHolder;

  /**
   * Builds the store once per process with double-checked locking. The outer check skips the lock
   * once the store exists. The inner check stops two threads from each building a store.
   */
  public static final h getDataStore(Context context) {
    y0.b_2 holder = dataStoreHolder;
    f8.d_2 property = $$delegatedProperties[0];
    holder.getClass();
    j_2.e(property, "property");
    h hVar = holder.d;
    if (hVar == null) {
      synchronized (holder.c) {
        if (holder.d == null) {
          // The application context avoids holding on to a short-lived context such as an
          // activity.
          Context applicationContext = context.getApplicationContext();
          l_2 migrationsProducer = holder.a;
          j_2.d(applicationContext, "applicationContext");
          List list = (List) migrationsProducer.j(applicationContext);
          u_2 scope = holder.b;
          o2.a_2 fileProducer = new o2.a_2(4, applicationContext, holder);
          j_2.e(list, "migrations");
          w0.d0_2 storage = new w0.d0_2(new g_2(7, fileProducer));
          List migrationSteps = r2.f_2.v(new d7.f_2(list, null, 11));
          y_2 dataStore = new y_2(storage, migrationSteps, new g4.g_2(0), scope);
          h inner = new h(dataStore);
          holder.d = new h(inner);
        }
        hVar = holder.d;
        j_2.b(hVar);
      }
    }
    return hVar;
  }

  static {
    n_2 propertyReference = new n_2(AppDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
    s_2.a.getClass();
    $$delegatedProperties = new f8.d_2[]{propertyReference};
    q8.e_2 scheduler = d0_2.a;
    q8.d_2 dispatcher = q8.d_2.e;
    g1_2 job = new g1_2();
    dispatcher.getClass();
    // Every store built here runs in this one scope, backed by the dispatcher and a fresh job.
    dataStoreHolder = new y0.b_2(y0.a_2.d, w_2.b(a.a_2.H(dispatcher, job)));
  }
}

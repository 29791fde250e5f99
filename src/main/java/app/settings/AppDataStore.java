/*
 * Provides a single preferences DataStore named "settings" through a Kotlin property delegate
 * keyed by a Context. The static initializer builds the property reference and the delegate.
 * getDataStore asks the delegate for its value, passing the context and that reference. The store
 * runs on a scope that combines the IO dispatcher with a supervisor job, and it has no migrations.
 */
package app.settings;

import kotlin.jvm.internal.PropertyReference1Impl;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.reflect.KProperty;

/**
 * Holds the delegate behind the "dataStore" property.
 */
public abstract class AppDataStore {

  public static final KProperty[] $$delegatedProperties;
  public static final ReadOnlyProperty dataStoreHolder;

  public static final DataStore getDataStore(Context context) {
    // Slot 0 must hold the dataStore property reference, because the delegate is read with it.
    return (DataStore) dataStoreHolder.getValue(context, $$delegatedProperties[0]);
  }

  static {
    PropertyReference1Impl propertyReference = new PropertyReference1Impl(AppDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
    $$delegatedProperties = new KProperty[]{propertyReference};
    // The supervisor job stops one failed child coroutine from cancelling the whole scope of the
    // store.
    dataStoreHolder = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, (Function1) context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
  }
}

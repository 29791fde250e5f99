/*
 * Coroutine body for a DataStore edit that records a per-package setting. invoke makes a fresh
 * copy bound to the given MutablePreferences through create and runs it at once. The copy writes
 * "app:<package>" as a string with the muted value and "automatip:<package>:muted" as true. There
 * is no suspension point, so invokeSuspend finishes in one step.
 */
package app.cards;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PackageSettingsWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String muted;
    public final String packageName;
    /**
     * The MutablePreferences being edited, set by create before invokeSuspend runs.
     */
    public Object result;

    public PackageSettingsWriter(String packageName, String muted, Continuation completion) {
        super(2, completion);
        this.packageName = packageName;
        this.muted = muted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps this object's own result untouched when the lambda is
        // invoked more than once.
        PackageSettingsWriter created = (PackageSettingsWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PackageSettingsWriter created = new PackageSettingsWriter(packageName, muted, completion);
        created.result = obj;
        return created;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences propertyWriter = (MutablePreferences) result;
        // If the coroutine was resumed with a failure, this rethrows it before any key is written.
        ResultKt.throwOnFailure(obj);

        List constants = PremiumProducts.PREMIUM_PRODUCTS;
        String str2 = packageName;

        // For package "x.y" the key is "app:x.y".
        String concat = "app:".concat(str2);
        Intrinsics.checkNotNullParameter(concat, "name");
        Preferences.Key propertyName = PreferencesKeys.stringKey(concat);
        propertyWriter.getClass();
        propertyWriter.set(propertyName, muted);

        // For package "x.y" the key is "automatip:x.y:muted"; it is always set to true, whatever
        // muted holds.
        String keyName = "automatip:" + str2 + ":muted";
        Intrinsics.checkNotNullParameter(keyName, "name");
        propertyWriter.set(PreferencesKeys.booleanKey(keyName), Boolean.TRUE);

        return Unit.INSTANCE;
    }
}

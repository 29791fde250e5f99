package r2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.cash.sqldelight.EnumColumnAdapter;

import core.telemetry.LogType;
import core.telemetry.TelemetryDatabaseSchema;

import database.TelemetryDatabase;

import schema.LogAdapter;

/**
 * Holds the telemetry database: d the SQLDelight driver over telemetry.db (as TelemetryProvider
 * kind 0 builds it), e the TelemetryDatabase on it (as r0_2 kind 1 builds it).
 */
public final class e_2 {
    public final m7.h d;
    public final m7.h e;

    public e_2(Context context, int kind) {
        this.d = new m7.h(() -> new x2.i(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name("telemetry.db").callback(new TelemetryDatabaseSchema()).build())));
        this.e = new m7.h(new androidx.lifecycle.r0_2(1, this));
    }

    /** The app's SharedPreferences service, which the preference delegates read. */
    public static SharedPreferences preferences() {
        return (SharedPreferences) servicelocator.ServiceLocator.getInstance().get(a8.s_2.a(SharedPreferences.class));
    }
}

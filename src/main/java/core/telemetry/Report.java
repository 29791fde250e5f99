package core.telemetry;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import lambdas.SerializerFactory;
import kotlin.LazyKt;

/**
 * An upload payload made up of the system configuration and an optional list of logs.
 */
public final class Report {

    public static final ReportCompanion Companion = new ReportCompanion();

    public final SystemConfig systemConfig;

    public final List<Log> logs;

    public Report(SystemConfig systemConfig, ArrayList<Log> logs) {
        this.systemConfig = systemConfig;
        this.logs = logs;
    }

    /**
     * Slot 0 is null because systemConfig uses SystemConfigSerializer directly.
     */
    public static final Lazy[] lazySerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(7))};

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Report)) {
            return false;
        }
        Report report = (Report) obj;
        if (!Intrinsics.areEqual(this.systemConfig, report.systemConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logs, report.logs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if systemConfig is null; a null logs list adds 0.
        int hashCode = this.systemConfig.hashCode() * 31;
        List<Log> list = this.logs;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "Report(systemConfig=" + this.systemConfig + ", logs=" + this.logs + ")";
    }
}

package registry;

import app.debug.DebugRouteTable;
import kotlin.jvm.functions.Function0;

/**
 * Builds services when the service locator first hands them out; kind 18 is the debug screen's route table.
 */
public final class ServiceFactory implements Function0 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new DebugRouteTable();
    }
}

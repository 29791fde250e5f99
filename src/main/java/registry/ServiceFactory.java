package registry;

import app.debug.DebugRouteTable;

/**
 * Builds services when the service locator first hands them out; kind 18 is the debug screen's route table.
 */
public final class ServiceFactory implements z7.a_2 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new DebugRouteTable();
    }
}

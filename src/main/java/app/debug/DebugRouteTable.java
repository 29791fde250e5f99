package app.debug;

import app.lambdas.DispatchLambda;

import java.util.LinkedHashMap;

/**
 * Maps debug URL paths to their handlers.
 */
public final class DebugRouteTable {
  /**
   * Both fields refer to one LinkedHashMap, so routes keep their insertion order.
   */
  public final LinkedHashMap routes = new LinkedHashMap<>();
  public final LinkedHashMap map = routes;
  public final LinkedHashMap routeMap = routes;

  public DebugRouteTable() {
    // Each path is mapped to a DispatchLambda kind; adding a route means adding an entry here.
    map.put("/crash", new DispatchLambda(3));
    map.put("/logcat", new DispatchLambda(4));
    map.put("/colors", new DispatchLambda(5));
    map.put("/prefs/clear", new DispatchLambda(6));
    map.put("/factory-reset", new DispatchLambda(7));
  }
}

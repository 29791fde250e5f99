package app.debug;

import callbacks.FunctionWrapper;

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

  public DebugRouteTable() {
    // Each path is mapped to a FunctionWrapper kind; adding a route means adding an entry here.
    map.put("/crash", new FunctionWrapper(3));
    map.put("/logcat", new FunctionWrapper(4));
    map.put("/colors", new FunctionWrapper(5));
    map.put("/prefs/clear", new FunctionWrapper(6));
    map.put("/factory-reset", new FunctionWrapper(7));
  }
}

/*
 * Handles incoming debug deep links. When the launching intent carries a URI with scheme exampleco
 * and host app, it logs the URL to telemetry and runs the handler that the route table from the
 * service locator maps to the URI path. A path with no route is logged as an error and shown to
 * the user in a snackbar.
 */
package core.debugging;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import app.debug.DebugRouteTable;

import core.telemetry.TelemetryHolder;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import servicelocator.ServiceLocator;
import helpers.ViewHelpers;

public final class DebugActivity extends AppCompatActivity {

  public DebugActivity() {
    super(0);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    Uri uri = intent.getData();
    if (uri == null) return;

    DebugRouteTable debugUrlHandler = (DebugRouteTable) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(DebugRouteTable.class));
    String scheme = uri.getScheme();
    if (scheme == null) scheme = "";
    scheme = scheme.toLowerCase(Locale.ROOT);
    String host = uri.getHost();
    if (host == null) host = "";
    host = host.toLowerCase(Locale.ROOT);
    if (!"exampleco".equals(scheme) || !"app".equals(host)) return;

    TelemetryHolder.getInstance().logEvent("DebugUrlHandler", "handleUrl", "Debug URL", MapsKt.mapOf(TuplesKt.to("URL", uri.toString())));
    String path = uri.getPath();
    if (path == null) return;

    Function1 debugHandler = (Function1) debugUrlHandler.routes.get(path);
    if (debugHandler != null) {
      // The route handler receives this activity as its argument.
      debugHandler.invoke(this);
    } else {
      TelemetryHolder.getInstance().error("DebugUrlHandler", "handleUrl", () -> "No route for " + uri);
      ViewHelpers.showSnackbar(this, "Invalid: " + uri);
    }
  }
}

package core.debugging;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Locale;

import unnamed.ClassRefs;
import unnamed.CompatActivity;
import unnamed.CompatContextListener;
import unnamed.CompatStateSaver;
import unnamed.DebugAction;
import unnamed.DebugUrlHandler;
import unnamed.Injector;
import unnamed.KeyValuePair;
import unnamed.Logs;
import unnamed.MapUtils;
import unnamed.MessageSupplier;
import unnamed.UiUtils;

public final class DebugActivity extends CompatActivity {

  public DebugActivity() {
    super(0);
    savedStateController.registry.registerProvider("androidx:appcompat", new CompatStateSaver(this));
    addContextListener(new CompatContextListener(this));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    Uri uri = intent.getData();
    // Without a data URI there is nothing to route, so the activity stays open doing nothing.
    if (uri == null) return;

    DebugUrlHandler debugUrlHandler = (DebugUrlHandler) Injector.instance().get(ClassRefs.of(DebugUrlHandler.class));
    String scheme = uri.getScheme();
    // Scheme and host may be null; empty strings make the match below fail instead of throwing.
    if (scheme == null) scheme = "";
    scheme = scheme.toLowerCase(Locale.ROOT);
    String host = uri.getHost();
    if (host == null) host = "";
    host = host.toLowerCase(Locale.ROOT);
    // Only the exampleco scheme with host app is handled, compared case-insensitively in the root
    // locale.
    if (!"exampleco".equals(scheme) || !"app".equals(host)) return;

    Logs.logger().info("DebugUrlHandler", "handleUrl", "Debug URL", MapUtils.mapOf(new KeyValuePair("URL", uri.toString())));
    String path = uri.getPath();
    if (path == null) return;

    // Routes are looked up by exact path; query and fragment play no part in the match.
    DebugAction debugHandler = (DebugAction) debugUrlHandler.routes.get(path);
    if (debugHandler != null) {
      debugHandler.perform(this);
    } else {
      // An unknown path is logged and shown to the user rather than silently ignored.
      Logs.logger().error("DebugUrlHandler", "handleUrl", new MessageSupplier(4, uri));
      UiUtils.showMessage(this, "Invalid: " + uri);
    }
  }
}

/*
 * Reads the launching intent's data URI in onCreate and, when its scheme and host match the debug
 * link form, logs it, looks up an action keyed by the URI path in the DebugUrlHandlers registry
 * from the service locator, and runs it with this activity. A path with no registered action is
 * logged and shown to the user as an "Invalid" message.
 */
package com.mivenia.core.debugging;

import android.net.Uri;
import android.os.Bundle;

import com.mivenia.milliways.R;

import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.ContextUtils;
import unnamed.DebugAction;
import unnamed.DebugUrlHandlers;
import unnamed.KeyValuePair;
import unnamed.KotlinClasses;
import unnamed.Loggers;
import unnamed.MapUtils;
import unnamed.ServiceLocator;
import unnamed.UriMessageSupplier;

/** Handles app-specific debugging deep links, dispatching each URL path to its registered handler. */
public final class DebugActivity extends BaseActivity {
    public DebugActivity() {
        super(R.layout.activity_debug);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Uri uri = getIntent().getData();
        // Without a data URI there is nothing to dispatch, so the method returns right after the
        // base setup.
        if (uri == null) return;

        final var handlers = ((DebugUrlHandlers) ServiceLocator.instance().get(KotlinClasses.of(DebugUrlHandlers.class)));

        // Scheme and host are lowercased with the root locale, so matching ignores case without
        // locale-specific rules; a missing part becomes the empty string, so the comparisons below
        // cannot throw.
        final var uriScheme = uri.getScheme() != null ? uri.getScheme().toLowerCase(Locale.ROOT) : "";
        final var uriHost = uri.getHost() != null ? uri.getHost().toLowerCase(Locale.ROOT) : "";

        if ((uriScheme.equals("acme") && uriHost.equals("app")) || uriHost.equals("acme.example")) {
            Loggers.current().log("DebugUrlHandler", "handleUrl", "Debug URL", MapUtils.singleEntryMap(new KeyValuePair("URL", uri.toString())));
            final var path = uri.getPath();
            // A matching URI that has no path is ignored without logging a miss.
            if (path != null) {
                var debugHandler = (DebugAction) handlers.urlHandlers.get(path);
                if (debugHandler != null) {
                    debugHandler.run(this);
                } else {
                    Loggers.current().logLazily("DebugUrlHandler", "handleUrl", new UriMessageSupplier(uri, 3));
                    ContextUtils.showMessage(this, "Invalid: " + uri);
                }
            }
        }
    }
}

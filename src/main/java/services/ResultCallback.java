package services;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import helpers.ViewHelpers;

/**
 * What runs once a requested permission is granted; kind 20 (the AutomaTip card's notification permission) goes on to
 * the system's notification-access settings, where the user switches on AutomaTip's listener.
 */
public final class ResultCallback implements Function0 {
    public final Activity activity;

    public ResultCallback(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewHelpers.startActivity(this.activity, new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        return Unit.INSTANCE;
    }
}

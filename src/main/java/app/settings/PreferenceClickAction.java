/*
 * Runs one of four click actions for the common preferences of a CorePreferenceFragment, chosen by
 * the code given at construction. Code 0 logs a feedback event and starts the feedback intent from
 * TelemetryHolder. Codes 1 and 2 log their own event names and then open the store listing. Any
 * other code logs a version event and also opens the store listing. Every case returns Unit, as a
 * Kotlin Function0 must.
 */
package app.settings;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;
import kotlin.jvm.functions.Function0;
import helpers.ViewHelpers;

public final class PreferenceClickAction implements Function0 {
  public final int kind;
  public final CorePreferenceFragment fragment;

  public PreferenceClickAction(CorePreferenceFragment fragment, int i) {
    this.kind = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    Unit unit = Unit.INSTANCE;
    Fragment fragment = this.fragment;
    switch (i) {
      case 0: {
        Telemetry.Companion.getClass();
        TelemetryHolder.getInstance().logEvent("CorePreferenceFragment", "onPreferenceTreeClick", "Send Feedback", null);
        Intent intent = TelemetryHolder.getInstance().buildFeedbackIntent();
        // requireContext throws IllegalStateException when the fragment is not attached, whereas
        // the other cases skip opening when getActivity returns null.
        ViewHelpers.startActivity(fragment.requireContext(), intent);
        return unit;
      }
      case 1: {
        Telemetry.Companion.getClass();
        TelemetryHolder.getInstance().logEvent("CorePreferenceFragment", "onPreferenceTreeClick", "Rate This App", null);
        FragmentActivity activity = fragment.getActivity();
        // For a fragment without an activity, the click is only logged.
        if (activity != null) {
          ViewHelpers.openStoreListing(activity);
        }
        return unit;
      }
      case 2: {
        Telemetry.Companion.getClass();
        TelemetryHolder.getInstance().logEvent("CorePreferenceFragment", "onPreferenceTreeClick", "What\u2019s New", null);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
          ViewHelpers.openStoreListing(activity);
        }
        return unit;
      }
      default: {
        Telemetry.Companion.getClass();
        TelemetryHolder.getInstance().logEvent("CorePreferenceFragment", "onPreferenceTreeClick", "Version", null);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
          ViewHelpers.openStoreListing(activity);
        }
        return unit;
      }
    }
  }
}

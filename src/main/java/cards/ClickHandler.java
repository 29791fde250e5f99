/*
 * Dispatches the calculator screen's button clicks by kind. Kind 0 shares a text summary through a
 * chooser, and kind 1 navigates to the cards destination. Kind 2 either requests a review or opens
 * settings, depending on the review throttles. Kinds 3 and 4 run a RecalcTask on the model with
 * argument 1 or 0, and any other kind copies the summary and shows it on screen. The share and
 * copy paths build the summary through requireContext, which throws IllegalStateException when the
 * fragment is not attached.
 */
package cards;

import app.cards.CalcPreferences;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.velridor.AppPrefs;
import app.velridor.RecalcTask;
import app.velridor.VelriDorViewModel;

import com.mivenia.milliways.CalcFragment;
import com.mivenia.milliways.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;


import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;
import core.telemetry.TelemetryPrefs;

import throttle.Throttle;
import helpers.ViewHelpers;
import core.telemetry.TelemetryHelpers;
import app.lambdas.SupplierLambda;

public final class ClickHandler implements View.OnClickListener {
  public final CalcFragment fragment;
  public final int kind;

  public ClickHandler(CalcFragment calcFragment, int i) {
    this.kind = i;
    this.fragment = calcFragment;
  }

  @Override
  public final void onClick(View v) {
    int i = this.kind;
    CalcFragment calcFragment = this.fragment;
    switch (i) {
      case 0:
        CalcPreferences calcPreferences = CalcFragment.Companion;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The summary is built at click time, so it reflects the model's current values.
        intent.putExtra(
            "android.intent.extra.TEXT", calcFragment.calculator.buildSummary(calcFragment.requireContext()));
        // The chooser makes the system show the app picker on each share, rather than reusing a
        // remembered default.
        Intent createChooser = Intent.createChooser(intent, calcFragment.getString(R.string.share));
        Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
        ViewHelpers.startActivity(calcFragment.requireContext(), createChooser);
        return;
      case 1:
        CalcPreferences calcPreferences2 = CalcFragment.Companion;
        NavHostFragment.findNavController(calcFragment).navigate(R.id.calcToCards);
        return;
      case 2:
        CalcPreferences calcPreferences3 = CalcFragment.Companion;
        AppPrefs.INSTANCE.getClass();
        List reviewRules = AppPrefs.reviewRules;
        // Ask for a review only when every review rule allows it; otherwise open the settings.
        allRulesPass: {
          // An empty rule list skips straight to the review. Otherwise the loop stops at the first
          // rule whose canExecute is false.
          if (reviewRules == null || !reviewRules.isEmpty()) {
            Iterator iterator = reviewRules.iterator();
            do {
              if (!iterator.hasNext()) {
                break allRulesPass;
              }
            } while (((Throttle) iterator.next()).canExecute());
            // This line runs only when some rule refused, and in that case no rule is reset.
            NavHostFragment.findNavController(calcFragment).navigate(R.id.calcToSettings);
            return;
          }
        }
        AppPrefs.INSTANCE.getClass();
        // Every rule is reset before the review is requested, so the reset happens even when no
        // activity is attached and no review is shown.
        Iterator iterator = AppPrefs.reviewRules.iterator();
        while (iterator.hasNext()) {
          ((Throttle) iterator.next()).reset();
        }
        Telemetry telemetry = TelemetryHolder.getInstance();
        TelemetryPrefs companion = Telemetry.Companion;
        telemetry.logEvent("CalcFragment", "binding.settingsButton", "Review Requested", null);
        FragmentActivity activity = calcFragment.getActivity();
        // Without an attached activity the review request is skipped, but the telemetry event has
        // already been logged.
        if (activity != null) {
          ViewHelpers.requestReview(
              activity, new SupplierLambda(9, calcFragment));
        }
        return;
      case 3:
        VelriDorViewModel velriDorViewModel = calcFragment.calculator;
        velriDorViewModel.getClass();
        // Kinds 3 and 4 differ only in the argument, 1 or 0, given to RecalcTask, and both run it
        // through the model's runGuarded.
        velriDorViewModel.runGuarded(new RecalcTask(velriDorViewModel, 1));
        return;
      case 4:
        VelriDorViewModel velriDorViewModel2 = calcFragment.calculator;
        velriDorViewModel2.getClass();
        velriDorViewModel2.runGuarded(new RecalcTask(velriDorViewModel2, 0));
        return;
      default:
        String buildSummary = calcFragment.calculator.buildSummary(calcFragment.requireContext());
        TelemetryHelpers.copyToClipboard(calcFragment.requireContext(), buildSummary);
        // The summary always goes to the clipboard. It then goes to a snackbar when an activity is attached,
        // or to a toast with the context otherwise.
        if (calcFragment.getActivity() != null) {
          FragmentActivity activity2 = calcFragment.getActivity();
          if (activity2 != null) {
            ViewHelpers.showSnackbar(activity2, buildSummary);
          }
        } else {
          ViewHelpers.showToast(calcFragment.requireContext(), buildSummary);
        }
        return;
    }
  }
}

package app.debug;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import callbacks.FunctionWrapper;
import callbacks.ResumeRunnable;

import collections.CollectionChecks;

import com.mivenia.milliways.MilliwaysActivity;
import com.mivenia.milliways.MilliwaysApplication;

import core.debugging.DebugFragment;
import core.telemetry.Severity;

import database.EntryQueries;
import database.LogEntry;
import database.TypeFilterQuery;

import fragments.BaseFragment;

import functions.UnaryFunction;

import handlers.MainHandlerDispatcher;

import host.Host;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import lang.UnitValue;

import navcore.ControllerImpl;
import navcore.EntryArguments;

import navigation.AnimOptions;
import navigation.BackStackEntry;
import navigation.Destination;
import navigation.DestinationGraph;
import navigation.DestinationNavigator;
import navigation.NavigationController;
import navigation.NavigationOptions;
import navigation.OptionsBuilder;

import reflect.PropertyHandle;

import runtime.Checks;

import sequences.SequenceUtils;

import sql.StatementBinder;

// Several small function bodies in one class; `kind` selects which one runs.
public final class DebugActions implements UnaryFunction {
  public final int kind;
  public final Object first;
  public final Object second;

  public DebugActions(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object arg) {
    int kind = this.kind;
    int index = 0;
    BackStackEntry result = null;
    UnitValue unit = UnitValue.INSTANCE;
    Object second = this.second;
    Object first = this.first;
    // Each case casts first, second and arg to the types its creator paired with that kind; a
    // mismatch fails with ClassCastException.
    switch (kind) {
      case 0: {
        BaseFragment fragment = (DebugFragment) first;
        Map.Entry entry = (Map.Entry) second;
        View view = (View) arg;
        PropertyHandle[] delegates = DebugFragment.propertyDelegates;
        Checks.checkParameter(view, "it");
        Host host = fragment.getHostActivity();
        // Runs the entry's action only while the fragment is attached to a host; otherwise the
        // click does nothing.
        if (host != null) {
          ((UnaryFunction) entry.getValue()).invoke(host);
        }
        return unit;
      }
      case 1: {
        MainHandlerDispatcher dispatcher = (MainHandlerDispatcher) first;
        ResumeRunnable runnable = (ResumeRunnable) second;
        Throwable cause = (Throwable) arg;
        // Removes the pending runnable from the handler once the cause arrives, so it never runs
        // afterwards.
        dispatcher.handler.removeCallbacks(runnable);
        return unit;
      }
      case 2: {
        Destination destination = (Destination) first;
        ControllerImpl controller = ((NavigationController) second).impl;
        OptionsBuilder options = (OptionsBuilder) arg;
        Checks.checkParameter(options, "$this$navOptions");
        AnimOptions anim = options.anim;
        // Zero enter and exit animations make the switch instant.
        anim.enterAnim = 0;
        anim.exitAnim = 0;
        if (destination instanceof DestinationGraph) {
          int destinationCompanion = Destination.companionId;
          // Walks the destination and its ancestors; the loop ends early, leaving options
          // untouched, when one of them is the parent of the current destination.
          Iterator iterator = SequenceUtils.generate(destination, new FunctionWrapper(14)).iterator();
          Destination candidate;
          Destination current;
          do {
            if (!iterator.hasNext()) {
              int graphCompanion = DestinationGraph.companionId;
              Iterator graphIterator = SequenceUtils.generate(controller.getGraph(), new FunctionWrapper(15)).iterator();
              // The walk always yields at least the graph itself, so an empty sequence throws
              // here.
              if (!graphIterator.hasNext()) {
                throw new NoSuchElementException("Sequence is empty.");
              }
              Object last = graphIterator.next();
              // Keeps only the last element of the graph walk, and that element's id becomes the
              // pop-up target.
              while (graphIterator.hasNext()) {
                last = graphIterator.next();
              }
              options.popUpToId = ((Destination) last).identity.id;
              // Saves the state of popped entries so it can be restored later.
              options.saveState = true;
              return unit;
            }
            candidate = (Destination) iterator.next();
            current = controller.getCurrentDestination();
          } while (!Checks.same(candidate, current != null ? current.parent : null));
        }
        return unit;
      }
      case 3: {
        DestinationNavigator navigator = (DestinationNavigator) first;
        NavigationOptions navOptions = (NavigationOptions) second;
        BackStackEntry entry = (BackStackEntry) arg;
        Checks.checkParameter(entry, "backStackEntry");
        EntryArguments arguments = entry.arguments;
        Destination destination = entry.destination;
        if (destination == null) {
          destination = null;
        }
        if (destination != null) {
          Destination target = navigator.navigate(destination, arguments.getArguments(), navOptions);
          if (target != null) {
            // Reuses the original entry when the navigator lands on the same destination;
            // otherwise creates a new entry with default arguments merged in. A null target yields
            // a null result.
            result = target.equals(destination)
                ? entry
                : navigator.getState().createEntry(target, target.withDefaultArgs(arguments.getArguments()));
          }
        }
        return result;
      }
      case 4: {
        Context context = (Context) first;
        Intent[] intents = new Intent[1];
        MilliwaysApplication application = (MilliwaysApplication) second;
        Checks.checkParameter((Throwable) arg, "it");
        Checks.checkNotNull(context);
        // Builds a single intent that starts MilliwaysActivity from the application context.
        intents[0] = new Intent(application, MilliwaysActivity.class);
        okhttp3.internal.platform.k_2.X(context, intents);
        return unit;
      }
      case 5: {
        TypeFilterQuery query = (TypeFilterQuery) first;
        EntryQueries queries = (EntryQueries) second;
        StatementBinder statement = (StatementBinder) arg;
        Checks.checkParameter(statement, "$this$executeQuery");
        for (Object item : query.types) {
          // Index counts from 0, so the first type binds to parameter 0; a negative index means
          // the int count wrapped around.
          int next = index + 1;
          if (index < 0) {
            CollectionChecks.throwIndexOverflow();
            throw null;
          }
          Severity severity = (Severity) item;
          Object adapter = queries.adapters.severityAdapter;
          Checks.checkParameter(severity, "value");
          // Binds the enum name, not its ordinal, so stored rows remain valid when constants are
          // reordered.
          statement.bindString(severity.name(), index);
          index = next;
        }
        return unit;
      }
      default: {
        LogEntry entry = (LogEntry) first;
        EntryQueries queries = (EntryQueries) second;
        StatementBinder statement = (StatementBinder) arg;
        Checks.checkParameter(statement, "$this$execute");
        // The id takes the first slot and severity starts at 1, so the order below must match the
        // statement's column order.
        statement.bindId(entry.id);
        Object adapter = queries.adapters.severityAdapter;
        Severity severity = entry.severity;
        Checks.checkParameter(severity, "value");
        statement.bindString(severity.name(), 1);
        statement.bindString(entry.tag, 2);
        statement.bindString(entry.method, 3);
        statement.bindString(entry.message, 4);
        statement.bindString(entry.error, 5);
        statement.bindString(entry.thread, 6);
        statement.bindString(entry.version, 7);
        return unit;
      }
    }
  }
}

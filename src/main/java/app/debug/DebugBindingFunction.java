/*
 * Builds a FragmentDebugBinding from an inflated root view and is shared as BIND for a
 * view-binding delegate. The root must be a NestedScrollView containing a LinearLayout
 * debug_container and a RecyclerView debug_flags_list.
 */
package app.debug;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.milliways.R;

import databinding.FragmentDebugBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DebugBindingFunction extends FunctionReferenceImpl implements Function1 {
  public static final DebugBindingFunction BIND = new DebugBindingFunction(1, FragmentDebugBinding.class, "bind",
      "bind(Landroid/view/View;)Lcore/debugging/databinding/FragmentDebugBinding;", 0);

  public DebugBindingFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object p0) {
    View view = (View) p0;
    Intrinsics.checkNotNullParameter(view, "p0");
    // id tracks the child currently being looked up, so the error below names whichever one was
    // missing first: debug_container if the container is absent, otherwise debug_flags_list.
    int id = R.id.debug_container;
    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.debug_container);
    if (container != null) {
      id = R.id.debug_flags_list;
      RecyclerView flagsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.debug_flags_list);
      if (flagsList != null) {
        // Reached only when both children were found.
        return new FragmentDebugBinding((NestedScrollView) view, container, flagsList);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Turns an inflated root view into a FragmentColorsMaterialYouBinding, exposed as the shared BIND
 * function object that MaterialYouColorsFragment hands to its view-binding delegate. The root must
 * be a ScrollView holding a GridLayout with the colors_material_you_container id.
 */
package app.debug;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;

import com.mivenia.milliways.R;

import databinding.FragmentColorsMaterialYouBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ColorsBindingFunction extends FunctionReferenceImpl implements Function1 {
  public static final ColorsBindingFunction BIND = new ColorsBindingFunction(1, FragmentColorsMaterialYouBinding.class, "bind",
      "bind(Landroid/view/View;)Lcore/debugging/databinding/FragmentColorsMaterialYouBinding;", 0);

  public ColorsBindingFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object p0) {
    View view = (View) p0;
    Intrinsics.checkNotNullParameter(view, "p0");
    GridLayout container = (GridLayout) ViewBindings.findChildViewById(view, R.id.colors_material_you_container);
    // A missing container fails at once, with the full resource name in the message, instead of
    // producing a binding that holds a null view.
    if (container == null) {
      String resourceName = view.getResources().getResourceName(R.id.colors_material_you_container);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast requires the root itself to be a ScrollView; any other root type throws
    // ClassCastException.
    return new FragmentColorsMaterialYouBinding((ScrollView) view, container);
  }
}

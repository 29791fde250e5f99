/*
 * Shows a debug screen of Material You colors and logs the resolved value of twelve theme color
 * attributes. The layout comes from the layout id passed to the Fragment constructor and is bound
 * through a view-binding delegate using ColorsBindingFunction.BIND. onViewCreated applies insets
 * to the color grid and then logs each attribute as an XML item line.
 */
package app.debug;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.mivenia.milliways.R;

import databinding.FragmentColorsMaterialYouBinding;

import insets.InsetEdges;

import helpers.ViewHelpers;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import com.mivenia.core.extensions.FragmentViewBindingDelegate;

public final class MaterialYouColorsFragment extends Fragment {
  public final FragmentViewBindingDelegate binding;
  /**
   * Holds the KProperty for binding that the delegate's getValue needs; index 0 is the only entry.
   */
  public static final KProperty[] propertyDelegates;

  static {
    PropertyReference1Impl property = new PropertyReference1Impl(MaterialYouColorsFragment.class, "binding",
        "getBinding()Lcore/debugging/databinding/FragmentColorsMaterialYouBinding;", 0);

    propertyDelegates = new KProperty[]{property};
  }

  public MaterialYouColorsFragment() {
    super(R.layout.fragment_colors_material_you);
    ColorsBindingFunction bindFunction = ColorsBindingFunction.BIND;
    // The delegate is given this fragment and the bind function; binding is read only after the
    // view exists, in onViewCreated.
    this.binding = new FragmentViewBindingDelegate(this, bindFunction);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    KProperty property = propertyDelegates[0];
    FragmentColorsMaterialYouBinding colorsMaterialYouBinding =
        (FragmentColorsMaterialYouBinding) binding.getValue(this, property);
    ViewHelpers.applyInsets(colorsMaterialYouBinding.colorsMaterialYouContainer, InsetEdges.TOP_AND_BOTTOM);

    logColorAttribute("colorSurface", R.attr.colorSurface);
    logColorAttribute("colorOnSurface", R.attr.colorOnSurface);
    logColorAttribute("colorSurfaceVariant", R.attr.colorSurfaceVariant);
    logColorAttribute("colorOnSurfaceVariant", R.attr.colorOnSurfaceVariant);
    logColorAttribute("colorPrimary", R.attr.colorPrimary);
    logColorAttribute("colorOnPrimary", R.attr.colorOnPrimary);
    logColorAttribute("colorSecondary", R.attr.colorSecondary);
    logColorAttribute("colorOnSecondary", R.attr.colorOnSecondary);
    logColorAttribute("colorPrimaryContainer", R.attr.colorPrimaryContainer);
    logColorAttribute("colorOnPrimaryContainer", R.attr.colorOnPrimaryContainer);
    logColorAttribute("android:textColorPrimary", android.R.attr.textColorPrimary);
    logColorAttribute("android:textColorSecondary", android.R.attr.textColorSecondary);
  }

  /**
   * Resolves attr against this fragment's theme and logs it; requireContext throws if the fragment
   * is not attached.
   */
  public final void logColorAttribute(final String name, int attr) {
    Context context = requireContext();

    TypedValue attrValue = new TypedValue();
    // resolveRefs set to true follows references to the final value. The return value is ignored,
    // so an unresolved attribute leaves data at 0 and logs #000000.
    context.getTheme().resolveAttribute(attr, attrValue, true);
    // A color state list (a resource, not a value) gives its default color.
    int color = attrValue.type == TypedValue.TYPE_STRING ? context.getColor(attrValue.resourceId) : attrValue.data;
    // Drop the alpha channel and print the color as #rrggbb.
    String hex = String.format("#%06x", color & 0xffffff);

    // For example, 0xff6750a4 becomes #6750a4, and %06x zero-pads so 0x0000ff gives #0000ff. The
    // logged line then reads <item name="colorPrimary">#6750a4</item>.
    Log.e("MaterialYouColorsFragment", "<item name=\"" + name + "\">" + hex + "</item>");
  }
}

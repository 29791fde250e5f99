/*
 * Turns an inflated calculator layout into a FragmentCalcBinding by finding each required child
 * view by its ID. A single shared BINDER wraps the binding's static bind method as a Kotlin
 * function reference, so it can be passed wherever a one-argument function from View to binding is
 * expected. invoke walks the IDs in a fixed order and keeps the current ID in a local, so the
 * first missing view can be named in the exception. A binding is built only when every lookup
 * succeeds.
 */
package app.cards;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.mivenia.milliways.R;
import com.mivenia.milliways.databinding.FragmentCalcBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import core.ui.roundcoloredbutton.RoundColoredButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class FragmentCalcBinder extends FunctionReferenceImpl implements Function1 {
  /**
   * One instance serves all calls, because the object holds nothing beyond the reference metadata
   * given to its superclass.
   */
  public static final FragmentCalcBinder BINDER;

  static {
    // Arity 1 matches bind taking one View. The name and JVM signature identify
    // FragmentCalcBinding.bind for Kotlin reflection, toString and reference equality, so they
    // must stay in step with that method if it is renamed or its types change.
    FragmentCalcBinder fragmentCalcBinder =
        new FragmentCalcBinder(1, FragmentCalcBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/mivenia/milliways/databinding/FragmentCalcBinding;", 0);
    BINDER = fragmentCalcBinder;
  }

  public FragmentCalcBinder(int arity, Class owner, String name, String signature, int flags) {
    // All five values go straight to FunctionReferenceImpl, which keeps them for reflection and
    // equals.
    super(arity, owner, name, signature, flags);
  }

  // Looks up every view of the layout; the first missing one is reported by its resource name.
  @Override
  public final Object invoke(Object p0) {
    // A non-View argument fails here with ClassCastException, before the null check runs.
    View view = (View) p0;
    // A null view is rejected with Kotlin's parameter-null NullPointerException naming p0, instead
    // of failing later inside findChildViewById.
    Intrinsics.checkNotNullParameter(view, "p0");
    // i always holds the ID of the lookup about to run. It is reassigned before every call in the
    // chain, so after any failed lookup it names exactly that view.
    int i = R.id.app_title;
    // A null from ViewBindings.findChildViewById for any ID stops the chain and falls through to the throw below. The
    // lookup order therefore decides which missing view gets reported.
    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.app_title);
    // app_title must exist for the binding to succeed, even though the found view is not among the
    // arguments handed to the FragmentCalcBinding constructor.
    if (textView != null) {
      i = R.id.base_amount_caption;
      TextView textView2 =
          (TextView) ViewBindings.findChildViewById(view, R.id.base_amount_caption);
      if (textView2 != null) {
        i = R.id.base_amount_value;
        // Each result is cast to the expected widget class. A view that exists under this ID but
        // is of another type throws ClassCastException here, not the missing-view error.
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.base_amount_value);
        if (editText != null) {
          i = R.id.button_bar;
          LinearLayout linearLayout =
              (LinearLayout) ViewBindings.findChildViewById(view, R.id.button_bar);
          if (linearLayout != null) {
            i = R.id.calc_root;
            ConstraintLayout constraintLayout =
                (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.calc_root);
            // The constraint layout is required under calc_root even though the root passed to the
            // binding is the scanned view itself.
            if (constraintLayout != null) {
              i = R.id.copy_button;
              MaterialButton materialButton =
                  (MaterialButton) ViewBindings.findChildViewById(view, R.id.copy_button);
              if (materialButton != null) {
                i = R.id.guideline;
                // The guideline, like the caption views and the button bar, only has to be
                // present; lookup order still decides whether its absence is the one reported.
                Guideline guideline =
                    (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
                if (guideline != null) {
                  i = R.id.per_person_amount_caption;
                  TextView textView3 =
                      (TextView) ViewBindings.findChildViewById(view, R.id.per_person_amount_caption);
                  if (textView3 != null) {
                    i = R.id.per_person_amount_round_up_button;
                    ImageView imageView =
                        (ImageView) ViewBindings.findChildViewById(view, R.id.per_person_amount_round_up_button);
                    if (imageView != null) {
                      i = R.id.per_person_amount_value;
                      EditText editText2 =
                          (EditText) ViewBindings.findChildViewById(view, R.id.per_person_amount_value);
                      if (editText2 != null) {
                        i = R.id.premium_button;
                        RoundColoredButton roundColoredButton =
                            (RoundColoredButton) ViewBindings.findChildViewById(view, R.id.premium_button);
                        if (roundColoredButton != null) {
                          i = R.id.settings_button;
                          RoundColoredButton roundColoredButton2 =
                              (RoundColoredButton) ViewBindings.findChildViewById(view, R.id.settings_button);
                          if (roundColoredButton2 != null) {
                            i = R.id.share_button;
                            MaterialButton materialButton2 =
                                (MaterialButton) ViewBindings.findChildViewById(view, R.id.share_button);
                            if (materialButton2 != null) {
                              i = R.id.split_by_caption;
                              TextView textView4 =
                                  (TextView) ViewBindings.findChildViewById(view, R.id.split_by_caption);
                              if (textView4 != null) {
                                i = R.id.split_by_slider;
                                // The split-by slider is the view that SliderChangeListener's
                                // default branch reacts to, so it must resolve as a Material
                                // Slider.
                                Slider slider = (Slider) ViewBindings.findChildViewById(view, R.id.split_by_slider);
                                if (slider != null) {
                                  i = R.id.split_related_fields;
                                  // Group views are looked up like any other child and must be
                                  // present under these IDs.
                                  Group group =
                                      (Group) ViewBindings.findChildViewById(view, R.id.split_related_fields);
                                  if (group != null) {
                                    i = R.id.tax_caption;
                                    TextView textView5 =
                                        (TextView) ViewBindings.findChildViewById(view, R.id.tax_caption);
                                    if (textView5 != null) {
                                      i = R.id.tax_related_fields;
                                      Group group2 =
                                          (Group) ViewBindings.findChildViewById(view, R.id.tax_related_fields);
                                      if (group2 != null) {
                                        i = R.id.tax_value;
                                        EditText editText3 =
                                            (EditText) ViewBindings.findChildViewById(view, R.id.tax_value);
                                        if (editText3 != null) {
                                          i = R.id.tip_amount_caption;
                                          TextView textView6 =
                                              (TextView) ViewBindings.findChildViewById(view, R.id.tip_amount_caption);
                                          if (textView6 != null) {
                                            i = R.id.tip_amount_value;
                                            EditText editText4 =
                                                (EditText) ViewBindings.findChildViewById(view, R.id.tip_amount_value);
                                            if (editText4 != null) {
                                              i = R.id.tip_percent_caption;
                                              TextView textView7 =
                                                  (TextView) ViewBindings.findChildViewById(view, R.id.tip_percent_caption);
                                              if (textView7 != null) {
                                                i = R.id.tip_percent_slider;
                                                Slider slider2 =
                                                    (Slider) ViewBindings.findChildViewById(view, R.id.tip_percent_slider);
                                                if (slider2 != null) {
                                                  i = R.id.tip_percent_value;
                                                  EditText editText5 =
                                                      (EditText) ViewBindings.findChildViewById(view, R.id.tip_percent_value);
                                                  if (editText5 != null) {
                                                    i = R.id.tip_percent_value_container;
                                                    FrameLayout frameLayout =
                                                        (FrameLayout) ViewBindings.findChildViewById(view, R.id.tip_percent_value_container);
                                                    if (frameLayout != null) {
                                                      i = R.id.total_amount_caption;
                                                      TextView textView8 =
                                                          (TextView) ViewBindings.findChildViewById(view, R.id.total_amount_caption);
                                                      if (textView8 != null) {
                                                        i = R.id.total_amount_round_up_button;
                                                        ImageView imageView2 =
                                                            (ImageView) ViewBindings.findChildViewById(view, R.id.total_amount_round_up_button);
                                                        if (imageView2 != null) {
                                                          i = R.id.total_amount_value;
                                                          EditText editText6 =
                                                              (EditText) ViewBindings.findChildViewById(view, R.id.total_amount_value);
                                                          if (editText6 != null) {
                                                            // The arguments must follow the FragmentCalcBinding
                                                            // constructor's parameter order exactly. The root is
                                                            // cast to ScrollView, so a layout with a different
                                                            // root type throws ClassCastException, but only
                                                            // after every lookup has passed.
                                                            return new FragmentCalcBinding((ScrollView) view, editText,
                                                                constraintLayout, materialButton, imageView, editText2,
                                                                roundColoredButton, roundColoredButton2, materialButton2,
                                                                textView4, slider, group, group2, editText3, editText4,
                                                                textView7, slider2, editText5, imageView2, editText6);
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the package-qualified name, so a missing tip slider is reported as the
    // package followed by :id/tip_percent_slider. It throws Resources.NotFoundException if i is
    // not a known resource.
    String resourceName = view.getResources().getResourceName(i);
    // Any absent view ends in this NullPointerException, so callers never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Reads the slider-or-edit-text preference string through a Kotlin property delegate held on
 * CalcFragment. The KProperty that the delegate's getValue needs comes from a one-entry reflection
 * array built when the class loads.
 */
package app.cards;

import com.mivenia.milliways.CalcFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class CalcPreferences {
  public static final KProperty[] PROPERTIES;

  static {
    PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(CalcPreferences.class, "sliderOrEditTextPrefString", "getSliderOrEditTextPrefString()Ljava/lang/String;", 0);
    PROPERTIES = new KProperty[] {propertyReference1Impl};
  }

  public static final String getSliderOrEditTextPref(CalcPreferences calcPreferences) {
    // getClass() acts as the null check here, so a null argument throws NullPointerException
    // before the delegate is read.
    calcPreferences.getClass();
    return CalcFragment.sliderOrEditTextPref.getValue(calcPreferences, PROPERTIES[0]);
  }
}

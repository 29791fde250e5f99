/*
 * Builds the introduction flow for the AutomaTip feature as up to three slides. Each slide is
 * built with SlideBuilder before anything is added. The intro slide is always added. The
 * permission and premium slides are added only when their checks fail. The order of the addSlide
 * calls fixes the page positions. An IntroPageListener is registered with references to the two
 * optional slides.
 */
package com.mivenia.milliways

import android.os.Bundle

import com.heinrichreimersoftware.materialintro.slide.SimpleSlide

import unnamed.BaseIntroActivity
import unnamed.HintLongClickListener
import unnamed.IntroButtonListener
import unnamed.IntroPageListener
import unnamed.PageChangeAdapter
import unnamed.PremiumChecks
import unnamed.PremiumState
import unnamed.SlideBuilder
import unnamed.SlideText

class AutomaTipIntroActivity : BaseIntroActivity() {
  @JvmField var firstSlideIndex = 0
  @JvmField var secondSlideIndex = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    buttonBackFunction = 1
    backButton.setOnLongClickListener(HintLongClickListener(R.string.mi_content_description_back))

    initWindow()
    initButtons()

    // Slides are built in full before the checks run. For example, with notification access
    // granted and no premium, the pager holds the intro at position 0 and the upgrade slide at
    // position 1.
    val introSlide: SimpleSlide = SlideBuilder().apply {
      // Unlike the other titles, this one is formatted at runtime by inserting the feature's
      // display name into the introducing_feature string.
      title = SlideText.of(this@AutomaTipIntroActivity.getString(R.string.introducing_feature, this@AutomaTipIntroActivity.getString(R.string.automatip)))
      description = R.string.automatip_description
      image = R.drawable.automatip_introduction
      background = R.color.automatip
      backgroundDark = R.color.automatip_dark
      setScrollable(false)
    }.build()

    val permissionsSlide: SimpleSlide = SlideBuilder().apply {
      title = SlideText.ofResource(R.string.how_it_works)
      description = R.string.automatip_how_it_works
      buttonText = R.string.grant_permission
      // The second argument is 0 here and 1 on the upgrade slide, so the two buttons get different
      // listener values.
      buttonClickListener = IntroButtonListener(this@AutomaTipIntroActivity, 0)
      background = R.color.blue_A400
      backgroundDark = R.color.blue_A700
      setScrollable(false)
    }.build()

    val upgradeSlide: SimpleSlide = SlideBuilder().apply {
      title = SlideText.ofResource(R.string.premium_features)
      description = R.string.support_development
      image = R.drawable.ic_crown_white
      buttonText = R.string.upgrade_to_premium
      buttonClickListener = IntroButtonListener(this@AutomaTipIntroActivity, 1)
      background = R.color.green_400
      backgroundDark = R.color.green_600
      setScrollable(false)
    }.build()

    // The introductory slide is always shown.
    addSlide(introSlide)

    // Only show the permissions slide if permissions are not already set.
    if (!ExpenseNotificationListener.isEnabled(getApplicationContext())) {
      addSlide(permissionsSlide)
    }

    // Only show the Pro Upgrade slide if Pro has not been purchased.
    if (!PremiumChecks.isPremium(PremiumState.current)) {
      addSlide(upgradeSlide)
    }

    // No-op page change listener.
    pageChangeListener = object : PageChangeAdapter() {}
    // Both slide objects are passed even when the checks above kept them out of the flow.
    pageChangeListeners.add(IntroPageListener(this, permissionsSlide, upgradeSlide))
  }

  companion object {
    @JvmField val INITIAL_SLIDE_INDEX = 0
  }
}

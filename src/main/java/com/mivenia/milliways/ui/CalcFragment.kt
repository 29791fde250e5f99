/*
 * Runs the tip calculator screen, sending edits from the base, tip, total and per-person fields
 * and both seek bars to one TipCalculator whose LiveData outputs are observed for the view's
 * lifetime. The saved tip percent is restored on resume and saved again on pause. Also on resume,
 * a base amount passed in the host activity's intent as an integer count of hundredths is applied
 * once and then removed. The screen may also show a rating prompt when launch counts and
 * timestamps allow, and it hides an intro button when notification access and a feature check both
 * pass.
 */
package com.mivenia.milliways.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.mivenia.core.extensions.FragmentViewBindingDelegate
import com.mivenia.core.ui.RatingRequestView
import com.mivenia.milliways.ExpenseNotificationListener
import com.mivenia.milliways.R
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import unnamed.AmountUpdate
import unnamed.AppPreferences
import unnamed.AutomaTip
import unnamed.CalcClickListener
import unnamed.CalcObserver
import unnamed.Core
import unnamed.FragmentCalcBinding
import unnamed.ResultContract
import unnamed.SettingsClickListener
import unnamed.SimpleTextWatcher
import unnamed.TipCalculator
import unnamed.isAutomaTipCanEnabled
import unnamed.parseAmount
import unnamed.value

class CalcFragment : Fragment() {
    private val binding: FragmentCalcBinding by FragmentViewBindingDelegate(this, FragmentCalcBinding::bind)
    /**
     * Held as a field, so onResume, onPause and every listener below act on this one instance.
     */
    private val calculator: TipCalculator = TipCalculator()
    /**
     * Registered while the fragment is being constructed, as AndroidX requires for result
     * launchers; the returned result is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ResultContract(0)) { _ ->
            // Ignore
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_calc, group, false)

    override fun onPause() {
        super.onPause()
        // intValue drops any fractional part, so a percent of 17.6 is saved as 17.
        AppPreferences.settings().percentPaid = calculator.tipPercent.value().intValue()
    }

    override fun onResume() {
        super.onResume()

        val settings = AppPreferences.settings()
        calculator.changeTipPercent(BigDecimal.valueOf(settings.percentPaid.toLong()))
        // Moves the seek bar to match; its listener then sees fromUser false and does not feed the
        // value back into the calculator.
        updateTipPercent(calculator.tipPercent.value())

        // Read intent values, if present.
        val bundle = requireActivity().intent.getExtras()
        // The comparison with true also covers an intent that has no extras, where bundle is null.
        if (bundle?.containsKey(EXTRA_BASE_AMOUNT_TIMES_100) == true) {
            Core.telemetry().uiEvent(
                TAG, "onResume", "AutomaTip Opened", mapOf(
                    "Package Name" to bundle.getString(EXTRA_PACKAGE_NAME, Core.resources().str(R.string.unknown)),
                    "App Name" to bundle.getString(EXTRA_APP_NAME, Core.resources().str(R.string.unknown))
                )
            )

            val baseTimes100 = bundle.getInt(EXTRA_BASE_AMOUNT_TIMES_100)
            // Taken once, so a later resume keeps what the user typed since.
            requireActivity().intent.removeExtra(EXTRA_BASE_AMOUNT_TIMES_100)
            // Converts hundredths to currency units, e.g. 1234 becomes 12.34 with scale 2.
            val baseAmount = BigDecimal(baseTimes100).scaleByPowerOfTen(-2)
            binding.baseAmountValue.setText(baseAmount.value().toString())
            calculator.changeBaseAmount(baseAmount)
        }

        // The prompt needs at least 20 launches, more than 7 days since it was last shown and more
        // than 3 days since it was last dismissed.
        if (RatingRequestView.isRatingRequestEnabled && RatingRequestView.launchCount >= 20L &&
            System.currentTimeMillis() > TimeUnit.DAYS.toMillis(7L) + RatingRequestView.lastShownTime &&
            System.currentTimeMillis() > TimeUnit.DAYS.toMillis(3L) + RatingRequestView.lastDismissedTime
        ) {
            Core.telemetry().uiEvent("RatingRequestView", "onShown", "Rating Request", mapOf("Shown" to "Yes"))
            // Recording the time now starts the next 7-day wait, so later resumes do not show the
            // prompt again.
            RatingRequestView.lastShownTime = System.currentTimeMillis()
            binding.ratingRequestView.visibility = View.VISIBLE
        }
        binding.baseAmountValue.requestFocus()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Tied to viewLifecycleOwner, so these observers stop receiving updates when the view is
        // destroyed and its binding is no longer in use.
        calculator.tipPercentLiveData.observe(viewLifecycleOwner, CalcObserver(this, 0))
        calculator.tipAmountLiveData.observe(viewLifecycleOwner, CalcObserver(this, 1))
        calculator.totalAmountLiveData.observe(viewLifecycleOwner, CalcObserver(this, 2))
        calculator.perPersonAmountLiveData.observe(viewLifecycleOwner, CalcObserver(this, 3))

        binding.copyButton.setOnClickListener(CalcClickListener(this, 0))
        binding.shareButton.setOnClickListener(CalcClickListener(this, 1))

        binding.settingsButton.setOnClickListener(SettingsClickListener(this, view))

        // The intro button is hidden only when notification access is on and the feature check
        // also passes.
        binding.automatipIntroButton.visibility =
            if (ExpenseNotificationListener.isNotificationAccessEnabled(requireContext()) &&
                isAutomaTipCanEnabled(AutomaTip)
            ) View.GONE else View.VISIBLE
        binding.automatipIntroButton.setOnClickListener(CalcClickListener(this, 2))

        binding.baseAmountValue.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {
                // TextWatcher callbacks also fire on programmatic setText, such as the one in
                // onResume, so the calculator receives those values too.
                calculator.changeBaseAmount(binding.baseAmountValue.text.parseAmount())
            }
        })

        binding.tipAmountValue.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(text: CharSequence, i: Int, i2: Int, i3: Int) {
                calculator.runUpdate(AmountUpdate(calculator, binding.tipAmountValue.text.parseAmount(), 2))
            }
        })

        // Max is 25 minus 10, so progress 0 to 15 covers 10% to 25%.
        binding.tipPercentSeekBar.setMax(maxTipPercent.subtract(minTipPercent).intValue())
        binding.tipPercentSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val progressValue: BigDecimal =
                    BigDecimal.valueOf((binding.tipPercentSeekBar.getProgress() + 10).toLong())
                // Percents of 1000 or more are shown as a warning sign instead of a number.
                binding.tipPercentValue.text = if (progressValue.compareTo(percentLimit) < 0) {
                    progressValue.toString() + "%"
                } else {
                    "⚠"
                }
                // Update the calculator only if changed by the user.
                if (fromUser) {
                    calculator.changeTipPercent(progressValue)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.totalAmountValue.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(text: CharSequence, i: Int, i2: Int, i3: Int) {
                calculator.runUpdate(AmountUpdate(calculator, binding.totalAmountValue.text.parseAmount(), 4))
            }
        })

        binding.totalAmountRoundUpButton.setOnClickListener(CalcClickListener(this, 3))

        // Progress 0 to 14 stands for splitting among 1 to 15 people.
        binding.splitBySeekBar.setMax(15 - 1)
        binding.splitBySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.splitByCaption.text = (getString(R.string.split_by, i + 1))
                if (b) {
                    with(calculator) {
                        // The isUpdating flag is raised for the whole recompute and cleared
                        // afterwards; a move that arrives while it is already raised changes
                        // nothing.
                        if (!isUpdating) {
                            isUpdating = true
                            splitCount = i + 1
                            // This divide keeps the scale of totalAmount and rounds half to even,
                            // e.g. 10.00 over 3 gives 3.33 and 0.05 over 2 gives 0.02.
                            perPersonAmount = totalAmount.divide(
                                BigDecimal.valueOf((i + 1).toLong()),
                                RoundingMode.HALF_EVEN
                            )
                            perPersonAmountLiveData.setValue(perPersonAmount.value())
                            isUpdating = false
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        binding.perPersonAmountValue.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(text: CharSequence, i: Int, i2: Int, i3: Int) {
                calculator.runUpdate(AmountUpdate(calculator, binding.perPersonAmountValue.text.parseAmount(), 1))
            }
        })

        binding.perPersonAmountRoundUpButton.setOnClickListener(CalcClickListener(this, 4))
    }

    private fun updateTipPercent(percent: BigDecimal) {
        // Subtracts the minimum to get progress, e.g. 17% gives 7; intValue drops fractions, and
        // SeekBar limits values outside 10 to 25 to its range.
        binding.tipPercentSeekBar.progress = percent.subtract(minTipPercent).intValue()
        binding.tipPercentValue.text = if (percent.compareTo(percentLimit) < 0) {
            val rounded = try {
                // Rounds up to a whole percent, away from zero, e.g. 15.2 becomes 16.
                percent.setScale(0, BigDecimal.ROUND_UP)
            } catch (e: ArithmeticException) {
                percent.round(MathContext.UNLIMITED)
            }
            "$rounded%"
        } else "⚠"
    }

    companion object {
        /**
         * Passed as the screen name with the telemetry event sent from onResume.
         */
        const val TAG: String = "CalcFragment"

        /** The minimum and maximum percentages that the seekbar can go to. */
        private val minTipPercent: BigDecimal = BigDecimal.valueOf(10L)
        private val maxTipPercent: BigDecimal = BigDecimal.valueOf(25L)

        /** Upper limit of percentages to display. */
        private val percentLimit: BigDecimal = BigDecimal.valueOf(1000L)

        /**
         * Intent extra keys read in onResume; the base amount is an int in hundredths, and the two
         * names default to a localized unknown string in telemetry.
         */
        const val EXTRA_BASE_AMOUNT_TIMES_100: String = "base_amount_times_100"
        const val EXTRA_PACKAGE_NAME: String = "package_name"
        const val EXTRA_APP_NAME: String = "app_name"
    }
}

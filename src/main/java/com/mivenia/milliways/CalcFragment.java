/*
 * Runs a tip calculator screen: it connects input fields, sliders and buttons to a
 * VelriDorViewModel and writes the model's live results back into the views. onCreateView inflates
 * the layout, and onViewCreated attaches the observers, listeners and visibility settings.
 * onResume loads the saved default tip percent into the model and, if the launching intent carries
 * a base amount, feeds that amount in once. onPause saves the current percent back as the default.
 * A stored mode string decides whether the tip percent is edited by slider or by text field, and
 * updateSlider keeps the slider, field and caption in step with one percent value.
 */
package com.mivenia.milliways;

import app.lambdas.ValueLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;

import app.cards.FragmentCalcBinder;
import app.cards.CalcInputWatcher;
import cards.CalcObserver;
import app.cards.PremiumProducts;
import cards.ClickHandler;
import app.cards.CalcPreferences;
import app.cards.PreferenceEditMode;
import app.cards.MuteConfirmListener;
import app.cards.SliderChangeListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;

import com.mivenia.milliways.databinding.FragmentCalcBinding;
import com.mivenia.core.extensions.FragmentViewBindingDelegate;

import app.debug.DismissClickListener;

import helpers.ViewHelpers;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import formatters.SliderLabelFormatter;

import insets.InsetEdges;

import install.InstallInfo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.MapsKt;

import np.NPFog;

import observers.ObserverAdapter;

import app.purchases.Purchases;

import prefs.StringPref;

import core.telemetry.TelemetryHolder;

import app.velridor.AppPrefs;
import app.velridor.MoneyFormat;
import app.velridor.SetValueTask;
import app.velridor.VelriDorViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import servicelocator.ServiceLocator;
import preferences.LongPreference;

public final class CalcFragment extends Fragment {
    /**
     * Holds the single property reference that getBinding passes to the binding delegate on each
     * call.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final CalcPreferences Companion;
    public static final StringPref sliderOrEditTextPref;
    /**
     * getBinding reads the binding through this delegate on every call rather than keeping it in a
     * field of its own.
     */
    public final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Created with the fragment, so the model outlives any one view, while the observers added in
     * onViewCreated are tied to the view's lifecycle.
     */
    public final VelriDorViewModel calculator;

    static {
        // Describes the getter getBinding, so the delegate receives it as its KProperty.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(CalcFragment.class, "binding", "getBinding()Lcom/mivenia/milliways/databinding/FragmentCalcBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
        Companion = new CalcPreferences();
        sliderOrEditTextPref = new StringPref("slider_or_edittext", new ValueLambda(19));
    }

    public CalcFragment() {
        this.bindingDelegate = new FragmentViewBindingDelegate(this, FragmentCalcBinder.BINDER);
        this.calculator = new VelriDorViewModel();
    }

    public final FragmentCalcBinding getBinding() {
        return (FragmentCalcBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The slider gets the percent rounded up to zero places and clamped to its range, the text
     * field gets it rounded up to two places, and the caption is written only outside EDIT_TEXT
     * mode. For example, with a slider range of 0 to 30, a value that rounds to 43 puts the slider
     * at 30, while the field still shows the two-place value.
     */
    public final void updateSlider(BigDecimal decimal) {
        Slider slider = getBinding().tipPercentSlider;
        Intrinsics.checkNotNullParameter(decimal, "<this>");
        float floatValue = MoneyFormat.roundUp(decimal, 0).floatValue();
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();
        // Clamping here means setValue only ever receives a value inside valueFrom to valueTo, and
        // an inverted range has no valid value, so it is rejected first.
        if (valueFrom > valueTo) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + valueTo
                    + " is less than minimum " + valueFrom + ".");
        }
        if (floatValue < valueFrom) {
            floatValue = valueFrom;
        } else if (floatValue > valueTo) {
            floatValue = valueTo;
        }
        slider.setValue(floatValue);
        // The field shows the two-place value even when the slider can only show the whole number.
        getBinding().tipPercentValue.setText(String.valueOf(MoneyFormat.roundUp(decimal, 2)));
        CalcPreferences displayModeStore = CalcFragment.Companion;
        String editMode = CalcPreferences.getSliderOrEditTextPref(displayModeStore);
        PreferenceEditMode valueOf;
        // A null mode stays null and an unknown name falls back to SLIDER; both count as not
        // EDIT_TEXT, so the caption is set in either case.
        if (editMode != null) {
            try {
                valueOf = PreferenceEditMode.valueOf(editMode);
            } catch (IllegalArgumentException e) {
                valueOf = PreferenceEditMode.SLIDER;
            }
        } else {
            valueOf = null;
        }
        if (valueOf != PreferenceEditMode.EDIT_TEXT) {
            getBinding().tipPercentCaption.setText(MoneyFormat.formatPercent(decimal));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The model's own percent field is read directly, rounded up to two places, and then
        // intValue drops the fraction, so 17.49 is stored as 17.
        BigDecimal percent = this.calculator.percent;
        Intrinsics.checkNotNullExpressionValue(percent, "_percent");
        int intValue = MoneyFormat.roundUp(percent, 2).intValue();
        appPrefs.getClass();
        AppPrefs.tipPercentDefault.setValue(appPrefs, AppPrefs.$$delegatedProperties[0], intValue);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        appPrefs.getClass();
        // The stored default is a whole number, so the model starts from an integer percent such
        // as 15.
        BigDecimal valueOf = BigDecimal.valueOf(((Number) AppPrefs.tipPercentDefault.getValue(appPrefs, AppPrefs.$$delegatedProperties[0])).intValue());
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        VelriDorViewModel velriDorViewModel = this.calculator;
        // In this code, task code 3 is paired with a percent and code 5 with a base amount, here
        // and in ExpenseNotificationListener alike.
        velriDorViewModel.runGuarded(new SetValueTask(velriDorViewModel, valueOf, 3));
        // The percent is read back after the task runs, so updateSlider shows whatever value the
        // model ended up holding.
        BigDecimal percent = velriDorViewModel.percent;
        Intrinsics.checkNotNullExpressionValue(percent, "_percent");
        updateSlider(MoneyFormat.roundUp(percent, 2));
        // The extras may be null, so each read is guarded: the package name falls back to the
        // literal "unknown", and the app name to the R.string.unknown resource.
        BaseBundle extras = requireActivity().getIntent().getExtras();
        String string2;
        if (extras == null || (string2 = extras.getString("package_name")) == null) {
            string2 = "unknown";
        }
        String string3;
        if (extras == null || (string3 = extras.getString("app_name")) == null) {
            string3 = ViewHelpers.getString(R.string.unknown, this);
        }
        // Without a base amount, the screen only focuses the base field, and no telemetry or
        // intent action is handled.
        if (extras == null || !extras.containsKey("base_amount_times_100")) {
            getBinding().baseAmountValue.requestFocus();
            return;
        }
        TelemetryHolder.getInstance().logEvent("CalcFragment", "onResume", "AutomaTip Opened", MapsKt.mapOf(new Pair("Package Name", string2), new Pair("App Name", string3)));
        // The amount arrives in hundredths, so 1234 is scaled by ten to the minus two into 12.34.
        int i2 = extras.getInt("base_amount_times_100");
        // Taken once, so a later resume keeps what the user typed since.
        requireActivity().getIntent().removeExtra("base_amount_times_100");
        BigDecimal bigDecimal = new BigDecimal(i2);
        BigDecimal scale = bigDecimal.scaleByPowerOfTen(-2);
        // The base field's watcher from onViewCreated is already attached, so this setText also
        // notifies it.
        getBinding().baseAmountValue.setText(String.valueOf(MoneyFormat.roundUp(scale, 2)));
        velriDorViewModel.runGuarded(new SetValueTask(velriDorViewModel, scale, 5));
        String action = requireActivity().getIntent().getAction();
        if (action != null) {
            // The switch runs on the hash, and equals then confirms the string, so an unrelated
            // action with a matching hash does nothing; any other or null action falls through to
            // the focus request below.
            switch (action.hashCode()) {
                case -2071616102:
                    if (action.equals("ACTION_AUTOMATIP_PACKAGED_MUTED")) {
                        // For the muted action, a dialog is shown whose message is formatted with
                        // the app name as its only argument; Save hands both the package name and
                        // the app name to MuteConfirmListener.
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireActivity());
                        dialogBuilder.setTitle(R.string.dont_show);
                        Object[] objArr = {string3};
                        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
                        String string4 = getResources().getString(NPFog.d(2146228854), copyOf);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        dialogBuilder.setMessage(string4);
                        dialogBuilder.setPositiveButton(R.string.save, new MuteConfirmListener(string2, string3, this));
                        dialogBuilder.setNegativeButton(android.R.string.cancel, new DismissClickListener(2));
                        dialogBuilder.show();
                        break;
                    }
                    break;
                case -1047843507:
                    if (action.equals("ACTION_AUTOMATIP_NOTIFICATION_OPENED")) {
                        getBinding().baseAmountValue.requestFocus();
                        break;
                    }
                    break;
            }
        }
        // Reached after every action, so the notification-opened branch asks for focus twice.
        getBinding().baseAmountValue.requestFocus();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Intrinsics.checkNotNullParameter(view, "view");
        ViewHelpers.applyInsets(getBinding().calcRoot, InsetEdges.TOP_AND_BOTTOM);
        InstallInfo installInfo = InstallInfo.instance;
        installInfo.getClass();
        LongPreference firstLaunchTime = InstallInfo.firstLaunchTime;
        KProperty[] properties = InstallInfo.properties;
        // A stored value of zero means the time is unset, so only the first view creation records
        // the current time and later ones leave it unchanged.
        if (((Number) firstLaunchTime.getValue(installInfo, properties[0])).longValue() == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            firstLaunchTime.setValue(installInfo, properties[0], currentTimeMillis);
        }
        VelriDorViewModel velriDorViewModel = this.calculator;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The percent, tip, total and per-person streams each get a CalcObserver built with this
        // fragment and its own index, bound to the view lifecycle owner, so updates stop once the
        // view is destroyed.
        velriDorViewModel.percentLive.observe(lifecycleOwner, new ObserverAdapter(1, new CalcObserver(this, 0)));
        this.calculator.tipLive.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new CalcObserver(this, 2)));
        this.calculator.totalLive.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new CalcObserver(this, 3)));
        this.calculator.perPersonLive.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new CalcObserver(this, 4)));
        Group taxRelatedFields = getBinding().taxRelatedFields;
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        appPrefs.getClass();
        // The tax fields are shown or hidden from the taxShown preference, which is read once
        // here, at the time the view is created.
        taxRelatedFields.setVisibility(((Boolean) AppPrefs.taxShown.getValue(appPrefs, AppPrefs.$$delegatedProperties[3])).booleanValue() ? View.VISIBLE : View.GONE);
        getBinding().copyButton.setOnClickListener(new ClickHandler(this, 5));
        getBinding().shareButton.setOnClickListener(new ClickHandler(this, 0));
        getBinding().premiumButton.setOnClickListener(new ClickHandler(this, 1));
        List products = PremiumProducts.PREMIUM_PRODUCTS;
        // The premium flag comes from the Purchases instance in the ServiceLocator, keyed by the
        // product id, and is observed with CalcObserver index 1.
        MutableLiveData premiumLive = ((Purchases) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Purchases.class))).isPurchasedLive("com.mivenia.milliways.premium");
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        premiumLive.observe(lifecycleOwner2, new ObserverAdapter(1, new CalcObserver(this, 1)));
        getBinding().settingsButton.setOnClickListener(new ClickHandler(this, 2));
        // The base, tax, tip amount, tip percent, total and per-person fields get CalcInputWatcher
        // indexes 0 to 5, in that order.
        getBinding().baseAmountValue.addTextChangedListener(new CalcInputWatcher(this, 0));
        getBinding().taxValue.addTextChangedListener(new CalcInputWatcher(this, 1));
        getBinding().tipAmountValue.addTextChangedListener(new CalcInputWatcher(this, 2));
        final Slider slider = getBinding().tipPercentSlider;
        CalcPreferences displayModeStore = CalcFragment.Companion;
        String editMode = CalcPreferences.getSliderOrEditTextPref(displayModeStore);
        PreferenceEditMode valueOf;
        // This mode parse matches the one in updateSlider, so a null mode keeps the slider
        // visible.
        if (editMode != null) {
            try {
                valueOf = PreferenceEditMode.valueOf(editMode);
            } catch (IllegalArgumentException e) {
                valueOf = PreferenceEditMode.SLIDER;
            }
        } else {
            valueOf = null;
        }
        slider.setVisibility(valueOf != PreferenceEditMode.EDIT_TEXT ? View.VISIBLE : View.GONE);
        slider.setLabelFormatter(new SliderLabelFormatter(7));
        slider.addOnChangeListener(new SliderChangeListener(this, 0));
        final EditText editText = getBinding().tipPercentValue;
        String editMode2 = CalcPreferences.getSliderOrEditTextPref(displayModeStore);
        PreferenceEditMode valueOf2 = null;
        // Here, null gives a null mode and unknown names give SLIDER, and neither equals
        // EDIT_TEXT. Because the slider and the field test the same mode in opposite ways, exactly
        // one of them is visible for any stored string.
        if (editMode2 != null) {
            valueOf2 = PreferenceEditMode.SLIDER;
            try {
                valueOf2 = PreferenceEditMode.valueOf(editMode2);
            } catch (IllegalArgumentException e) {
                // Unrecognized values fall back to SLIDER.
            }
        }
        editText.setVisibility(valueOf2 != PreferenceEditMode.EDIT_TEXT ? View.GONE : View.VISIBLE);
        editText.addTextChangedListener(new CalcInputWatcher(this, 3));
        getBinding().totalAmountValue.addTextChangedListener(new CalcInputWatcher(this, 4));
        getBinding().totalAmountRoundUpButton.setOnClickListener(new ClickHandler(this, 3));
        Group splitGroup = getBinding().splitRelatedFields;
        // The split fields follow the splitShown preference, which is read once, the same way the
        // tax fields are.
        splitGroup.setVisibility(((Boolean) AppPrefs.splitShown.getValue(appPrefs, AppPrefs.$$delegatedProperties[4])).booleanValue() ? View.VISIBLE : View.GONE);
        Slider slider2 = getBinding().splitBySlider;
        slider2.setLabelFormatter(new SliderLabelFormatter(8));
        // The split slider's maximum is set to 15 in code, overriding whatever the layout gives.
        slider2.setValueTo(15.0f);
        slider2.addOnChangeListener(new SliderChangeListener(this, 1));
        getBinding().perPersonAmountValue.addTextChangedListener(new CalcInputWatcher(this, 5));
        getBinding().perPersonAmountRoundUpButton.setOnClickListener(new ClickHandler(this, 4));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with attachToRoot false, because the fragment machinery attaches
        // the returned view itself.
        View inflate = inflater.inflate(NPFog.d(2146622220), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}

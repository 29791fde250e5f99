/*
 * Holds app-wide preference handles and the review-request conditions as static singletons, all
 * built once in the static initializer when the class is first used. Each preference object is
 * created with a string key, and some also take a second argument. The review conditions read
 * install data from InstallInfo at that moment, so their inputs are fixed for the life of the
 * process.
 */
package app.velridor;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import lambdas.ThrottleFactory;

import prefs.BoolPref;
import prefs.IntPref;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;

import throttle.ConstantThrottle;
import throttle.MinIntervalThrottle;
import throttle.Throttle;
import throttle.TimeSinceEventThrottle;

import install.InstallInfo;


import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.LazyKt;
import preferences.LongPreference;

public final class AppPrefs {
   public static final KProperty[] $$delegatedProperties;
   public static final AppPrefs INSTANCE;
   public static final IntPref tipPercentDefault;
   public static final IntPref lastNotificationId;
   public static final LongPreference lastNotificationShownMs;
   public static final BoolPref taxShown;
   public static final BoolPref splitShown;
   public static final Lazy showUnlockWhenEligible;
   // Conditions that must hold before a review is requested
   public static final List reviewRules;

   static {
      // Five property references in a fixed order: the first three are mutable (two int, one
      // long), and slots 3 and 4 are filled next with read-only boolean references.
      KProperty[] delegated = new KProperty[]{new MutablePropertyReference1Impl(AppPrefs.class, "tipPercentPref", "getTipPercentPref()I", 0), new MutablePropertyReference1Impl(AppPrefs.class, "lastNotificationIdPref", "getLastNotificationIdPref()I", 0), new MutablePropertyReference1Impl(AppPrefs.class, "lastNotificationShownMsPref", "getLastNotificationShownMsPref()J", 0), null, null};
      delegated[3] = new PropertyReference1Impl(AppPrefs.class, "taxShownPref", "getTaxShownPref()Z", 0);
      delegated[4] = new PropertyReference1Impl(AppPrefs.class, "splitShownPref", "getSplitShownPref()Z", 0);
      $$delegatedProperties = delegated;
      INSTANCE = new AppPrefs();
      tipPercentDefault = new IntPref("tip_percent", 15);
      lastNotificationId = new IntPref("last_notification_id", 0);
      lastNotificationShownMs = new LongPreference("last_notification_ms");
      taxShown = new BoolPref("tax_shown");
      splitShown = new BoolPref("split_shown");
      // Built on first access through ThrottleFactory, not at class load.
      showUnlockWhenEligible = LazyKt.lazy(new ThrottleFactory(23));
      InstallInfo settingsInstance = InstallInfo.instance;
      LongPreference lastShownPref = InstallInfo.firstLaunchTime;
      KProperty[] settingsProperties = InstallInfo.properties;
      // Slot 0 of InstallInfo's properties is the first launch time and slot 1 is the launch
      // count. Both are read once here.
      long lastShownMs = lastShownPref.getValue(settingsInstance, settingsProperties[0]);
      long intervalMs = TimeUnit.HOURS.toMillis(3L);
      // Rule one: at least 3 hours (10,800,000 ms) have passed since the first launch time read
      // above.
      TimeSinceEventThrottle timeRule = new TimeSinceEventThrottle(lastShownMs, intervalMs);
      // Launch count is compared once, so the ConstantThrottle holds this boolean for good. For
      // example, 2 launches at class load gives false even after later launches.
      boolean launchedEnough = InstallInfo.launchCount.getValue(settingsInstance, settingsProperties[1]) >= 3L;
      // Three conditions in order: time since first launch, at least three launches, and a minimum
      // of 7 days between events under the key "review_request".
      reviewRules = CollectionsKt.listOf(new Throttle[]{timeRule, new ConstantThrottle(launchedEnough), new MinIntervalThrottle("review_request", TimeUnit.DAYS.toMillis(7L))});
   }
}

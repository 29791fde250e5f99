package install;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import preferences.LongPreference;

/**
 * When the app was first launched and how often it was started; the review rules read both.
 */
public final class InstallInfo {
    public static final InstallInfo instance = new InstallInfo();
    public static final KProperty[] properties = new KProperty[]{
            new MutablePropertyReference1Impl(InstallInfo.class, "firstLaunchMs", "getFirstLaunchMs()J", 0),
            new MutablePropertyReference1Impl(InstallInfo.class, "launchCount", "getLaunchCount()J", 0)};
    public static final LongPreference firstLaunchTime = new LongPreference("first_launch_ms");
    public static final LongPreference launchCount = new LongPreference("times_launched");
}

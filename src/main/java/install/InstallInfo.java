package install;

/**
 * When the app was first launched and how often it was started; the review rules read both.
 */
public final class InstallInfo {
    public static final InstallInfo instance = new InstallInfo();
    public static final f8.d_2[] properties = new f8.d_2[]{
            new a8.l_2(InstallInfo.class, "firstLaunchMs", "getFirstLaunchMs()J"),
            new a8.l_2(InstallInfo.class, "launchCount", "getLaunchCount()J")};
    public static final r2.s_2 firstLaunchTime = new r2.s_2("first_launch_ms");
    public static final r2.s_2 launchCount = new r2.s_2("times_launched");
}

package unnamed;

import com.mivenia.milliways.R;

/**
 * The attribute arrays of the app's own views: settingsHeaderView is SettingsHeaderView's (index 0, the title).
 */
public final class Styleables {
    private Styleables() {}

    public static final int[] settingsHeaderView = R.styleable.SettingsHeaderView;
}

/*
 * Settings-screen callback that navigates with ViewHelpers.navigate, to the cards screen for kind
 * 0 and to the debug screen for any other kind, then returns Unit.
 */
package app.cards;

import com.mivenia.milliways.R;
import com.mivenia.milliways.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import helpers.ViewHelpers;

public final class SettingsNavigator implements Function0 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsNavigator(SettingsFragment fragment, int i) {
        this.kind = i;
        this.fragment=  fragment;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ViewHelpers.navigate(R.id.settingsToCards, fragment);
                break;
            }
            default: {
                ViewHelpers.navigate(R.id.settingsToDebug, fragment);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}

package cards;

import app.cards.CardsPageBuilder;

import com.mivenia.milliways.CardsFragment;

import info.cards.CardContent;
import info.cards.InfoCardItem;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block CardsFragment launches in its lifecycle scope on view creation and on every resume: (re)builds the middle
 * section's AutomaTip card (CardsPageBuilder kind 1), so the card shows only the buttons still needed.
 */
public final class LoadCardsCoroutine implements Function2 {
    public final CardsFragment fragment;

    public LoadCardsCoroutine(CardsFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CardContent content = (CardContent) new CardsPageBuilder(this.fragment, 1).invoke();
        this.fragment.middleSection.update(Collections.singletonList(new InfoCardItem(content, null)));
        return Unit.INSTANCE;
    }
}

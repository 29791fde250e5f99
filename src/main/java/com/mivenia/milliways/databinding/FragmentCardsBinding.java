package com.mivenia.milliways.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_cards, made by app.cards.CardsBindingFactory: the layout is one RecyclerView, which is both
 * the root and the list of cards.
 */
public final class FragmentCardsBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView cardsList;

    public FragmentCardsBinding(RecyclerView rootView, RecyclerView cardsList) {
        this.rootView = rootView;
        this.cardsList = cardsList;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}

/*
 * Shows a scrolling list of cards built from three Groupie sections, kept in the fixed order top,
 * middle, bottom. onViewCreated creates a new adapter, attaches the sections to it, and fills the
 * top and bottom sections with fixed items. loadCards launches LoadCardsCoroutine on the
 * fragment's lifecycle scope, both at the end of onViewCreated and again on every resume.
 */
package com.mivenia.milliways;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardsBindingFactory;
import app.cards.CardsPageBuilder;
import cards.LoadCardsCoroutine;

import carditems.CallbackCardItem;
import info.cards.TextLineItem;

import com.mivenia.milliways.databinding.FragmentCardsBinding;
import com.mivenia.core.extensions.FragmentViewBindingDelegate;

import helpers.ViewHelpers;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import insets.InsetEdges;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CardsFragment extends Fragment {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Set in onViewCreated; each later read checks for null and throws the uninitialized-property
     * exception named "groupieAdapter" if the field is read before that point.
     */
    public GroupieAdapter adapter;
    public final FragmentViewBindingDelegate bindingDelegate;
    /**
     * The sections are created once per fragment instance rather than once per view, so they are
     * kept when a new view and a new adapter are made.
     */
    public final Section topSection = new Section();
    public final Section middleSection = new Section();
    public final Section bottomSection = new Section();

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(CardsFragment.class, "binding", "getBinding()Lcom/mivenia/milliways/databinding/FragmentCardsBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public CardsFragment() {
        // Passing the layout id to super lets Fragment inflate the view itself, so this class
        // needs no onCreateView.
        super(R.layout.fragment_cards);
        this.bindingDelegate = new FragmentViewBindingDelegate(this, CardsBindingFactory.BINDER);
    }

    public final FragmentCardsBinding getBinding() {
        return (FragmentCardsBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onViewCreated runs before onResume, so the first showing calls loadCards twice.
        loadCards();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentCardsBinding binding = (FragmentCardsBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
        RecyclerView rootView = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        ViewHelpers.applyInsets(rootView, InsetEdges.TOP_AND_BOTTOM);
        this.adapter = new GroupieAdapter();
        Section topSection = this.topSection;
        GroupieAdapter groupieAdapter = this.adapter;
        if (groupieAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupieAdapter");
            throw null;
        }
        // The order of these add calls sets the order in which the sections are displayed.
        groupieAdapter.add(topSection);
        GroupieAdapter groupieAdapter2 = this.adapter;
        if (groupieAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupieAdapter");
            throw null;
        }
        groupieAdapter2.add(this.middleSection);
        GroupieAdapter groupieAdapter3 = this.adapter;
        if (groupieAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupieAdapter");
            throw null;
        }
        groupieAdapter3.add(this.bottomSection);
        GroupieAdapter groupieAdapter4 = this.adapter;
        if (groupieAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupieAdapter");
            throw null;
        }
        // Stable ids are turned off, so RecyclerView does not rely on item ids to match rows
        // across changes.
        groupieAdapter4.setHasStableIds(false);
        RecyclerView recyclerView = ((FragmentCardsBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).cardsList;
        GroupieAdapter groupieAdapter5 = this.adapter;
        if (groupieAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupieAdapter");
            throw null;
        }
        recyclerView.setAdapter(groupieAdapter5);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Fixed size tells RecyclerView that changes to the items do not change its own size.
        recyclerView.setHasFixedSize(true);
        // The top section gets a callback card built with this fragment, then a text line showing
        // the automatip string.
        topSection.add(new CallbackCardItem(new CardsPageBuilder(this, 0)));
        topSection.add(new TextLineItem(ViewHelpers.getString(R.string.automatip, this), 6));
        // The bottom section holds a single text line item whose text is null.
        this.bottomSection.add(new TextLineItem(null, 7));
        loadCards();
    }

    public final void loadCards() {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed, and it receives this fragment to work on.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCardsCoroutine(this, null));
    }
}

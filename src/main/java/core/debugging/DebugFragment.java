/*
 * Shows a scrollable list of debug tools, with one row for each entry in the route table taken
 * from the service locator. The view binding is read through a delegate keyed by the property
 * reference built in the static block, so it is usable only once the view exists, from
 * onViewCreated on. The adapter wraps one Section, and rows reach it through a single update call.
 */
package core.debugging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.debug.DebugActions;
import app.debug.DebugBindingFunction;
import app.debug.DebugRouteTable;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import cards.ItemSorter;
import cards.ListItem;

import databinding.FragmentDebugBinding;

import kotlin.collections.CollectionsKt;

import helpers.ViewHelpers;

import insets.InsetEdges;

import com.mivenia.core.extensions.FragmentViewBindingDelegate;

import servicelocator.ServiceLocator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DebugFragment extends Fragment {
    /**
     * Property reference passed with each binding lookup; index 0 is its only entry.
     */
    public static final KProperty[] bindingProperties;
    public final FragmentViewBindingDelegate binding;
    /**
     * The one group the adapter displays; it is filled at the end of onViewCreated.
     */
    public final Section items;

    static {
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(DebugFragment.class, "binding", "getBinding()Lcore/debugging/databinding/FragmentDebugBinding;", 0);
        bindingProperties = new KProperty[] { bindingProperty };
    }

    public DebugFragment() {
        super(com.mivenia.milliways.R.layout.fragment_debug);
        this.binding = new FragmentViewBindingDelegate(this, DebugBindingFunction.BIND);
        this.items = new Section();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewHelpers.applyInsets(((FragmentDebugBinding) this.binding.getValue(this, DebugFragment.bindingProperties[0])).content, InsetEdges.TOP_AND_BOTTOM);
        RecyclerView recyclerView = ((FragmentDebugBinding) this.binding.getValue(this, DebugFragment.bindingProperties[0])).recyclerView;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        GroupieAdapter adapter = new GroupieAdapter();
        // The Section is added while still empty, and later updates to it show up in this adapter.
        adapter.add(this.items);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        // Each key of this map becomes a row title, and the whole entry goes to that row's action.
        final LinkedHashMap sortedDevTools = ((DebugRouteTable) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(DebugRouteTable.class))).routeMap;
        // Local list that shadows the items field, sized to hold one row per tool.
        ArrayList items = new ArrayList(sortedDevTools.size());
        for (final Map.Entry tool : (Set<Map.Entry>) sortedDevTools.entrySet()) {
            items.add(new ListItem((String) tool.getKey(), new DebugActions(0, this, tool)));
        }
        // Rows are sorted before they reach the Section, so the map's iteration order does not set
        // the display order.
        this.items.update(CollectionsKt.sortedWith(items, new ItemSorter(null, 3)));
    }
}

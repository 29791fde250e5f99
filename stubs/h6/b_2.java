// Stand-in for groupie's com.xwray.groupie.GroupieAdapter (R8-renamed; groupie is not served here): a RecyclerView
// adapter showing its groups' items one after the other; o adds a group, n is RecyclerView's setHasStableIds.
package h6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;
import items.BindableItem;

public class b_2 extends RecyclerView.Adapter<b_2.Holder> {
    final List<g_2> groups = new ArrayList<>();

    public final void o(g_2 group) {
        group.adapter = this;
        groups.add(group);
        notifyDataSetChanged();
    }

    public final void n(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    public final BindableItem getItem(int position) {
        for (g_2 group : groups) {
            List<BindableItem> rows = group.rows();
            if (position < rows.size()) {
                return rows.get(position);
            }
            position -= rows.size();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (g_2 group : groups) {
            count += group.rows().size();
        }
        return count;
    }

    @Override
    public final long getItemId(int position) {
        return getItem(position).id;
    }

    /** The layout is the view type, as in groupie; the first item of a type makes its views. */
    @Override
    public final int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (int i = 0; i < getItemCount(); i++) {
            BindableItem item = getItem(i);
            if (item.getLayout() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return new Holder(item.createBinding(view));
            }
        }
        throw new IllegalStateException("no item for view type " + viewType);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        getItem(position).bind(holder.binding);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

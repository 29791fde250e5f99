// Stand-in for groupie's GroupieAdapter (groupie is not served here): a RecyclerView adapter showing its sections' items
// one after the other.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

public class GroupieAdapter extends RecyclerView.Adapter<GroupieAdapter.Holder> {
    final List<Section> groups = new ArrayList<>();

    public final void add(Section group) {
        group.adapter = this;
        groups.add(group);
        notifyDataSetChanged();
    }

    public final BindableItem getItem(int position) {
        for (Section group : groups) {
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
        for (Section group : groups) {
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
                return new Holder(item.initializeViewBinding(view));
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

package sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import items.BindingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over sections of BindingItems, shown one after another.
 */
public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<ItemSection> sections = new ArrayList<>();

    public void add(ItemSection section) {
        section.adapter = this;
        sections.add(section);
        notifyDataSetChanged();
    }

    public void setStableIds(boolean stableIds) {
        setHasStableIds(stableIds);
    }

    private List<BindingItem> rows() {
        ArrayList<BindingItem> rows = new ArrayList<>();
        for (ItemSection section : sections) {
            rows.addAll(section.rows());
        }
        return rows;
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows().get(position).getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingItem item = rows().get(position);
        item.bind(item.createViewBinding(holder.itemView));
    }
}

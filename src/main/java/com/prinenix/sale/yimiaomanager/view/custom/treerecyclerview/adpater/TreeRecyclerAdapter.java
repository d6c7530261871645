/*
 * Shows the rows held by its ItemManager, which it creates with itself as the target for change
 * notifications. A row's layout id doubles as its view type, so onCreateViewHolder inflates
 * viewType directly and binding is delegated to the row. The click listener is attached once per
 * holder and looks up the holder's current position at click time, so it stays right after rows
 * are inserted or removed.
 */
package com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;

/**
 * 树形列表的 adapter：显示 ItemManager 里的平铺条目，条目的 layout id 即 view type，
 * 绑定交给条目自己的 onBindViewHolder，点击整行交给条目的 onClick（分组即展开/收起）。
 */
public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final TreeRecyclerType type;

    private final ItemManager itemManager;

    public TreeRecyclerAdapter() {
        // Without an argument, top-level groups start collapsed.
        this(TreeRecyclerType.SHOW_DEFAULT);
    }

    public TreeRecyclerAdapter(TreeRecyclerType type) {
        this.type = type;
        this.itemManager = new ItemManager(this);
    }

    public ItemManager getItemManager() {
        return itemManager;
    }

    public TreeRecyclerType getType() {
        return type;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with the same layout id share recycled holders.
        return itemManager.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Guards against clicks on a holder that was just removed or is past the end of the
            // list.
            if (position != RecyclerView.NO_POSITION && position < itemManager.size()) {
                itemManager.get(position).onClick(holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        itemManager.get(position).onBindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return itemManager.size();
    }
}

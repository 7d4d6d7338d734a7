// Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.adapter.base.BaseQuickAdapter (not
// served): a RecyclerView adapter over a list that inflates one layout per item and lets convert()
// fill it; a click on an item, or on a child view registered with addOnClickListener, goes to the
// RecyclerView's OnItemClickListeners (onItemClick for the item, onItemChildClick for the child).
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // This always makes a plain BaseViewHolder, so a subclass K fails the cast here; the
        // library builds K by reflection.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(v, holder.getAdapterPosition(), false);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }

    void click(View view, int position, boolean child) {
        if (recyclerView == null) {
            return;
        }
        for (RecyclerView.OnItemTouchListener l : new ArrayList<>(recyclerView.getOnItemTouchListeners())) {
            if (l instanceof OnItemClickListener && child) {
                ((OnItemClickListener) l).onItemChildClick(this, view, position);
            } else if (l instanceof OnItemClickListener) {
                ((OnItemClickListener) l).onItemClick(this, view, position);
            }
        }
    }
}

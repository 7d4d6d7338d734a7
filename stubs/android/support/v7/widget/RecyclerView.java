// Stand-in for the Android support library's android.support.v7.widget.RecyclerView (not served):
// a LinearLayout that adds one item view per adapter position (no recycling) in its
// LinearLayoutManager's orientation, binds them again when the adapter reports a change, and keeps
// its OnItemTouchListeners, to which the list adapter stand-in reports clicks.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        fill();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
            adapter.onAttachedToRecyclerView(this);
        }
        fill();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /**
     * The listeners added with addOnItemTouchListener (the stand-in's own; the list adapter stand-in
     * reports clicks to them).
     */
    public List<OnItemTouchListener> getOnItemTouchListeners() {
        return touchListeners;
    }

    @SuppressWarnings("unchecked")
    void fill() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        setOrientation(layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).getOrientation() : VERTICAL);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The view type is always 0: this stub has no getItemViewType, unlike the support
            // library's Adapter, whose type for each position is passed here.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.fill();
            }
        }

        /**
         * Rebuilds every item view, unlike the support library, which adds only the inserted
         * item's view and keeps the other holders.
         */
        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.adapter.base.listener
// .OnItemClickListener (not served): the click listener added to a RecyclerView with
// addOnItemTouchListener. The adapter stand-in reports clicks to it: onItemClick(...) an item
// click, which hands on to onSimpleItemClick(...); onItemChildClick(...) a click on a registered
// child view. It takes no raw touches.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The library's listener finds clicks from these touches itself; here the adapter reports
        // them.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.a.a.b.a (not served): the click
// listener added to a RecyclerView with addOnItemTouchListener. The adapter stand-in reports
// clicks to it: a(...) an item click, which hands on to e(...); c(...) a click on a registered
// child view. It takes no raw touches.
package com.chad.library.a.a.b;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class a implements RecyclerView.OnItemTouchListener {
    public abstract void e(BaseQuickAdapter adapter, View view, int position);

    public void a(BaseQuickAdapter adapter, View view, int position) {
        e(adapter, view, position);
    }

    public void c(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

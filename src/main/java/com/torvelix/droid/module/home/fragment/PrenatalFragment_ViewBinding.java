/*
 * Binds the single RecyclerView field of PrenatalFragment by id in the constructor and clears it
 * in unbind, which throws if called a second time because target is set to null after the first.
 */
package com.torvelix.droid.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.womencare.R;

public class PrenatalFragment_ViewBinding<T extends PrenatalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PrenatalFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvPrenatalList = Utils.findRequiredViewAsType(source, R.id.rv_prenatal_list, "field 'mRvPrenatalList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvPrenatalList = null;

    this.target = null;
  }
}

/*
 * Binds each of the eleven @BindView fields of PrenatalsFragment to its view in the layout by id,
 * and nulls them all in unbind. The lookups cast each view to the field's type and throw, naming
 * the field, when a view is missing or has the wrong type. Unlike the ModifyPrenatalsFragment
 * binding, which finds the same ids, it attaches no click listener, so it keeps no extra view
 * reference. unbind may run only once: target is cleared at its end, and a second call throws.
 */
package com.torvelix.droid.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.womencare.R;

public class PrenatalsFragment_ViewBinding<T extends PrenatalsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PrenatalsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvPrenatalsList = Utils.findRequiredViewAsType(source, R.id.rv_prenatals_list, "field 'mRvPrenatalsList'", RecyclerView.class);
    target.mTvPregnancyEmphases = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_emphases, "field 'mTvPregnancyEmphases'", TextView.class);
    target.mTvPregnancyProjects = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_projects, "field 'mTvPregnancyProjects'", TextView.class);
    target.mTvPregnancyAttention = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_attention, "field 'mTvPregnancyAttention'", TextView.class);
    target.mTvPrenatalSuggest = Utils.findRequiredViewAsType(source, R.id.tv_prenatal_suggest, "field 'mTvPrenatalSuggest'", TextView.class);
    target.mEtPrenatalSuggest = Utils.findRequiredViewAsType(source, R.id.et_prenatal_suggest, "field 'mEtPrenatalSuggest'", EditText.class);
    target.mTvPrenatalPic = Utils.findRequiredViewAsType(source, R.id.tv_prenatal_pic, "field 'mTvPrenatalPic'", TextView.class);
    target.mTvPrenatalNull = Utils.findRequiredViewAsType(source, R.id.tv_prenatal_null, "field 'mTvPrenatalNull'", TextView.class);
    target.mTvPregnancyXj = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_xj, "field 'mTvPregnancyXj'", TextView.class);
    target.mRlPrenatalPic = Utils.findRequiredViewAsType(source, R.id.rl_prenatal_pic, "field 'mRlPrenatalPic'", RelativeLayout.class);
    // Bound only as a layout, with no listener; the fragment just toggles its visibility.
    target.mRlPrenatalXj = Utils.findRequiredViewAsType(source, R.id.rl_pregnancy_xj, "field 'mRlPrenatalXj'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeat unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvPrenatalsList = null;
    target.mTvPregnancyEmphases = null;
    target.mTvPregnancyProjects = null;
    target.mTvPregnancyAttention = null;
    target.mTvPrenatalSuggest = null;
    target.mEtPrenatalSuggest = null;
    target.mTvPrenatalPic = null;
    target.mTvPrenatalNull = null;
    target.mTvPregnancyXj = null;
    target.mRlPrenatalPic = null;
    target.mRlPrenatalXj = null;

    // Dropping target releases the fragment and makes later unbind calls fail.
    this.target = null;
  }
}

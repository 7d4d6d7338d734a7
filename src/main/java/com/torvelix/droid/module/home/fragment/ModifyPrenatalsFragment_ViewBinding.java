/*
 * Binds the views of a ModifyPrenatalsFragment layout to its fields and wires one click handler,
 * then releases them all in unbind. The constructor looks up each required view in source by id
 * and casts it to the field's type; ButterKnife's Utils throws, naming the field, when a view is
 * missing or of the wrong type. The rl_pregnancy_xj view also gets a click listener that calls
 * target.onViewClicked(), and the view is kept so unbind can detach that listener. unbind may run
 * only once, because it sets target to null at its end.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.womencare.R;

public class ModifyPrenatalsFragment_ViewBinding<T extends ModifyPrenatalsFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view after construction so unbind can remove its listener; otherwise the
   * listener would still hold the fragment through target.
   */
  private View viewPregnancyXj;

  @UiThread
  public ModifyPrenatalsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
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
    // The description names both the field and the handler method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.rl_pregnancy_xj, "field 'mRlPrenatalXj' and method 'onViewClicked'");
    target.mRlPrenatalXj = Utils.castView(view, R.id.rl_pregnancy_xj, "field 'mRlPrenatalXj'", RelativeLayout.class);
    viewPregnancyXj = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; after the first one, target is null.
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

    // The listener is removed before the reference is dropped, so the view no longer reaches
    // target.
    viewPregnancyXj.setOnClickListener(null);
    viewPregnancyXj = null;

    // Clearing target makes any later unbind call throw.
    this.target = null;
  }
}

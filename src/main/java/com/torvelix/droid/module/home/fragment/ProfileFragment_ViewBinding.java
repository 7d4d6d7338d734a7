/*
 * Binds a ProfileFragment's header views and clicks. The constructor finds the head image, the
 * name and the login text and writes them into the target's fields. It then attaches a debouncing
 * listener to six views, the login text and five rows, all of which call target.onViewClicked with
 * the clicked view. The views that carry listeners are kept in fields so unbind can detach them.
 * unbind clears both the target's fields and its own, and a second call throws because target is
 * null by then.
 */
package com.torvelix.droid.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.womencare.R;

/**
 * Binds the header views of a ProfileFragment and sends its six clicks to onViewClicked(View);
 * unbind() may run once per instance.
 */
public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" mark.
   */
  protected T target;

  private View viewRlProfileStage;

  private View viewRlProfileInfo;

  private View viewTvProfileLogin;

  private View viewRlProfileAccount;

  private View viewRlProfileRemind;

  private View viewRlProfileSet;

  /**
   * Meant for the UI thread; each findRequired lookup throws if its id is missing from source,
   * naming the quoted field or method in the message.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvProfileHead = Utils.findRequiredViewAsType(source, R.id.iv_profile_head, "field 'mIvProfileHead'", ImageView.class);
    target.mTvProfileName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'mTvProfileName'", TextView.class);
    // The login text is both a field and a click source, so it is found once generically, then
    // cast into the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_profile_login, "field 'mTvProfileLogin' and method 'onViewClicked'");
    target.mTvProfileLogin = Utils.castView(view, R.id.tv_profile_login, "field 'mTvProfileLogin'", TextView.class);
    viewTvProfileLogin = view;
    // The debouncing listener keeps rapid repeated taps from all reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rows have no field in the target, only a click, so onViewClicked must tell them apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_profile_stage, "method 'onViewClicked'");
    viewRlProfileStage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile_info, "method 'onViewClicked'");
    viewRlProfileInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile_account, "method 'onViewClicked'");
    viewRlProfileAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile_remind, "method 'onViewClicked'");
    viewRlProfileRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile_set, "method 'onViewClicked'");
    viewRlProfileSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the null check reject a second unbind before anything
    // is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvProfileHead = null;
    target.mTvProfileName = null;
    target.mTvProfileLogin = null;

    // Removing the listeners stops the views from holding the target through their callbacks; the
    // references are then dropped.
    viewRlProfileStage.setOnClickListener(null);
    viewRlProfileStage = null;
    viewRlProfileInfo.setOnClickListener(null);
    viewRlProfileInfo = null;
    viewTvProfileLogin.setOnClickListener(null);
    viewTvProfileLogin = null;
    viewRlProfileAccount.setOnClickListener(null);
    viewRlProfileAccount = null;
    viewRlProfileRemind.setOnClickListener(null);
    viewRlProfileRemind = null;
    viewRlProfileSet.setOnClickListener(null);
    viewRlProfileSet = null;

    // Cleared last, which marks this binding as done.
    this.target = null;
  }
}

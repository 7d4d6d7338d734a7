/*
 * Butter Knife binding for the article detail fragment. The constructor looks up ten views in the
 * inflated layout, writes them into the fragment's fields, and wires four clickable views to the
 * fragment's onViewClicked. unbind reverses all of this and can run only once; afterwards the
 * binder holds no references.
 */
package com.torvelix.droid.module.detail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.womencare.R;

/**
 * Binds the views of an ArticlesDetailFragemnt and sends the clicks of the collect button, the
 * reply counter, the edit box and the bottom bar to onViewClicked(View).
 */
public class ArticlesDetailFragemnt_ViewBinding<T extends ArticlesDetailFragemnt> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The four view fields keep the click targets so unbind can detach their listeners after the
   * fragment's own fields are nulled. For rl_articles_reply this is the only reference.
   */
  private View viewIvArticlesCollect;

  private View viewRlArticlesReply;

  private View viewTvDetailEdit;

  private View viewLlDetailBottom;

  @UiThread
  public ArticlesDetailFragemnt_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when the id is missing or the view has the wrong type,
    // and the message names the field.
    target.mWvDetailContent = Utils.findRequiredViewAsType(source, R.id.wv_detail_content, "field 'mWvDetailContent'", WebView.class);
    target.mRvCommentsList = Utils.findRequiredViewAsType(source, R.id.rv_comments_list, "field 'mRvCommentsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_articles_collect, "field 'mIvArticlesCollect' and method 'onViewClicked'");
    target.mIvArticlesCollect = Utils.castView(view, R.id.iv_articles_collect, "field 'mIvArticlesCollect'", ImageView.class);
    viewIvArticlesCollect = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvArticlesLike = Utils.findRequiredViewAsType(source, R.id.iv_articles_like, "field 'mIvArticlesLike'", ImageView.class);
    target.mIvArticlesReply = Utils.findRequiredViewAsType(source, R.id.iv_articles_reply, "field 'mIvArticlesReply'", ImageView.class);
    target.mTvArticlesReply = Utils.findRequiredViewAsType(source, R.id.tv_articles_reply, "field 'mTvArticlesReply'", TextView.class);
    target.mNsvDetailAll = Utils.findRequiredViewAsType(source, R.id.nsv_detail_all, "field 'mNsvDetailAll'", NestedScrollView.class);
    // onViewClicked gets the tapped view itself, so one method can serve all four click sources.
    view = Utils.findRequiredView(source, R.id.ll_detail_bottom, "field 'mLlDetailBottom' and method 'onViewClicked'");
    target.mLlDetailBottom = Utils.castView(view, R.id.ll_detail_bottom, "field 'mLlDetailBottom'", LinearLayout.class);
    viewLlDetailBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_edit, "field 'mTvDetailEdit' and method 'onViewClicked'");
    target.mTvDetailEdit = Utils.castView(view, R.id.tv_detail_edit, "field 'mTvDetailEdit'", TextView.class);
    viewTvDetailEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the view id differ: tv_detail_comment fills mTvCommentNum.
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment, "field 'mTvCommentNum'", TextView.class);
    // The reply counter has a click handler but no field.
    view = Utils.findRequiredView(source, R.id.rl_articles_reply, "method 'onViewClicked'");
    viewRlArticlesReply = view;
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
    T target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWvDetailContent = null;
    target.mRvCommentsList = null;
    target.mIvArticlesCollect = null;
    target.mIvArticlesLike = null;
    target.mIvArticlesReply = null;
    target.mTvArticlesReply = null;
    target.mNsvDetailAll = null;
    target.mLlDetailBottom = null;
    target.mTvDetailEdit = null;
    target.mTvCommentNum = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, and through
    // them the fragment.
    viewIvArticlesCollect.setOnClickListener(null);
    viewIvArticlesCollect = null;
    viewRlArticlesReply.setOnClickListener(null);
    viewRlArticlesReply = null;
    viewTvDetailEdit.setOnClickListener(null);
    viewTvDetailEdit = null;
    viewLlDetailBottom.setOnClickListener(null);
    viewLlDetailBottom = null;

    this.target = null;
  }
}

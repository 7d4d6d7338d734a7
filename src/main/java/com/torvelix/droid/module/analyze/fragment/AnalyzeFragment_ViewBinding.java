/*
 * Binds an AnalyzeFragment to its inflated layout. The constructor looks up each bound view by id,
 * stores it in the fragment's fields, puts click listeners on the five row layouts and loads four
 * string arrays from the layout's resources. Every click is forwarded to the fragment's
 * onViewClicked. unbind reverses the view part by clearing the fragment's view fields and
 * detaching the listeners. It works once; a second call throws IllegalStateException. unbind
 * leaves the string arrays set.
 */
package com.torvelix.droid.module.analyze.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.womencare.R;

/**
 * Because T may be any subclass of AnalyzeFragment, the same binding fills the inherited fields of
 * subclasses.
 */
public class AnalyzeFragment_ViewBinding<T extends AnalyzeFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind. Null means the binding has already
   * been released.
   */
  protected T target;

  /**
   * The five row layouts are held only so unbind can remove their listeners. Only ll_analyze_love
   * is also stored on the fragment, as mLlAnalyzeLove.
   */
  private View loveLayout;

  private View periodLayout;

  private View sickLayout;

  private View tiLayout;

  private View wenLayout;

  /**
   * Must run on the main thread because it reads and changes views.
   */
  @UiThread
  public AnalyzeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has another type. A layout change therefore fails at bind time, not
    // later as a NullPointerException in the callback.
    target.mIvAnalyzePeriod = Utils.findRequiredViewAsType(source, R.id.iv_analyze_period, "field 'mIvAnalyzePeriod'", ImageView.class);
    target.mTvAnalyzePeriod = Utils.findRequiredViewAsType(source, R.id.tv_analyze_period, "field 'mTvAnalyzePeriod'", TextView.class);
    target.mTvAnalyzePeriodDay = Utils.findRequiredViewAsType(source, R.id.tv_analyze_period_day, "field 'mTvAnalyzePeriodDay'", TextView.class);
    target.mTvAnalyzePeriodLiang = Utils.findRequiredViewAsType(source, R.id.tv_analyze_period_liang, "field 'mTvAnalyzePeriodLiang'", TextView.class);
    target.mTvAnalyzePeriodTong = Utils.findRequiredViewAsType(source, R.id.tv_analyze_period_tong, "field 'mTvAnalyzePeriodTong'", TextView.class);
    target.mIvAnalyzeSymptom = Utils.findRequiredViewAsType(source, R.id.iv_analyze_symptom, "field 'mIvAnalyzeSymptom'", ImageView.class);
    target.mTvAnalyzeSymptom = Utils.findRequiredViewAsType(source, R.id.tv_analyze_symptom, "field 'mTvAnalyzeSymptom'", TextView.class);
    target.mTvAnalyzeSymptomNum = Utils.findRequiredViewAsType(source, R.id.tv_analyze_symptom_num, "field 'mTvAnalyzeSymptomNum'", TextView.class);
    target.mIvAnalyzeTi = Utils.findRequiredViewAsType(source, R.id.iv_analyze_ti, "field 'mIvAnalyzeTi'", ImageView.class);
    target.mTvAnalyzeTi = Utils.findRequiredViewAsType(source, R.id.tv_analyze_ti, "field 'mTvAnalyzeTi'", TextView.class);
    target.mTvAnalyzeTiKg = Utils.findRequiredViewAsType(source, R.id.tv_analyze_ti_kg, "field 'mTvAnalyzeTiKg'", TextView.class);
    target.mTvAnalyzeTiCm = Utils.findRequiredViewAsType(source, R.id.tv_analyze_ti_cm, "field 'mTvAnalyzeTiCm'", TextView.class);
    target.mIvAnalyzeWen = Utils.findRequiredViewAsType(source, R.id.iv_analyze_wen, "field 'mIvAnalyzeWen'", ImageView.class);
    target.mTvAnalyzeWen = Utils.findRequiredViewAsType(source, R.id.tv_analyze_wen, "field 'mTvAnalyzeWen'", TextView.class);
    target.mTvAnalyzeWenDay = Utils.findRequiredViewAsType(source, R.id.tv_analyze_wen_day, "field 'mTvAnalyzeWenDay'", TextView.class);
    target.mTvAnalyzeWenType = Utils.findRequiredViewAsType(source, R.id.tv_analyze_wen_type, "field 'mTvAnalyzeWenType'", TextView.class);
    target.mIvAnalyzeLove = Utils.findRequiredViewAsType(source, R.id.iv_analyze_love, "field 'mIvAnalyzeLove'", ImageView.class);
    target.mTvAnalyzeLove = Utils.findRequiredViewAsType(source, R.id.tv_analyze_love, "field 'mTvAnalyzeLove'", TextView.class);
    target.mTvAnalyzeLoveDay = Utils.findRequiredViewAsType(source, R.id.tv_analyze_love_day, "field 'mTvAnalyzeLoveDay'", TextView.class);
    target.mTvAnalyzeLoveType = Utils.findRequiredViewAsType(source, R.id.tv_analyze_love_type, "field 'mTvAnalyzeLoveType'", TextView.class);
    // ll_analyze_love is both a field and a click target. It is found once as a plain View, cast
    // separately for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_analyze_love, "field 'mLlAnalyzeLove' and method 'onViewClicked'");
    target.mLlAnalyzeLove = Utils.castView(view, R.id.ll_analyze_love, "field 'mLlAnalyzeLove'", LinearLayout.class);
    loveLayout = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main looper re-enables
    // them, so a quick double tap does not open two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other four rows get a listener but no field. All five forward to the same onViewClicked,
    // which branches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_analyze_period, "method 'onViewClicked'");
    periodLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_analyze_sick, "method 'onViewClicked'");
    sickLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_analyze_ti, "method 'onViewClicked'");
    tiLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_analyze_wen, "method 'onViewClicked'");
    wenLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The arrays are read from the layout view's own Resources, so they follow that view's
    // configuration.
    Resources res = source.getResources();
    target.mFlows = res.getStringArray(R.array.flow_txt);
    target.mPains = res.getStringArray(R.array.pain_txt);
    target.mBmis = res.getStringArray(R.array.bmi_txt);
    target.mHeats = res.getStringArray(R.array.heat_txt);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check is why a second unbind fails instead of hitting the already-nulled layout
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these lets the view hierarchy be collected while the fragment instance lives on,
    // for example on its back stack.
    target.mIvAnalyzePeriod = null;
    target.mTvAnalyzePeriod = null;
    target.mTvAnalyzePeriodDay = null;
    target.mTvAnalyzePeriodLiang = null;
    target.mTvAnalyzePeriodTong = null;
    target.mIvAnalyzeSymptom = null;
    target.mTvAnalyzeSymptom = null;
    target.mTvAnalyzeSymptomNum = null;
    target.mIvAnalyzeTi = null;
    target.mTvAnalyzeTi = null;
    target.mTvAnalyzeTiKg = null;
    target.mTvAnalyzeTiCm = null;
    target.mIvAnalyzeWen = null;
    target.mTvAnalyzeWen = null;
    target.mTvAnalyzeWenDay = null;
    target.mTvAnalyzeWenType = null;
    target.mIvAnalyzeLove = null;
    target.mTvAnalyzeLove = null;
    target.mTvAnalyzeLoveDay = null;
    target.mTvAnalyzeLoveType = null;
    target.mLlAnalyzeLove = null;

    // Each anonymous listener captures target, so leaving one attached would keep the fragment
    // reachable from its old view. Listeners are removed before the references are dropped.
    loveLayout.setOnClickListener(null);
    loveLayout = null;
    periodLayout.setOnClickListener(null);
    periodLayout = null;
    sickLayout.setOnClickListener(null);
    sickLayout = null;
    tiLayout.setOnClickListener(null);
    tiLayout = null;
    wenLayout.setOnClickListener(null);
    wenLayout = null;

    // Cleared last, so the null check at the top of unbind catches any later call.
    this.target = null;
  }
}

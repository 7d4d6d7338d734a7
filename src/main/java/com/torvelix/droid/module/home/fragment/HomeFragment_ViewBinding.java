/*
 * Connects the home fragment's inflated layout to the fragment itself. The constructor finds each
 * required view, stores typed references into the fragment's fields, and attaches click listeners
 * that all forward to the fragment's single onViewClicked handler. The views fall into period,
 * prepare, pregnancy and mom sections, plus a safety row, a type row and a schedule layout. Each
 * clickable view is also kept in a private field of this binding, so unbind can later detach
 * exactly the listeners it installed. The constructor must run after the layout exists, unbind
 * must run at most once when those views go away, and the target field marks whether binding is
 * still live.
 */
package com.torvelix.droid.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.womencare.R;
import com.mengdie.womencare.calendar.schedule.ScheduleLayout;
import com.willy.ratingbar.BaseRatingBar;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Generic over HomeFragment so a subclass of the fragment can be bound by the same code. It writes
 * straight into the fragment's fields, so those fields must be visible from this package and must
 * not be private.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    /**
     * Non-null from construction until the last step of unbind. Setting it to null there is how a
     * repeated unbind call is detected and rejected.
     */
    protected T target;

    /**
     * Each private View field below holds one view whose click listener this binding installed.
     * They exist only so unbind can call setOnClickListener(null) on those same views. There are
     * 43 of them, matching the 43 listener registrations in the constructor.
     */
    private View viewTvHomeTime;

    /**
     * The same view is also stored in the fragment as mIvPeriodSwtich. This private copy is
     * separate, and unbind clears it in its second pass.
     */
    private View viewIvPeriodSwtich;

    private View viewIvPeriodLove;

    private View viewIvPeriodDismay;

    private View viewIvPeriodOrdinary;

    private View viewIvPeriodRius;

    private View viewIvPreparePergnancy;

    private View viewIvPrepareAunt;

    private View viewIvPrepareLove;

    private View viewIvPrepareDismay;

    private View viewIvPrepareOrdinary;

    private View viewIvPrepareRius;

    private View viewIvPregnancyPergnancy;

    private View viewIvPregnancyDismay;

    private View viewIvPregnancyOrdinary;

    private View viewIvPregnancyRius;

    /**
     * Unlike its image-view neighbours this is a RelativeLayout row. To remove its listener the
     * binding only needs it as a plain View.
     */
    private View viewRlPregnancyPrenatal;

    private View viewIvPregnancyLove;

    private View viewIvMomAunt;

    private View viewIvMomLove;

    private View viewIvMomDismay;

    private View viewIvMomOrdinary;

    private View viewIvMomRius;

    /**
     * Both a fragment field and a click target, so it is cleared in both passes of unbind.
     */
    private View viewTvSafetyToday;

    /**
     * The whole type row container is the click target. Taps inside it that a child view does not
     * consume reach onViewClicked.
     */
    private View viewLlHomeType;

    /**
     * From here on the fields hold click targets that get no fragment field. This private
     * reference is the only handle the code keeps on each of them.
     */
    private View viewRlPeriodRecord;

    private View viewRlPeriodZhong;

    private View viewRlPeriodWen;

    private View viewRlPeriodSymptom;

    private View viewRlPrepareRecord;

    private View viewRlPrepareWithe;

    private View viewRlPrepareZhong;

    private View viewRlPrepareWen;

    private View viewRlPrepareSymptom;

    private View viewRlPregnancyZhong;

    private View viewRlPregnancyWen;

    private View viewRlPregnancySymptom;

    private View viewRlPregnancyRecord;

    private View viewRlMomRecord;

    private View viewRlMomZhong;

    private View viewRlMomWen;

    private View viewRlMomSymptom;

    /**
     * This view is wired last in the constructor. If tv_home_analyze is missing, the failure
     * appears only after every earlier view has been bound.
     */
    private View viewTvHomeAnalyze;

    /**
     * Binds in one pass over the source view tree, in statement order. Every lookup is required:
     * the library's findRequiredView throws IllegalStateException, naming the quoted description,
     * when an id is absent, and castView throws when the view has another class. If a throw
     * happens midway, the earlier fields and listeners stay set on the fragment. No binding object
     * reaches the caller in that case, so there is nothing to call unbind on. It is annotated
     * UiThread because it touches views and sets listeners.
     */
    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        // The anonymous listeners below refer to the final parameter target, which shadows this
        // field. Nulling this.target in unbind therefore does not stop them; only removing the
        // listeners does.
        this.target = target;

        // One scratch variable is reused for every lookup that needs a listener. Its value is
        // copied into the matching private field right after each lookup.
        View view;
        // The description names both the field and the method, so a missing tv_home_time produces
        // a message saying which binding failed. findRequiredView returns an untyped View; the
        // typed cast comes next.
        view = Utils.findRequiredView(source, R.id.tv_home_time, "field 'mTvHomeTime' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws with the field description if
        // the layout uses a class that is neither TextView nor a subclass of it.
        target.mTvHomeTime = Utils.castView(view, R.id.tv_home_time, "field 'mTvHomeTime'", TextView.class);
        viewTvHomeTime = view;
        // The library's DebouncingOnClickListener calls doClick only while a static enable flag is
        // set. It then clears the flag and posts a task to the view that sets it again. Because
        // all these listeners share that flag, two taps within the same main-thread turn, even on
        // different views, produce one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself. All 43 listeners call the same onViewClicked, so
                // the handler can tell the sources apart only through v, for example through its
                // id.
                target.onViewClicked(v);
            }
        });
        // Field-only bindings use findRequiredViewAsType, which does the lookup and the type check
        // in one call. These views get no listener and no private copy. This one must be a
        // WaveLoadingView.
        target.mWvHomeLoad = Utils.findRequiredViewAsType(source, R.id.wv_home_load, "field 'mWvHomeLoad'", WaveLoadingView.class);
        target.mTvHomeOne = Utils.findRequiredViewAsType(source, R.id.tv_home_one, "field 'mTvHomeOne'", TextView.class);
        target.mTvHomeTwo = Utils.findRequiredViewAsType(source, R.id.tv_home_two, "field 'mTvHomeTwo'", TextView.class);
        target.mTvHomeThree = Utils.findRequiredViewAsType(source, R.id.tv_home_three, "field 'mTvHomeThree'", TextView.class);
        target.mTvLeftTop = Utils.findRequiredViewAsType(source, R.id.tv_left_top, "field 'mTvLeftTop'", TextView.class);
        target.mTvLeftDay = Utils.findRequiredViewAsType(source, R.id.tv_left_day, "field 'mTvLeftDay'", TextView.class);
        // Containers are checked as LinearLayout. If ll_left_day is declared as another ViewGroup
        // type that does not extend LinearLayout, binding fails here.
        target.mLlLeftDay = Utils.findRequiredViewAsType(source, R.id.ll_left_day, "field 'mLlLeftDay'", LinearLayout.class);
        target.mTvLeftjv = Utils.findRequiredViewAsType(source, R.id.tv_left_jv, "field 'mTvLeftjv'", TextView.class);
        target.mLlTypeOne = Utils.findRequiredViewAsType(source, R.id.ll_type_one, "field 'mLlTypeOne'", LinearLayout.class);
        target.mLlTypeTwo = Utils.findRequiredViewAsType(source, R.id.ll_type_two, "field 'mLlTypeTwo'", LinearLayout.class);
        target.mTvTypeOne = Utils.findRequiredViewAsType(source, R.id.tv_type_one, "field 'mTvTypeOne'", TextView.class);
        target.mTvTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_two, "field 'mTvTypeTwo'", TextView.class);
        target.mTvTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_type_three, "field 'mTvTypeThree'", TextView.class);
        // The period section starts here. Its text and image views are bound one by one, and its
        // outer container, mLlHomePeriod, is bound at the end of the section.
        target.mTvPeriodAunt = Utils.findRequiredViewAsType(source, R.id.tv_period_aunt, "field 'mTvPeriodAunt'", TextView.class);
        // The spelling Swtich in the id and field name must match the layout and the fragment
        // exactly. The quoted description is used only in error messages.
        view = Utils.findRequiredView(source, R.id.iv_period_swtich, "field 'mIvPeriodSwtich' and method 'onViewClicked'");
        target.mIvPeriodSwtich = Utils.castView(view, R.id.iv_period_swtich, "field 'mIvPeriodSwtich'", ImageView.class);
        viewIvPeriodSwtich = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both rating bars must be BaseRatingBar instances, or the type check throws.
        target.mBrbPeriodWater = Utils.findRequiredViewAsType(source, R.id.brb_period_water, "field 'mBrbPeriodWater'", BaseRatingBar.class);
        target.mBrbPeriodFlash = Utils.findRequiredViewAsType(source, R.id.brb_period_flash, "field 'mBrbPeriodFlash'", BaseRatingBar.class);
        target.mLlPeriodBrb = Utils.findRequiredViewAsType(source, R.id.ll_period_brb, "field 'mLlPeriodBrb'", LinearLayout.class);
        // Clickable views get their own listener instance even though every doClick body is
        // identical. That lets unbind detach each one individually.
        view = Utils.findRequiredView(source, R.id.iv_period_love, "field 'mIvPeriodLove' and method 'onViewClicked'");
        target.mIvPeriodLove = Utils.castView(view, R.id.iv_period_love, "field 'mIvPeriodLove'", ImageView.class);
        viewIvPeriodLove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The record row's text, image and inner container are fields only. Clicks on the row are
        // handled by rl_period_record, which is wired near the end of the constructor.
        target.mTvPeriodRecord = Utils.findRequiredViewAsType(source, R.id.tv_period_record, "field 'mTvPeriodRecord'", TextView.class);
        target.mIvPeriodRecord = Utils.findRequiredViewAsType(source, R.id.iv_period_record, "field 'mIvPeriodRecord'", ImageView.class);
        target.mLlPeriodRecord = Utils.findRequiredViewAsType(source, R.id.ll_period_record, "field 'mLlPeriodRecord'", LinearLayout.class);
        target.mTvPeriodZhong = Utils.findRequiredViewAsType(source, R.id.tv_period_zhong, "field 'mTvPeriodZhong'", TextView.class);
        target.mIvPeriodZhong = Utils.findRequiredViewAsType(source, R.id.iv_period_zhong, "field 'mIvPeriodZhong'", ImageView.class);
        target.mTvPeriodWen = Utils.findRequiredViewAsType(source, R.id.tv_period_wen, "field 'mTvPeriodWen'", TextView.class);
        target.mIvPeriodWen = Utils.findRequiredViewAsType(source, R.id.iv_period_wen, "field 'mIvPeriodWen'", ImageView.class);
        // The dismay, ordinary and rius images follow the same three-step pattern: find, cast into
        // the fragment field, then remember and attach a listener.
        view = Utils.findRequiredView(source, R.id.iv_period_dismay, "field 'mIvPeriodDismay' and method 'onViewClicked'");
        target.mIvPeriodDismay = Utils.castView(view, R.id.iv_period_dismay, "field 'mIvPeriodDismay'", ImageView.class);
        viewIvPeriodDismay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_period_ordinary, "field 'mIvPeriodOrdinary' and method 'onViewClicked'");
        target.mIvPeriodOrdinary = Utils.castView(view, R.id.iv_period_ordinary, "field 'mIvPeriodOrdinary'", ImageView.class);
        viewIvPeriodOrdinary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_period_rius, "field 'mIvPeriodRius' and method 'onViewClicked'");
        target.mIvPeriodRius = Utils.castView(view, R.id.iv_period_rius, "field 'mIvPeriodRius'", ImageView.class);
        viewIvPeriodRius = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPeriodSymptom = Utils.findRequiredViewAsType(source, R.id.tv_period_symptom, "field 'mTvPeriodSymptom'", TextView.class);
        target.mIvPeriodSymptom = Utils.findRequiredViewAsType(source, R.id.iv_period_symptom, "field 'mIvPeriodSymptom'", ImageView.class);
        // Container for the whole period section. The prepare, pregnancy and mom sections end the
        // same way, with mLlHomePrepare, mLlHomePregnancy and mLlHomeMom.
        target.mLlHomePeriod = Utils.findRequiredViewAsType(source, R.id.ll_home_period, "field 'mLlHomePeriod'", LinearLayout.class);
        // The prepare section repeats the period pattern. It adds a clickable pergnancy image and
        // a withe text/image pair, and it has no switch image.
        view = Utils.findRequiredView(source, R.id.iv_prepare_pergnancy, "field 'mIvPreparePergnancy' and method 'onViewClicked'");
        target.mIvPreparePergnancy = Utils.castView(view, R.id.iv_prepare_pergnancy, "field 'mIvPreparePergnancy'", ImageView.class);
        viewIvPreparePergnancy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The aunt text is a field only, while the aunt image next to it is also clickable.
        target.mTvPrepareAunt = Utils.findRequiredViewAsType(source, R.id.tv_prepare_aunt, "field 'mTvPrepareAunt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_prepare_aunt, "field 'mIvPrepareAunt' and method 'onViewClicked'");
        target.mIvPrepareAunt = Utils.castView(view, R.id.iv_prepare_aunt, "field 'mIvPrepareAunt'", ImageView.class);
        viewIvPrepareAunt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_prepare_love, "field 'mIvPrepareLove' and method 'onViewClicked'");
        target.mIvPrepareLove = Utils.castView(view, R.id.iv_prepare_love, "field 'mIvPrepareLove'", ImageView.class);
        viewIvPrepareLove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPrepareRecord = Utils.findRequiredViewAsType(source, R.id.tv_prepare_record, "field 'mTvPrepareRecord'", TextView.class);
        target.mIvPrepareRecord = Utils.findRequiredViewAsType(source, R.id.iv_prepare_record, "field 'mIvPrepareRecord'", ImageView.class);
        target.mLlPrepareRecord = Utils.findRequiredViewAsType(source, R.id.ll_prepare_record, "field 'mLlPrepareRecord'", LinearLayout.class);
        // The withe pair exists only in the prepare section. Its row, rl_prepare_withe, is made
        // clickable later.
        target.mTvPrepareWithe = Utils.findRequiredViewAsType(source, R.id.tv_prepare_withe, "field 'mTvPrepareWithe'", TextView.class);
        target.mIvPrepareWithe = Utils.findRequiredViewAsType(source, R.id.iv_prepare_withe, "field 'mIvPrepareWithe'", ImageView.class);
        target.mTvPrepareZhong = Utils.findRequiredViewAsType(source, R.id.tv_prepare_zhong, "field 'mTvPrepareZhong'", TextView.class);
        target.mIvPrepareZhong = Utils.findRequiredViewAsType(source, R.id.iv_prepare_zhong, "field 'mIvPrepareZhong'", ImageView.class);
        target.mTvPrepareWen = Utils.findRequiredViewAsType(source, R.id.tv_prepare_wen, "field 'mTvPrepareWen'", TextView.class);
        target.mIvPrepareWen = Utils.findRequiredViewAsType(source, R.id.iv_prepare_wen, "field 'mIvPrepareWen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_prepare_dismay, "field 'mIvPrepareDismay' and method 'onViewClicked'");
        target.mIvPrepareDismay = Utils.castView(view, R.id.iv_prepare_dismay, "field 'mIvPrepareDismay'", ImageView.class);
        viewIvPrepareDismay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_prepare_ordinary, "field 'mIvPrepareOrdinary' and method 'onViewClicked'");
        target.mIvPrepareOrdinary = Utils.castView(view, R.id.iv_prepare_ordinary, "field 'mIvPrepareOrdinary'", ImageView.class);
        viewIvPrepareOrdinary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_prepare_rius, "field 'mIvPrepareRius' and method 'onViewClicked'");
        target.mIvPrepareRius = Utils.castView(view, R.id.iv_prepare_rius, "field 'mIvPrepareRius'", ImageView.class);
        viewIvPrepareRius = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPrepareSymptom = Utils.findRequiredViewAsType(source, R.id.tv_prepare_symptom, "field 'mTvPrepareSymptom'", TextView.class);
        target.mIvPrepareSymptom = Utils.findRequiredViewAsType(source, R.id.iv_prepare_symptom, "field 'mIvPrepareSymptom'", ImageView.class);
        // The prepare section has its own pair of rating bars and a container, just as period and
        // mom do.
        target.mBrbPrepareWater = Utils.findRequiredViewAsType(source, R.id.brb_prepare_water, "field 'mBrbPrepareWater'", BaseRatingBar.class);
        target.mBrbPrepareFlash = Utils.findRequiredViewAsType(source, R.id.brb_prepare_flash, "field 'mBrbPrepareFlash'", BaseRatingBar.class);
        target.mLlPrepareBrb = Utils.findRequiredViewAsType(source, R.id.ll_prepare_brb, "field 'mLlPrepareBrb'", LinearLayout.class);
        target.mLlHomePrepare = Utils.findRequiredViewAsType(source, R.id.ll_home_prepare, "field 'mLlHomePrepare'", LinearLayout.class);
        // The pregnancy section has no aunt views and no rating bars. It adds a clickable prenatal
        // row.
        view = Utils.findRequiredView(source, R.id.iv_pregnancy_pergnancy, "field 'mIvPregnancyPergnancy' and method 'onViewClicked'");
        target.mIvPregnancyPergnancy = Utils.castView(view, R.id.iv_pregnancy_pergnancy, "field 'mIvPregnancyPergnancy'", ImageView.class);
        viewIvPregnancyPergnancy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The zhong and wen text/image pairs in this section are display fields. Their enclosing
        // rl_ rows get listeners later in the constructor.
        target.mTvPregnancyZhong = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_zhong, "field 'mTvPregnancyZhong'", TextView.class);
        target.mIvPregnancyZhong = Utils.findRequiredViewAsType(source, R.id.iv_pregnancy_zhong, "field 'mIvPregnancyZhong'", ImageView.class);
        target.mTvPregnancyWen = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_wen, "field 'mTvPregnancyWen'", TextView.class);
        target.mIvPregnancyWen = Utils.findRequiredViewAsType(source, R.id.iv_pregnancy_wen, "field 'mIvPregnancyWen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_pregnancy_dismay, "field 'mIvPregnancyDismay' and method 'onViewClicked'");
        target.mIvPregnancyDismay = Utils.castView(view, R.id.iv_pregnancy_dismay, "field 'mIvPregnancyDismay'", ImageView.class);
        viewIvPregnancyDismay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pregnancy_ordinary, "field 'mIvPregnancyOrdinary' and method 'onViewClicked'");
        target.mIvPregnancyOrdinary = Utils.castView(view, R.id.iv_pregnancy_ordinary, "field 'mIvPregnancyOrdinary'", ImageView.class);
        viewIvPregnancyOrdinary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pregnancy_rius, "field 'mIvPregnancyRius' and method 'onViewClicked'");
        target.mIvPregnancyRius = Utils.castView(view, R.id.iv_pregnancy_rius, "field 'mIvPregnancyRius'", ImageView.class);
        viewIvPregnancyRius = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPregnancySymptom = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_symptom, "field 'mTvPregnancySymptom'", TextView.class);
        target.mIvPregnancySymptom = Utils.findRequiredViewAsType(source, R.id.iv_pregnancy_symptom, "field 'mIvPregnancySymptom'", ImageView.class);
        // rl_pregnancy_prenatal is the only RelativeLayout row that is also stored in the
        // fragment. Every other rl_ row is bound for clicks only.
        view = Utils.findRequiredView(source, R.id.rl_pregnancy_prenatal, "field 'mRlPregnancyPrenatal' and method 'onViewClicked'");
        target.mRlPregnancyPrenatal = Utils.castView(view, R.id.rl_pregnancy_prenatal, "field 'mRlPregnancyPrenatal'", RelativeLayout.class);
        viewRlPregnancyPrenatal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pregnancy_love, "field 'mIvPregnancyLove' and method 'onViewClicked'");
        target.mIvPregnancyLove = Utils.castView(view, R.id.iv_pregnancy_love, "field 'mIvPregnancyLove'", ImageView.class);
        viewIvPregnancyLove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pregnancy record views come after the love image here, while in the other sections
        // the record views follow love as well. The enclosing rl_pregnancy_record is wired last
        // among the pregnancy rows.
        target.mTvPregnancyRecord = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_record, "field 'mTvPregnancyRecord'", TextView.class);
        target.mIvPregnancyRecord = Utils.findRequiredViewAsType(source, R.id.iv_pregnancy_record, "field 'mIvPregnancyRecord'", ImageView.class);
        target.mLlPregnancyRecord = Utils.findRequiredViewAsType(source, R.id.ll_pregnancy_record, "field 'mLlPregnancyRecord'", LinearLayout.class);
        target.mLlHomePregnancy = Utils.findRequiredViewAsType(source, R.id.ll_home_pregnancy, "field 'mLlHomePregnancy'", LinearLayout.class);
        // The mom section mirrors prepare without the pergnancy and withe views. It keeps the
        // aunt, love, dismay, ordinary and rius click targets and the rating bars.
        target.mTvMomAunt = Utils.findRequiredViewAsType(source, R.id.tv_mom_aunt, "field 'mTvMomAunt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_mom_aunt, "field 'mIvMomAunt' and method 'onViewClicked'");
        target.mIvMomAunt = Utils.castView(view, R.id.iv_mom_aunt, "field 'mIvMomAunt'", ImageView.class);
        viewIvMomAunt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mom_love, "field 'mIvMomLove' and method 'onViewClicked'");
        target.mIvMomLove = Utils.castView(view, R.id.iv_mom_love, "field 'mIvMomLove'", ImageView.class);
        viewIvMomLove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMomRecord = Utils.findRequiredViewAsType(source, R.id.tv_mom_record, "field 'mTvMomRecord'", TextView.class);
        target.mIvMomRecord = Utils.findRequiredViewAsType(source, R.id.iv_mom_record, "field 'mIvMomRecord'", ImageView.class);
        target.mLlMomRecord = Utils.findRequiredViewAsType(source, R.id.ll_mom_record, "field 'mLlMomRecord'", LinearLayout.class);
        target.mTvMomZhong = Utils.findRequiredViewAsType(source, R.id.tv_mom_zhong, "field 'mTvMomZhong'", TextView.class);
        target.mIvMomZhong = Utils.findRequiredViewAsType(source, R.id.iv_mom_zhong, "field 'mIvMomZhong'", ImageView.class);
        target.mTvMomWen = Utils.findRequiredViewAsType(source, R.id.tv_mom_wen, "field 'mTvMomWen'", TextView.class);
        target.mIvMomWen = Utils.findRequiredViewAsType(source, R.id.iv_mom_wen, "field 'mIvMomWen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_mom_dismay, "field 'mIvMomDismay' and method 'onViewClicked'");
        target.mIvMomDismay = Utils.castView(view, R.id.iv_mom_dismay, "field 'mIvMomDismay'", ImageView.class);
        viewIvMomDismay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mom_ordinary, "field 'mIvMomOrdinary' and method 'onViewClicked'");
        target.mIvMomOrdinary = Utils.castView(view, R.id.iv_mom_ordinary, "field 'mIvMomOrdinary'", ImageView.class);
        viewIvMomOrdinary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mom_rius, "field 'mIvMomRius' and method 'onViewClicked'");
        target.mIvMomRius = Utils.castView(view, R.id.iv_mom_rius, "field 'mIvMomRius'", ImageView.class);
        viewIvMomRius = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMomSymptom = Utils.findRequiredViewAsType(source, R.id.tv_mom_symptom, "field 'mTvMomSymptom'", TextView.class);
        target.mIvMomSymptom = Utils.findRequiredViewAsType(source, R.id.iv_mom_symptom, "field 'mIvMomSymptom'", ImageView.class);
        // The third pair of rating bars is bound the same way, with the same type requirement.
        target.mBrbMomWater = Utils.findRequiredViewAsType(source, R.id.brb_mom_water, "field 'mBrbMomWater'", BaseRatingBar.class);
        target.mBrbMomFlash = Utils.findRequiredViewAsType(source, R.id.brb_mom_flash, "field 'mBrbMomFlash'", BaseRatingBar.class);
        target.mLlMomBrb = Utils.findRequiredViewAsType(source, R.id.ll_mom_brb, "field 'mLlMomBrb'", LinearLayout.class);
        target.mLlHomeMom = Utils.findRequiredViewAsType(source, R.id.ll_home_mom, "field 'mLlHomeMom'", LinearLayout.class);
        // The safety row has two display-only text views and the clickable tv_safety_today,
        // followed by the container mLlHomeSafety.
        target.mTvSafetyOne = Utils.findRequiredViewAsType(source, R.id.tv_safety_one, "field 'mTvSafetyOne'", TextView.class);
        target.mTvSafetyTwo = Utils.findRequiredViewAsType(source, R.id.tv_safety_two, "field 'mTvSafetyTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_safety_today, "field 'mTvSafetyToday' and method 'onViewClicked'");
        target.mTvSafetyToday = Utils.castView(view, R.id.tv_safety_today, "field 'mTvSafetyToday'", TextView.class);
        viewTvSafetyToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlHomeSafety = Utils.findRequiredViewAsType(source, R.id.ll_home_safety, "field 'mLlHomeSafety'", LinearLayout.class);
        // Bound as a LinearLayout and made clickable as one unit. The fragment gets the container
        // itself as a typed field.
        view = Utils.findRequiredView(source, R.id.ll_home_type, "field 'mLlHomeType' and method 'onViewClicked'");
        target.mLlHomeType = Utils.castView(view, R.id.ll_home_type, "field 'mLlHomeType'", LinearLayout.class);
        viewLlHomeType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Needs the ScheduleLayout type from the calendar.schedule package. Only the field is
        // bound, with no listener.
        target.mSlSchedule = Utils.findRequiredViewAsType(source, R.id.slSchedule, "field 'mSlSchedule'", ScheduleLayout.class);
        // A listener-only binding: the description mentions only the method, and there is no
        // castView because the fragment has no field for this row. The View is kept solely in
        // viewRlPeriodRecord so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.rl_period_record, "method 'onViewClicked'");
        viewRlPeriodRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_period_zhong, "method 'onViewClicked'");
        viewRlPeriodZhong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each section's record, zhong, wen and symptom rows are wired like this. Prepare
        // additionally wires withe.
        view = Utils.findRequiredView(source, R.id.rl_period_wen, "method 'onViewClicked'");
        viewRlPeriodWen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_period_symptom, "method 'onViewClicked'");
        viewRlPeriodSymptom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Prepare rows begin here, in the order record, withe, zhong, wen, symptom.
        view = Utils.findRequiredView(source, R.id.rl_prepare_record, "method 'onViewClicked'");
        viewRlPrepareRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_prepare_withe, "method 'onViewClicked'");
        viewRlPrepareWithe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_prepare_zhong, "method 'onViewClicked'");
        viewRlPrepareZhong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_prepare_wen, "method 'onViewClicked'");
        viewRlPrepareWen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_prepare_symptom, "method 'onViewClicked'");
        viewRlPrepareSymptom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Pregnancy rows are registered as zhong, wen, symptom, then record. Registration order
        // only decides which lookup fails first if several ids are missing; it does not affect
        // clicks.
        view = Utils.findRequiredView(source, R.id.rl_pregnancy_zhong, "method 'onViewClicked'");
        viewRlPregnancyZhong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pregnancy_wen, "method 'onViewClicked'");
        viewRlPregnancyWen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pregnancy_symptom, "method 'onViewClicked'");
        viewRlPregnancySymptom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pregnancy_record, "method 'onViewClicked'");
        viewRlPregnancyRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Mom rows use the same record, zhong, wen, symptom order as the period rows.
        view = Utils.findRequiredView(source, R.id.rl_mom_record, "method 'onViewClicked'");
        viewRlMomRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mom_zhong, "method 'onViewClicked'");
        viewRlMomZhong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mom_wen, "method 'onViewClicked'");
        viewRlMomWen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mom_symptom, "method 'onViewClicked'");
        viewRlMomSymptom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The analyze text is the last click target, and unbind detaches it last as well.
        view = Utils.findRequiredView(source, R.id.tv_home_analyze, "method 'onViewClicked'");
        viewTvHomeAnalyze = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Not a view. The fragment's mWhite gets the withe_txt string array, read through the
        // source view's Resources, which throws Resources.NotFoundException if no such array
        // exists. It runs last, after every view lookup has succeeded.
        target.mWhite = source.getResources().getStringArray(R.array.withe_txt);
    }

    /**
     * Tears down in two passes: first the fragment's view fields, then every listener this binding
     * installed. CallSuper means a subclass that overrides unbind must still call this
     * implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Reads the field into a local so the null check and every write below use one reference.
        // this.target itself is cleared only at the very end.
        T target = this.target;
        // A second unbind call finds target already null and throws before changing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these drops the fragment's references to the old view tree. Code that reads them
        // after unbind sees null rather than a detached view. Only view fields are reset here;
        // mWhite is left as it is.
        target.mTvHomeTime = null;
        target.mWvHomeLoad = null;
        target.mTvHomeOne = null;
        target.mTvHomeTwo = null;
        target.mTvHomeThree = null;
        target.mTvLeftTop = null;
        target.mTvLeftDay = null;
        target.mLlLeftDay = null;
        target.mTvLeftjv = null;
        target.mLlTypeOne = null;
        target.mLlTypeTwo = null;
        target.mTvTypeOne = null;
        target.mTvTypeTwo = null;
        target.mTvTypeThree = null;
        target.mTvPeriodAunt = null;
        // Fields for clickable views are reset in this pass too. Their private copies in this
        // binding are handled in the second pass.
        target.mIvPeriodSwtich = null;
        target.mBrbPeriodWater = null;
        target.mBrbPeriodFlash = null;
        target.mLlPeriodBrb = null;
        target.mIvPeriodLove = null;
        target.mTvPeriodRecord = null;
        target.mIvPeriodRecord = null;
        target.mLlPeriodRecord = null;
        target.mTvPeriodZhong = null;
        target.mIvPeriodZhong = null;
        target.mTvPeriodWen = null;
        target.mIvPeriodWen = null;
        target.mIvPeriodDismay = null;
        target.mIvPeriodOrdinary = null;
        target.mIvPeriodRius = null;
        target.mTvPeriodSymptom = null;
        target.mIvPeriodSymptom = null;
        target.mLlHomePeriod = null;
        target.mIvPreparePergnancy = null;
        target.mTvPrepareAunt = null;
        target.mIvPrepareAunt = null;
        target.mIvPrepareLove = null;
        target.mTvPrepareRecord = null;
        target.mIvPrepareRecord = null;
        target.mLlPrepareRecord = null;
        target.mTvPrepareWithe = null;
        target.mIvPrepareWithe = null;
        target.mTvPrepareZhong = null;
        target.mIvPrepareZhong = null;
        target.mTvPrepareWen = null;
        target.mIvPrepareWen = null;
        target.mIvPrepareDismay = null;
        target.mIvPrepareOrdinary = null;
        target.mIvPrepareRius = null;
        target.mTvPrepareSymptom = null;
        target.mIvPrepareSymptom = null;
        target.mBrbPrepareWater = null;
        target.mBrbPrepareFlash = null;
        target.mLlPrepareBrb = null;
        target.mLlHomePrepare = null;
        target.mIvPregnancyPergnancy = null;
        target.mTvPregnancyZhong = null;
        target.mIvPregnancyZhong = null;
        target.mTvPregnancyWen = null;
        target.mIvPregnancyWen = null;
        target.mIvPregnancyDismay = null;
        target.mIvPregnancyOrdinary = null;
        target.mIvPregnancyRius = null;
        target.mTvPregnancySymptom = null;
        target.mIvPregnancySymptom = null;
        target.mRlPregnancyPrenatal = null;
        target.mIvPregnancyLove = null;
        target.mTvPregnancyRecord = null;
        target.mIvPregnancyRecord = null;
        target.mLlPregnancyRecord = null;
        target.mLlHomePregnancy = null;
        target.mTvMomAunt = null;
        target.mIvMomAunt = null;
        target.mIvMomLove = null;
        target.mTvMomRecord = null;
        target.mIvMomRecord = null;
        target.mLlMomRecord = null;
        target.mTvMomZhong = null;
        target.mIvMomZhong = null;
        target.mTvMomWen = null;
        target.mIvMomWen = null;
        target.mIvMomDismay = null;
        target.mIvMomOrdinary = null;
        target.mIvMomRius = null;
        target.mTvMomSymptom = null;
        target.mIvMomSymptom = null;
        target.mBrbMomWater = null;
        target.mBrbMomFlash = null;
        target.mLlMomBrb = null;
        target.mLlHomeMom = null;
        target.mTvSafetyOne = null;
        target.mTvSafetyTwo = null;
        target.mTvSafetyToday = null;
        target.mLlHomeSafety = null;
        target.mLlHomeType = null;
        // Last field reset. The list matches the constructor's view-field assignments in the same
        // order, so a field added there needs a matching line here.
        target.mSlSchedule = null;

        // Second pass: each view has its listener removed before the private reference is dropped.
        // The listeners hold the fragment through the captured target parameter, so removing them
        // is what stops clicks reaching onViewClicked after unbind. Keep the call-then-null order,
        // because nulling first would make the setOnClickListener call throw NullPointerException.
        viewTvHomeTime.setOnClickListener(null);
        viewTvHomeTime = null;
        viewIvPeriodSwtich.setOnClickListener(null);
        viewIvPeriodSwtich = null;
        viewIvPeriodLove.setOnClickListener(null);
        viewIvPeriodLove = null;
        viewIvPeriodDismay.setOnClickListener(null);
        viewIvPeriodDismay = null;
        viewIvPeriodOrdinary.setOnClickListener(null);
        viewIvPeriodOrdinary = null;
        viewIvPeriodRius.setOnClickListener(null);
        viewIvPeriodRius = null;
        viewIvPreparePergnancy.setOnClickListener(null);
        viewIvPreparePergnancy = null;
        viewIvPrepareAunt.setOnClickListener(null);
        viewIvPrepareAunt = null;
        viewIvPrepareLove.setOnClickListener(null);
        viewIvPrepareLove = null;
        viewIvPrepareDismay.setOnClickListener(null);
        viewIvPrepareDismay = null;
        viewIvPrepareOrdinary.setOnClickListener(null);
        viewIvPrepareOrdinary = null;
        viewIvPrepareRius.setOnClickListener(null);
        viewIvPrepareRius = null;
        viewIvPregnancyPergnancy.setOnClickListener(null);
        viewIvPregnancyPergnancy = null;
        viewIvPregnancyDismay.setOnClickListener(null);
        viewIvPregnancyDismay = null;
        viewIvPregnancyOrdinary.setOnClickListener(null);
        viewIvPregnancyOrdinary = null;
        viewIvPregnancyRius.setOnClickListener(null);
        viewIvPregnancyRius = null;
        viewRlPregnancyPrenatal.setOnClickListener(null);
        viewRlPregnancyPrenatal = null;
        viewIvPregnancyLove.setOnClickListener(null);
        viewIvPregnancyLove = null;
        viewIvMomAunt.setOnClickListener(null);
        viewIvMomAunt = null;
        viewIvMomLove.setOnClickListener(null);
        viewIvMomLove = null;
        viewIvMomDismay.setOnClickListener(null);
        viewIvMomDismay = null;
        viewIvMomOrdinary.setOnClickListener(null);
        viewIvMomOrdinary = null;
        viewIvMomRius.setOnClickListener(null);
        viewIvMomRius = null;
        viewTvSafetyToday.setOnClickListener(null);
        viewTvSafetyToday = null;
        viewLlHomeType.setOnClickListener(null);
        viewLlHomeType = null;
        // The listener-only rows are cleared the same way. They never had a fragment field, so
        // this is their only cleanup.
        viewRlPeriodRecord.setOnClickListener(null);
        viewRlPeriodRecord = null;
        viewRlPeriodZhong.setOnClickListener(null);
        viewRlPeriodZhong = null;
        viewRlPeriodWen.setOnClickListener(null);
        viewRlPeriodWen = null;
        viewRlPeriodSymptom.setOnClickListener(null);
        viewRlPeriodSymptom = null;
        viewRlPrepareRecord.setOnClickListener(null);
        viewRlPrepareRecord = null;
        viewRlPrepareWithe.setOnClickListener(null);
        viewRlPrepareWithe = null;
        viewRlPrepareZhong.setOnClickListener(null);
        viewRlPrepareZhong = null;
        viewRlPrepareWen.setOnClickListener(null);
        viewRlPrepareWen = null;
        viewRlPrepareSymptom.setOnClickListener(null);
        viewRlPrepareSymptom = null;
        viewRlPregnancyZhong.setOnClickListener(null);
        viewRlPregnancyZhong = null;
        viewRlPregnancyWen.setOnClickListener(null);
        viewRlPregnancyWen = null;
        viewRlPregnancySymptom.setOnClickListener(null);
        viewRlPregnancySymptom = null;
        viewRlPregnancyRecord.setOnClickListener(null);
        viewRlPregnancyRecord = null;
        viewRlMomRecord.setOnClickListener(null);
        viewRlMomRecord = null;
        viewRlMomZhong.setOnClickListener(null);
        viewRlMomZhong = null;
        viewRlMomWen.setOnClickListener(null);
        viewRlMomWen = null;
        viewRlMomSymptom.setOnClickListener(null);
        viewRlMomSymptom = null;
        viewTvHomeAnalyze.setOnClickListener(null);
        viewTvHomeAnalyze = null;

        // Marks the binding as spent, so any later unbind call stops at the null check above.
        this.target = null;
    }
}

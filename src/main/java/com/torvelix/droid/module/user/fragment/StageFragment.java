/*
 * Marks the user's current stage among four rows and sends each tap to the page that sets that
 * stage up. The fragment changes nothing by itself.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.mengdie.womencare.R;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.module.UIHelper;

/**
 * 我的状态: the current stage (user type 1-4) is marked; picking one opens the page that sets it up.
 */
public class StageFragment extends BaseTitleFragment implements View.OnClickListener {
    /**
     * Order matters here: position i stands for user type i + 1, so the period row is 1 and the
     * mom row is 4.
     */
    private static final int[] STAGES = {R.id.tv_stage_period, R.id.tv_stage_prepare,
            R.id.tv_stage_pregnancy, R.id.tv_stage_mom};

    /**
     * userType is a string and is compared as text with each row's number.
     */
    public static StageFragment newInstance(String userType) {
        StageFragment fragment = new StageFragment();
        Bundle args = new Bundle();
        args.putString(UIHelper.NAME, userType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_stage;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.profile_stage));
        for (int i = 0; i < STAGES.length; i++) {
            View stage = view.findViewById(STAGES[i]);
            // A type of "3" selects the third row, the pregnancy one. A value outside "1".."4"
            // leaves all four rows unselected.
            stage.setSelected(args.getString(UIHelper.NAME).equals((i + 1) + ""));
            stage.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_stage_period:
                UIHelper.goPeriodPage(getActivity(), "1");
                break;
            case R.id.tv_stage_prepare:
                UIHelper.goPrePage(getActivity());
                break;
            case R.id.tv_stage_pregnancy:
                UIHelper.goPregnancyPage(getActivity());
                break;
            // Only the mom row is left for default.
            default:
                UIHelper.goMomPage(getActivity());
        }
    }
}

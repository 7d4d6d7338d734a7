/*
 * Handles three rows. One fetches the about text and fills it with the QQ number, business contact
 * and version number. One sends the trimmed feedback text and clears the box on success. The third
 * opens the clear-cache dialog. The fragment keeps no state beyond its two views, and each tap
 * starts its own request.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.CommonApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.helper.ToastUtil;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AboutEntity;
import com.torvelix.droid.module.UIHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置: about us (about_us), feedback (empty text refused) and clearing the cache.
 */
public class SetFragment extends BaseTitleFragment implements View.OnClickListener {
    private TextView mTvAbout;
    private EditText mEtFeedback;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.profile_set));
        mTvAbout = (TextView) view.findViewById(R.id.tv_set_about_text);
        mEtFeedback = (EditText) view.findViewById(R.id.et_set_feedback);
        view.findViewById(R.id.tv_set_about).setOnClickListener(this);
        view.findViewById(R.id.tv_set_feedback).setOnClickListener(this);
        view.findViewById(R.id.tv_set_cache).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only three views get this listener, so default covers the cache row.
        switch (view.getId()) {
            case R.id.tv_set_about:
                CommonApi.getAboutUs(new ResponseCallback<BaseResponse<AboutEntity>>() {
                    @Override
                    public void handleResult(BaseResponse<AboutEntity> result) {
                        // The about text appears only after the row is tapped and the request
                        // answers, and each tap fetches it again.
                        mTvAbout.setText(getString(R.string.profile_about_text, result.data.getQQ(),
                                result.data.getBusiness(), result.data.getVersionNumber()));
                    }
                }, "SetFragment");
                break;
            case R.id.tv_set_feedback:
                String content = mEtFeedback.getText().toString().trim();
                // Whitespace-only input trims to empty and is refused the same way.
                if (content.isEmpty()) {
                    ToastUtil.showToast(getString(R.string.profile_feedback_empty));
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("content", content);
                // The feedback call gets the login state as its last argument, just as the
                // pregnancy save does.
                CommonApi.sendFeedback(params, new ResponseCallback<BaseResponse<Void>>() {
                    @Override
                    public void handleResult(BaseResponse<Void> result) {
                        // Clearing the box after success stops a second tap from sending the same
                        // text again.
                        mEtFeedback.setText("");
                        ToastUtil.showToast(getString(R.string.profile_done));
                    }
                }, this, AccountModel.getInstance().isLogin());
                break;
            default:
                UIHelper.showCacheDialog(getActivity());
        }
    }
}

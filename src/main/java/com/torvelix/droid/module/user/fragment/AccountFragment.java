/*
 * Shows the account's phone and its WeChat and QQ binding state from the full user info. The user
 * can bind a phone by SMS code, bind a platform through PlatformSignIn, or log out. Each bind call
 * gets a callback from reload(), which fetches the user info again so the rows show the server's
 * new state. Logging out clears the local account, posts events carrying a logged-out author and
 * an empty token, and closes the host activity.
 */
package com.torvelix.droid.module.user.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.CommonApi;
import com.torvelix.droid.api.service.UserApi;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.Author;
import com.torvelix.droid.event.Token;
import com.torvelix.droid.helper.ToastUtil;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.UserEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import signin.PlatformSignIn;

/**
 * 账号与绑定: binds a phone (code, bind_phone) or a platform (bind_platform), and logs out.
 */
public class AccountFragment extends BaseTitleFragment implements View.OnClickListener {
    private static final String TAG = "AccountFragment";
    private TextView mTvPhone;
    private TextView mTvWechat;
    private TextView mTvQq;
    private EditText mEtPhone;
    private EditText mEtCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.profile_account));
        mTvPhone = (TextView) view.findViewById(R.id.tv_account_phone);
        mTvWechat = (TextView) view.findViewById(R.id.tv_account_wechat);
        mTvQq = (TextView) view.findViewById(R.id.tv_account_qq);
        mEtPhone = (EditText) view.findViewById(R.id.et_account_phone);
        mEtCode = (EditText) view.findViewById(R.id.et_account_code);
        mTvWechat.setOnClickListener(this);
        mTvQq.setOnClickListener(this);
        view.findViewById(R.id.tv_account_code).setOnClickListener(this);
        view.findViewById(R.id.tv_account_bind).setOnClickListener(this);
        view.findViewById(R.id.tv_account_logout).setOnClickListener(this);
        // The rows keep their layout text until this first fetch answers.
        loadAccount();
    }

    private void loadAccount() {
        WomanCareApi.getUserAllInfo(new ResponseCallback<BaseResponse<UserEntity>>() {
            @Override
            public void handleResult(BaseResponse<UserEntity> result) {
                UserEntity user = result.data;
                // An empty or null phone shows the unbound label in place of the number.
                mTvPhone.setText(getString(R.string.profile_row, getString(R.string.profile_phone),
                        TextUtils.isEmpty(user.getPhone()) ? getString(R.string.profile_unbound) : user.getPhone()));
                mTvWechat.setText(bound(R.string.profile_wechat, user.getWxId()));
                mTvQq.setText(bound(R.string.profile_qq, user.getQqId()));
            }
        }, this);
    }

    /**
     * Only whether the id is empty matters. The id itself is never shown, so a bound row reads as
     * the label plus the bound string.
     */
    private String bound(int platform, String id) {
        return getString(R.string.profile_row, getString(platform),
                getString(TextUtils.isEmpty(id) ? R.string.profile_unbound : R.string.profile_bound));
    }

    /**
     * Each call builds a new callback that refreshes the rows once a bind call reports its result.
     */
    private ResponseCallback<BaseResponse<Void>> reload() {
        return new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> result) {
                loadAccount();
            }
        };
    }

    @Override
    public void onClick(View view) {
        // The map is final so the sign-in listener below can fill it after onClick has returned.
        final Map<String, String> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_account_wechat:
            case R.id.tv_account_qq:
                // Both platform rows share one case, so the clicked view picks the platform name
                // sent to the server.
                final String platform = view == mTvWechat ? "weixin" : "qq";
                PlatformSignIn.signIn(platform, new PlatformSignIn.Listener() {
                    @Override
                    public void onSignIn(String openId, String name) {
                        params.put("platform", platform);
                        params.put("openid", openId);
                        params.put("nickname", name);
                        // This is sent only after the platform sign-in returns an open id and a
                        // nickname.
                        CommonApi.bindPlatform(params, reload(), TAG);
                    }
                });
                break;
            case R.id.tv_account_logout:
                // The params map is still empty here, so quit goes out with no fields.
                UserApi.quit(params, new ResponseCallback<BaseResponse<Void>>() {
                    @Override
                    public void handleResult(BaseResponse<Void> result) {
                        // Local state is cleared before the events go out and before the activity
                        // finishes, so anything reacting to these events finds the account already
                        // reset.
                        AccountModel.getInstance().reset();
                        EventBus.getDefault().post(new Author("0"));
                        EventBus.getDefault().post(new Token(""));
                        getActivity().finish();
                    }
                }, TAG);
                break;
            default:
                // The code and bind buttons both land here, and both need a non-empty trimmed
                // phone; an empty one only shows a hint toast.
                String phone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getString(R.string.profile_phone_hint));
                    return;
                }
                params.put("phone", phone);
                if (view.getId() == R.id.tv_account_code) {
                    UserApi.sendPhoneCode(params, new ResponseCallback<BaseResponse<Void>>() {
                        @Override
                        public void handleResult(BaseResponse<Void> result) {
                            ToastUtil.showToast(getString(R.string.profile_code_sent));
                        }
                    }, TAG, true);
                } else {
                    // The trimmed code goes out as typed, even when it is empty.
                    params.put("code", mEtCode.getText().toString().trim());
                    CommonApi.bindPhone(params, reload(), TAG);
                }
        }
    }
}

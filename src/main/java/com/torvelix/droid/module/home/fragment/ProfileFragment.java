/*
 * Shows the profile screen, with a name, a head image's selected state and a login prompt, and
 * routes taps on its rows to profile pages or to login. refreshLoginState either fetches the
 * user's info when logged in or shows the logged-out state; it runs from initView and again when
 * an Author or Description event carries "0" or an Image event carries "1". The fetch callback
 * stores the user type in UserModel and writes it to cache, and the stage row later reads that
 * stored type.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseLoadingFragment;
import com.torvelix.droid.constant.PageType;
import com.torvelix.droid.event.Author;
import com.torvelix.droid.event.Description;
import com.torvelix.droid.event.Image;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.womencare.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class ProfileFragment extends BaseLoadingFragment {
    @BindView(R.id.iv_profile_head)
    ImageView mIvProfileHead;
    @BindView(R.id.tv_profile_name)
    TextView mTvProfileName;
    @BindView(R.id.tv_profile_login)
    TextView mTvProfileLogin;

    /**
     * Holds the last fetched user; it is read only inside the fetch callback.
     */
    private UserEntity user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        refreshLoginState();
    }

    private void refreshLoginState() {
        if (AccountModel.getInstance().isLogin()) {
            //加载用户信息
            loadUserInfo();
        } else {
            // Logged-out display: a "not logged in" name, a visible login prompt, and the head
            // image not selected.
            mTvProfileName.setText("暂未登录");
            mTvProfileLogin.setVisibility(View.VISIBLE);
            mIvProfileHead.setSelected(false);
        }
    }

    private void loadUserInfo() {
        WomanCareApi.getUserAllInfo(new ResponseCallback<BaseResponse<UserEntity>>() {
            @Override
            public void handleResult(BaseResponse<UserEntity> response) {
                user = response.data;
                // The type is set and then cached, so it persists beyond this fragment, and the
                // stage row passes it along.
                UserModel.getInstance().setUserType(user.getUserType());
                UserModel.getInstance().writeToCache();

                // A successful fetch hides the login prompt and marks the head image selected,
                // which reverses the logged-out display.
                mTvProfileLogin.setVisibility(View.GONE);
                mTvProfileName.setText(user.getNickName());
                mIvProfileHead.setSelected(true);
            }
        }, this);
    }

    /**
     * One handler serves all six rows, dispatching on the clicked view's id.
     */
    @OnClick({R.id.rl_profile_stage, R.id.rl_profile_info, R.id.tv_profile_login,
            R.id.rl_profile_account, R.id.rl_profile_remind, R.id.rl_profile_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_profile_stage:
                // Opens the stage page without a login check and passes the stored type as a
                // string. For example, a type of 2 is passed as "2".
                UIHelper.goProfilePage(getActivity(), PageType.STAGE, UserModel.getInstance().getUserType() + "");
                break;
            case R.id.rl_profile_info:

                // The info, account and remind rows each open their page only when logged in and
                // send the user to login otherwise.
                if (AccountModel.getInstance().isLogin()) {
                    UIHelper.goProfilePage(getActivity(), PageType.USERINFO);
                } else {
                    UIHelper.goLoginPage(getActivity());
                }
                break;
            case R.id.tv_profile_login:
                // The login prompt acts only while logged out; a successful fetch hides it.
                if (!AccountModel.getInstance().isLogin()) {
                    UIHelper.goLoginPage(getActivity());
                }
                break;
            case R.id.rl_profile_account:
                if (AccountModel.getInstance().isLogin()) {
                    UIHelper.goProfilePage(getActivity(), PageType.ACCOUNT);
                } else {
                    UIHelper.goLoginPage(getActivity());
                }
                break;
            case R.id.rl_profile_remind:
                if (AccountModel.getInstance().isLogin()) {
                    UIHelper.goProfilePage(getActivity(), PageType.REMIND);
                } else {
                    UIHelper.goLoginPage(getActivity());
                }
                break;
            case R.id.rl_profile_set:
                // Settings open without a login check.
                UIHelper.goProfilePage(getActivity(), PageType.SET);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Author event) {
        // Only an author value of "0" refreshes; other values are ignored.
        if (event.getAuthor().equals("0")) {
            refreshLoginState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Image event) {
        // Only an image value of "1" refreshes the screen, unlike the "0" used by the other two
        // events.
        if (event.getImage().equals("1")) {
            refreshLoginState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Description event) {
        // A description value of "0" refreshes the login state and, when logged in, fetches the
        // user again.
        if (event.getDescription().equals("0")) {
            refreshLoginState();
        }
    }

}

/*
 * The log-in screen, with a code button, a submit button and an agreement link sharing one click
 * handler. The agreement link opens a web page. The other two read the phone number first and stop
 * with a toast if it is empty. The code button asks for a verification code. Submit logs in,
 * stores the token in AccountModel and posts two events. It then calls checkCover, which either
 * shows CoverDialogFragment or closes the page.
 */
package com.torvelix.droid.module.account.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mengdie.womencare.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.UserApi;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseAppActivity;
import com.torvelix.droid.event.Author;
import com.torvelix.droid.event.Token;
import com.torvelix.droid.helper.ToastUtil;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.network.BaseUrlManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Log-in by phone and verification code; afterwards asks whether the device's records cover the
 * account's.
 */
public class LoginActivity extends BaseAppActivity implements View.OnClickListener {
    private static final String TAG = "LoginActivity";
    private EditText etPhone;
    private EditText etCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        etPhone = (EditText) findViewById(R.id.et_login_phone);
        etCode = (EditText) findViewById(R.id.et_login_code);
        findViewById(R.id.tv_login_code).setOnClickListener(this);
        findViewById(R.id.tv_login_submit).setOnClickListener(this);
        findViewById(R.id.tv_login_agreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The agreement link does not need a phone number, so it is handled before the phone
        // check.
        if (v.getId() == R.id.tv_login_agreement) {
            UIHelper.showWebPage(this, new WebEntity(getString(R.string.profile_agreement),
                    BaseUrlManager.getBaseUrl() + "agreement.html"));
            return;
        }
        // The phone is trimmed and checked first, because both the code request and the log-in
        // need it.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getString(R.string.profile_phone_hint));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // The code button sends only the phone number. The log-in below also adds the code.
        if (v.getId() == R.id.tv_login_code) {
            UserApi.sendPhoneCode(params, new ResponseCallback<BaseResponse<Void>>() {
                @Override
                public void handleResult(BaseResponse<Void> result) {
                    ToastUtil.showToast(getString(R.string.profile_code_sent));
                }
            }, TAG, false);
            return;
        }
        // An empty code is still sent, and the server's error answer reaches onError as a toast.
        params.put("code", etCode.getText().toString().trim());
        UserApi.login(params, new ResponseCallback<BaseResponse<UserEntity>>() {
            @Override
            public void handleResult(BaseResponse<UserEntity> result) {
                AccountModel account = AccountModel.getInstance();
                account.setLogin(true);
                // The token serves as the session id as well, and both must be in the cache before
                // the events are posted.
                account.setToken(result.data.getTokenId());
                account.setSessionId(account.getToken());
                account.writeToCache();
                EventBus.getDefault().post(new Author("0"));
                EventBus.getDefault().post(new Token(account.getToken()));
                // The page stays open until the cover check has answered.
                checkCover();
            }
        }, TAG);
    }

    /**
     * The answer's message is "1" when the device holds records that could cover the account's.
     */
    private void checkCover() {
        WomanCareApi.checkUser(new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> result) {
                // When the answer is "1", the dialog takes over closing the page. Otherwise the
                // page closes here.
                if (result.getMsg().equals("1")) {
                    UIHelper.showCoverDialog(LoginActivity.this);
                } else {
                    finish();
                }
            }
        }, TAG, true);
    }
}

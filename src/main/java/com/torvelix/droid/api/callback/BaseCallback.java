package com.torvelix.droid.api.callback;

import com.lzy.okgo.callback.Callback;
import com.torvelix.droid.helper.ToastUtil;

/**
 * A failed request shows its message as a toast.
 */
public abstract class BaseCallback implements Callback {
    @Override
    public void onError(Throwable error) {
        // Non-SUCCESS answers from ResponseCallback end up here as well, unless a subclass
        // overrides this method.
        ToastUtil.showToast(error.getMessage());
    }
}

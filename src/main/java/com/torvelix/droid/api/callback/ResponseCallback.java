package com.torvelix.droid.api.callback;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.request.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the body as the subclass's type argument T; an answer whose code is not SUCCESS goes to
 * onError as an ApiException with the server's message, and handleResult is not called.
 */
public abstract class ResponseCallback<T extends BaseResponse<?>> extends BaseCallback {

    public abstract void handleResult(T result);

    @Override
    public void onSuccess(String body) {
        // Reads T from the direct superclass. The callback must be declared as new
        // ResponseCallback<X>() { }, or this cast fails.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T response = GsonUtils.fromJson(body, type);
        // Checked before handleResult, so handleResult only ever sees SUCCESS answers.
        if (response.getCode() != BaseResponse.SUCCESS) {
            onError(new ApiException(response.getCode(), response.getMsg()));
            return;
        }
        handleResult(response);
    }
}

/*
 * Holds the login session as a process-wide singleton mirrored to a private file named by TAG.
 * getInstance loads the saved copy on first use, or else creates an empty one and saves it.
 * Setters change memory only, so callers must call writeToCache to persist a change. The class
 * uses Java serialization with no declared serialVersionUID, so changing its fields can make an
 * old file unreadable, and getInstance then starts from a fresh model.
 */
package com.torvelix.droid.model;

import com.torvelix.droid.helper.ObjectCache;

import java.io.Serializable;

/**
 * 账户信息
 */

public class AccountModel implements Serializable, Cloneable {
    public static final String TAG = "account_aurora";

    private int loginType;
    private String sessionId;
    private String token;
    private String uToken;
    private boolean isLogin = false;
    private String xy;

    /**
     * volatile lets the unsynchronized null check see a fully built instance.
     */
    private static volatile AccountModel instance;

    public static AccountModel getInstance() {
        if (instance == null) {
            synchronized (AccountModel.class) {
                // a thread that waited here takes the copy that the first one loaded
                AccountModel ret = instance != null ? instance : (AccountModel)ObjectCache.loadObject(TAG);
                if (ret == null) {
                    ret = new AccountModel();
                    ObjectCache.saveObject(TAG, ret);
                }
                instance = ret;
            }
        }
        return instance;
    }

    public void writeToCache() {
        ObjectCache.saveObject(TAG, this);
    }

    /**
     * reset and clearCache do the same thing: blank the fields, then overwrite the saved file.
     */
    public void reset() {
        clearData();
        ObjectCache.saveObject(TAG, this);
    }

    public void clearCache() {
        clearData();
        ObjectCache.saveObject(TAG, this);
    }

    /**
     * uToken is not cleared here, so it survives both reset and clearCache.
     */
    private void clearData() {
        loginType = 0;
        sessionId = "";
        token = "";
        isLogin = false;
        xy = "";
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getuToken() {
        return uToken;
    }

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getXy() {
        return xy;
    }

    public void setXy(String xy) {
        this.xy = xy;
    }
}

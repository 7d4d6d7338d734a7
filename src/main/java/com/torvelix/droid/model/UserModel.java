/*
 * Keeps the user type in a process-wide instance that is loaded once from ObjectCache under TAG.
 * When nothing is cached, a new empty instance (user type 0) is saved first. setUserType changes
 * only memory, so writeToCache must follow to persist the change.
 */
package com.torvelix.droid.model;

import com.torvelix.droid.helper.ObjectCache;

import java.io.Serializable;

/**
 * The user's type (stage), cached like UMModel.
 */
public class UserModel implements Serializable {
    public static final String TAG = "account_user";

    private int userType;

    private static UserModel instance;

    public static UserModel getInstance() {
        // The check runs again without the lock held, so two first callers can each load and
        // assign an instance.
        if (instance == null) {
            synchronized (UserModel.class) {
                UserModel ret = (UserModel) ObjectCache.loadObject(TAG);
                if (ret == null) {
                    ret = new UserModel();
                    // A fresh instance is saved at once, so later loads find an entry.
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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}

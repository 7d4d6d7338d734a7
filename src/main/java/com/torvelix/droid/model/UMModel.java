/*
 * Keeps a second persisted singleton, saved in its own TAG file, that holds uToken, horoscope and
 * a share entity. Setters change memory only, while writeToCache, reset and clearCache each
 * rewrite the file.
 */
package com.torvelix.droid.model;

import com.torvelix.droid.helper.ObjectCache;
import com.torvelix.droid.model.entity.ShareEntity;

import java.io.Serializable;

public class UMModel implements Serializable, Cloneable  {
    public static final String TAG = "account_mm";

    private String uToken;
    private String horoscope;
    /**
     * This field is serialized together with the model, so a save succeeds only if the ShareEntity
     * object graph is serializable; otherwise the write fails and ObjectCache swallows the error.
     */
    private ShareEntity share;

    private static volatile UMModel instance;

    /**
     * Same lazy load-or-create-and-save pattern as AccountModel.
     */
    public static UMModel getInstance() {
        if (instance == null) {
            synchronized (UMModel.class) {
                // A thread that was blocked on the lock reuses the instance the first thread
                // loaded.
                UMModel ret = instance != null ? instance : (UMModel)ObjectCache.loadObject(TAG);
                if (ret == null) {
                    ret = new UMModel();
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

    public void reset() {
        clearData();
        ObjectCache.saveObject(TAG, this);
    }

    public void clearCache() {
        clearData();
        ObjectCache.saveObject(TAG, this);
    }

    /**
     * Unlike in AccountModel, uToken is blanked here along with the other fields, and share
     * becomes null.
     */
    private void clearData() {
        uToken = "";
        horoscope = "";
        share = null;
    }

    public String getuToken() {
        return uToken;
    }

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }

    public String getHoroscope() {
        return horoscope;
    }

    public void setHoroscope(String horoscope) {
        this.horoscope = horoscope;
    }

    public ShareEntity getShare() {
        return share;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }
}

package com.torvelix.droid.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id made on first use and kept in the app's preferences: one per install.
 */
public class DeviceIdHelper {
    private static final String PREFS = "device";
    private static final String KEY = "device_id";

    private final Context context;

    public DeviceIdHelper(Context context) {
        this.context = context;
    }

    public UUID getDeviceId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        // Only the first call writes. apply() saves in the background, but later reads in this
        // process already see the value.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        // A stored value that is not UUID text makes fromString throw.
        return UUID.fromString(id);
    }
}

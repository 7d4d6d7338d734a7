package com.torvelix.droid;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.request.ApiRequest;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in and waits for answers that arrive on the main looper. */
public class TestSupport {
    /**
     * Shared by every test in the JVM. Access goes through the synchronized startBackend.
     */
    private static BackendServer server;

    /**
     * Once per JVM: the backend stand-in on a free port, and base_url pointed at it. Each test also
     * gets back what outlives a Robolectric test: butterknife's static click debouncer (left off by
     * a test that ends right after a click) and the event bus that still holds earlier tests' screens.
     */
    public static synchronized void startBackend() {
        if (server == null) {
            // Port 0 picks a free port. The server then lives for the rest of the JVM.
            server = BackendServer.start(0);
        }
        // Set on every call because other tests point base_url elsewhere or clear it.
        System.setProperty("base_url", "http://127.0.0.1:" + server.getPort() + "/");
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // These are private static fields read by reflection. If a library renames one, this
            // throws AssertionError.
            enabled.setBoolean(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With defaultInstance null, EventBus.getDefault() builds a new bus.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void waitUntil(String what, BooleanSupplier cond) {
        // Deadline of 10 seconds from the first check.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Callbacks are queued on the main looper. Without idling it, the condition could
            // never become true.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short sleep gives the network threads time between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Posts to the stand-in through the app's ApiRequest (as this device) and waits for the answer. */
    public static void call(String path, String... keyValues) {
        startBackend();
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        // An array, so the anonymous callback can set the flag.
        final boolean[] done = {false};
        ApiRequest.postJson(path, params, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> rsp) {
                done[0] = true;
            }
        }, "test", false);
        waitUntil(path, () -> done[0]);
    }
}

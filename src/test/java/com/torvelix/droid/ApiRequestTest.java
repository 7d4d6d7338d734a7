/*
 * Exercises how ApiRequest builds requests and handles their answers. Three tests point base_url
 * at a small recording HTTP server. It logs each request's URI, its token header and whether a
 * device_id header was present, then answers code 200. The other tests use the shared backend from
 * TestSupport or a port where nothing listens. The counting callback bumps results, and waitUntil
 * polls while idling the main looper until the expected count is reached. tearDown stops the
 * recorder, resets the account and clears base_url, so no test inherits another's server or login.
 */
package com.torvelix.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mengdie.womencare.R;
import com.mengdie.womencare.calendar.model.DayBean;
import com.sun.net.httpserver.HttpServer;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.request.ApiRequest;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.UserEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    /**
     * Synchronized because the HttpServer handler adds entries on its own dispatcher thread while
     * the test thread sorts and reads the list.
     */
    private final List<String> seen = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer recorder;
    private int results;

    /** A server that records each request as "uri token has-device-id" and answers success. */
    private void record() throws Exception {
        // Port 0 makes the OS pick a free port, and the second 0 asks for the default backlog.
        recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/", ex -> {
            // Each entry is the path with any query, then the token header value or the text null,
            // then true or false for the device_id header. The assertions compare these strings
            // exactly.
            seen.add(ex.getRequestURI() + " " + ex.getRequestHeaders().getFirst("token")
                    + " " + (ex.getRequestHeaders().getFirst("device_id") != null));
            byte[] body = "{\"code\":200,\"msg\":\"ok\"}".getBytes("UTF-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        recorder.start();
        // Requests reach this server only because base_url is set here. The trailing slash is what
        // relative paths such as "a" join onto, giving "/a".
        System.setProperty("base_url", "http://127.0.0.1:" + recorder.getAddress().getPort() + "/");
    }

    private ResponseCallback<BaseResponse<Void>> counting() {
        return new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> result) {
                results++;
            }
        };
    }

    @After
    public void tearDown() {
        if (recorder != null) recorder.stop(0);
        AccountModel.getInstance().reset();
        System.clearProperty("base_url");
    }

    @Test
    public void sessionIdOnlyWhenLoggedInWithOne() throws Exception {
        record();
        AccountModel account = AccountModel.getInstance();
        account.setSessionId("s1");
        // Three cases for session_id. Post "a" has a session id but is not logged in, and post "b"
        // is logged in with an empty id, so neither gets the parameter. Only "c", logged in with
        // "s1", gets ?session_id=s1.
        ApiRequest.post("a", counting(), null, false);
        account.setLogin(true);
        account.setSessionId("");
        ApiRequest.post("b", counting(), null, false);
        account.setSessionId("s1");
        ApiRequest.post("c", counting(), null, false);
        TestSupport.waitUntil("three answers", () -> results == 3);
        // The three posts run concurrently and may reach the server in any order, so the log is
        // sorted before the exact comparison.
        Collections.sort(seen);
        assertEquals("[/a null true, /b null true, /c?session_id=s1 null true]", seen.toString());
    }

    @Test
    public void pathJoinsTheBaseUrlWithOneSlash() throws Exception {
        record();
        // The expected "/womancare/..." path shows that base_url's trailing slash and the API path
        // meet in a single slash, not two.
        WomanCareApi.startLunaria(1, counting(), null, false);
        TestSupport.waitUntil("lunaria_start", () -> results == 1);
        assertEquals("[/womancare/record/lunaria_start null true]", seen.toString());
    }

    @Test
    public void tokenOnlyWithToken() throws Exception {
        record();
        AccountModel.getInstance().setToken("t1");
        ApiRequest.post("a", counting(), null, true);
        // Waiting after each post keeps the log in call order, so no sort is needed. Only the post
        // flagged true sends the token header; the second one logs null even though the account
        // still holds "t1".
        TestSupport.waitUntil("token request", () -> results == 1);
        ApiRequest.post("b", counting(), null, false);
        TestSupport.waitUntil("plain request", () -> results == 2);
        assertEquals("[/a t1 true, /b null true]", seen.toString());
    }

    @Test
    public void errorCodeShowsMessageAndSkipsResult() {
        // Against the shared backend while logged out, the answer carries an error code. The test
        // expects a toast with the server's message and no call to handleResult.
        TestSupport.startBackend();
        final List<UserEntity> got = new ArrayList<>();
        // not logged in: the server answers 401 with its message
        WomanCareApi.getUserAllInfo(new ResponseCallback<BaseResponse<UserEntity>>() {
            @Override
            public void handleResult(BaseResponse<UserEntity> result) {
                got.add(result.data);
            }
        }, null);
        TestSupport.waitUntil("toast", () -> ShadowToast.getLatestToast() != null);
        // The toast uses a custom view, so its text is read from tv_toast inside that view.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        assertEquals("请先登录", text.getText().toString());
        assertTrue(got.isEmpty());
    }

    @Test
    public void networkFailureShowsToast() {
        // Port 1 on localhost is used as an address with no listener, so the post fails to
        // connect. The test expects a toast and results left at 0.
        System.setProperty("base_url", "http://127.0.0.1:1/");
        ApiRequest.post("a", counting(), null, false);
        TestSupport.waitUntil("toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(0, results);
    }

    @Test
    public void handsResultTheNestedType() {
        TestSupport.startBackend();
        final List<List<DayBean>> got = new ArrayList<>();
        WomanCareApi.getCalendarIndex(2024, 5, new ResponseCallback<BaseResponse<List<DayBean>>>() {
            @Override
            public void handleResult(BaseResponse<List<DayBean>> result) {
                got.add(result.data);
            }
        }, null, false);
        TestSupport.waitUntil("get_index", () -> !got.isEmpty());
        assertFalse(got.get(0).isEmpty());
        DayBean first = got.get(0).get(0);
        assertNotNull(first.getUserType());
        assertTrue(first.getTimeStamp() > 0);
    }
}

/*
 * Calls, in a single test, the API methods not covered elsewhere, and checks each answer against
 * what earlier calls stored on the shared backend. Got keeps a callback's result, and its get
 * method polls until that result is set. done wraps a void call the same way, and map turns
 * alternating keys and values into parameters. The order matters: the user type is set before
 * deviceIdLogin reads it, a search is made before the history is read and cleared, and symptoms
 * are set before they are cleared.
 */
package com.torvelix.droid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.AdApi;
import com.torvelix.droid.api.service.CommonApi;
import com.torvelix.droid.api.service.UserApi;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.model.entity.AdEntity;
import com.torvelix.droid.model.entity.ArticlesEntity;
import com.torvelix.droid.model.entity.PicEntity;
import com.torvelix.droid.model.entity.SymptomBean;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.model.entity.UserTypeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The API calls that no screen makes answer from the stand-in with what its state holds. */
@RunWith(RobolectricTestRunner.class)
public class RemainingApiTest {

    /** Keeps the answer; get() waits for it. */
    static class Got<T extends BaseResponse<?>> extends ResponseCallback<T> {
        /**
         * Null means no answer yet. Because get only waits while this is null, a Got that is
         * reused must have answer cleared first, or get returns the previous reply at once.
         */
        T answer;

        @Override
        public void handleResult(T result) {
            answer = result;
        }

        T get() {
            TestSupport.waitUntil("the answer", () -> answer != null);
            return answer;
        }
    }

    /**
     * Arguments pair up as key then value, so an odd count reads past the end and throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private static void done(Consumer<Got<BaseResponse<Void>>> call) {
        Got<BaseResponse<Void>> got = new Got<BaseResponse<Void>>() {};
        call.accept(got);
        got.get();
    }

    @Test
    public void remainingCallsAnswerFromTheStandIn() throws Exception {
        TestSupport.startBackend();
        Got<BaseResponse<AdEntity>> ad = new Got<BaseResponse<AdEntity>>() {};
        AdApi.getAd(ad, "t");
        // The backend holds no ad, so the answer arrives with null data.
        assertNull(ad.get().data);

        done(g -> WomanCareApi.setUserInfo(map("user_type", "3"), g, "t", false));
        Got<BaseResponse<UserTypeEntity>> type = new Got<BaseResponse<UserTypeEntity>>() {};
        WomanCareApi.deviceIdLogin(type, "t");
        // deviceIdLogin reports the user type saved by the call just before: 3 in, 3 out.
        assertEquals(3, type.get().data.getUserType());

        Got<BaseResponse<UserEntity>> third = new Got<BaseResponse<UserEntity>>() {};
        // The third-party log-in stores the nickname and openid on a user record; both are read
        // back in the next assertion.
        UserApi.loginByThirdParty(map("platform", "qq", "openid", "o27", "nickname", "小Q"), third, "t");
        UserEntity user = third.get().data;
        assertEquals("小Q o27", user.getNickName() + " " + user.getQqId());
        // Cleared so that get waits for the token log-in's reply. The matching user id shows that
        // the token from the first reply logs back into that same account.
        third.answer = null;
        UserApi.loginByToken(map("token", user.getTokenId()), third, "t");
        assertEquals(user.getId(), third.get().data.getId());

        File png = File.createTempFile("pic", ".png");
        // A few arbitrary bytes are written to a temp .png file. The URL returned by the upload
        // must serve exactly these bytes back.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(png.toPath(), bytes);
        Got<BaseResponse<List<PicEntity>>> up = new Got<BaseResponse<List<PicEntity>>>() {};
        CommonApi.uploadFiles(Collections.singletonList(png), up, "t", false);
        String url = up.get().data.get(0).getImg();
        // A separate OkHttp client fetches the uploaded file directly, outside the app's request
        // code.
        assertArrayEquals(bytes, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());

        Got<BaseResponse<List<ArticlesEntity>>> found = new Got<BaseResponse<List<ArticlesEntity>>>() {};
        WomanCareApi.searchArticles("1", "备孕", found, "t", false);
        // The search also records its term, so the personal history then reads back exactly that
        // one term until clearSearch empties it.
        assertEquals("备孕前要做的准备", found.get().data.get(0).getTitle());
        Got<BaseResponse<List<String>>> words = new Got<BaseResponse<List<String>>>() {};
        WomanCareApi.getMySearch(words, "t", false);
        assertEquals("[备孕]", words.get().data.toString());
        done(g -> WomanCareApi.clearSearch(g, "t", false));
        words.answer = null;
        WomanCareApi.getMySearch(words, "t", false);
        assertEquals("[]", words.get().data.toString());
        words.answer = null;
        WomanCareApi.getHotSearch(words, "t", false);
        assertEquals("[痛经, 备孕, 产检, 月子]", words.get().data.toString());

        done(g -> WomanCareApi.setSick(map("time", "86400", "sick", "1,2"), g, "t", false));
        done(g -> WomanCareApi.clearSick(map("time", "86400"), g, "t", false));
        Got<BaseResponse<List<SymptomBean>>> sick = new Got<BaseResponse<List<SymptomBean>>>() {};
        WomanCareApi.getSickList(map("time", "86400"), sick, "t", false);
        // After clearSick for the same day, each symptom in the list must report isSelect 0. The
        // name is the assertion message, so a failure shows which symptom stayed selected.
        for (SymptomBean s : sick.get().data) {
            assertEquals(s.getName(), 0, s.getIsSelect());
        }
    }
}

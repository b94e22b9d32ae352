/*
 * Exercises the legacy request layer against the test backend through a fake screen that is
 * registered with the application under its key. HttpClient requests carry a method tag and the
 * screen's key. Replies arrive in notifyDataChanged, while refusals and network failures arrive in
 * handleErrorMessage. Each is unwrapped to its "body" object and appended to a list that the tests
 * poll. The upload test calls OkhttpUtil directly and checks its callback threads: parsing runs
 * off the main thread and the answer is delivered on it.
 */
package com.lx.competition.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.HttpClient;
import com.lx.competition.ui.fragment.base.LesvinContext;
import com.lx.competition.ui.fragment.base.LesvinHandler;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.ui.fragment.base.okhttp.CallBackUtil;
import com.lx.competition.ui.fragment.base.okhttp.OkhttpUtil;
import com.lx.competition.util.MassageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy request layer the news, club, wanPlus and guess screens rest on: HttpClient sends
 * through OkhttpUtil to the release hosts and hands the reply, tagged with its method, to the
 * registered screen on the main thread; refusals and failures reach it as errors.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyHttpTest {

    /** A screen as the legacy base classes register one: by its key, with its handler. */
    private static final class Screen implements LesvinContext {
        /**
         * Handler bound to this screen and returned by getRoyaHandler; the layer posts its results
         * to the screen through it.
         */
        final LesvinHandler handler = new LesvinHandler(this);
        final List<JSONObject> replies = new ArrayList<>();
        final List<JSONObject> errors = new ArrayList<>();
        /**
         * Counts cancelDialog calls; a successful request is expected to close exactly one dialog.
         */
        int dialogsClosed;

        @Override
        public int handleSuccessMessage(Message msg) {
            // Reply data is collected in notifyDataChanged, so this only checks that success
            // messages arrive on the main thread.
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            return 0;
        }

        @Override
        public int handleErrorMessage(Message msg) {
            // Error messages carry a JSONObject whose "body" is kept, so refusals and failures can
            // be inspected field by field.
            errors.add(((JSONObject) msg.obj).optJSONObject("body"));
            return 0;
        }

        @Override
        public void finishAll() {
        }

        @Override
        public Context getActivity() {
            // The screen has no activity, so the application is returned as its context.
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void cancelDialog() {
            dialogsClosed++;
        }

        @Override
        public String getActivityKey() {
            // as the legacy base classes do: the application registers a screen under toString()
            return toString();
        }

        @Override
        public LesvinHandler getRoyaHandler() {
            return handler;
        }

        @Override
        public void notifyDataChanged(JSONObject data) {
            replies.add(data.optJSONObject("body"));
        }
    }

    private Screen screen;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // The screen must be registered before any request so the layer can find it by key.
        // tearDown removes it so no screen is left over for the next test.
        screen = new Screen();
        LXApplication.getInstance().addLesvinContext(screen);
    }

    @After
    public void tearDown() {
        LXApplication.getInstance().removeLesvinContext(screen);
    }

    @Test
    public void aReplyReachesTheScreenOnTheMainThreadTaggedWithItsMethod() throws Exception {
        RequestParams params = new RequestParams();
        params.put("schedule_id", "2001");
        // The "EatChicken" tag is echoed back as body.method, which is how a screen tells its
        // replies apart.
        HttpClient.instances().postRequest("EatChicken", LXURL.URL_EatChicken, params, screen.getActivityKey());

        TestSupport.runUntil(() -> !screen.replies.isEmpty());
        JSONObject body = screen.replies.get(0);
        assertEquals("EatChicken", body.getString("method"));
        assertEquals("PUBG 积分赛 第1天", body.getJSONObject("data").getString("name"));
        // The successful reply closed exactly one dialog.
        assertEquals(1, screen.dialogsClosed);
        // the test host of the code is rewritten to the release host
        assertTrue(Backend.state().log.contains("POST contest-api.example/pubg/Schedule/detail"));
    }

    @Test
    public void aRefusalAndAnUnreachableServerReachTheScreenAsErrors() throws Exception {
        RequestParams params = new RequestParams();
        params.put("schedule_id", "9999");
        // Schedule 9999 is one the backend refuses, unlike 2001 above.
        HttpClient.instances().postRequest("EatChicken", LXURL.URL_EatChicken, params, screen.getActivityKey());
        TestSupport.runUntil(() -> !screen.errors.isEmpty());
        JSONObject refused = screen.errors.get(0);
        // The refusal reaches the screen with the server's own Success, ErrorCode and ErrorMsg
        // fields intact.
        assertEquals("false", refused.getString("Success"));
        assertEquals(500, refused.getInt("ErrorCode"));
        assertEquals("数据不存在", refused.getString("ErrorMsg"));

        // No backend is served at this address, so the request fails at the network. The layer
        // reports its generic server error message, tagged "Gone".
        HttpClient.instances().getRequest("Gone", "http://127.0.0.1:9/guess/Bets/getGold", new RequestParams(), screen.getActivityKey());
        TestSupport.runUntil(() -> screen.errors.size() == 2);
        JSONObject failed = screen.errors.get(1);
        assertEquals("Gone", failed.getString("method"));
        assertEquals("服务器请求异常！", failed.getString("ErrorMsg"));
        // Neither the refusal nor the failure produced a reply.
        assertTrue(screen.replies.isEmpty());
    }

    @Test
    public void anUploadAnswersItsCallbackOnTheMainThread() throws Exception {
        // A small temporary .png file to upload.
        File image = File.createTempFile("upload", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        final List<Object> answers = new ArrayList<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("name", "上传");
        // environment() resolves the upload path to its host, and the log check at the end
        // confirms which host it was.
        OkhttpUtil.okHttpUploadFile(MassageUtils.environment(LXURL.Club_Member_Upload), image, "file", "image", params, new CallBackUtil() {
            @Override
            public Object onParseResponse(Call call, Response response) {
                // Parsing runs on the worker thread, and its return value becomes the argument
                // passed to onResponse.
                assertTrue(Looper.myLooper() != Looper.getMainLooper());
                try {
                    return response.body().string();
                } catch (IOException e) {
                    // A body that cannot be read parses to null.
                    return null;
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                answers.add(e);
            }

            @Override
            public void onResponse(Object response) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                answers.add(response);
            }
        });

        TestSupport.runUntil(() -> !answers.isEmpty());
        assertTrue(String.valueOf(answers.get(0)), answers.get(0) instanceof String);
        // The reply's data array holds the uploaded file's URL as its first entry.
        String url = new JSONObject((String) answers.get(0)).getJSONArray("data").getString(0);
        assertNotNull(url);
        assertTrue(Backend.state().log.contains("POST bbs-api.example/upload"));
    }
}

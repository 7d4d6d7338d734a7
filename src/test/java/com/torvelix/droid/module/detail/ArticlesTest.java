/*
 * Drives the article screens end to end against the shared backend. open builds MainActivity and
 * switches to the article tab. It waits for three list items and the share data, clicks one, and
 * builds the detail activity from the started intent. login clicks a view that requires an account
 * and fills a phone number on the LoginActivity it starts. It then takes the verification code
 * from standard output and submits it. The controller is kept so that close can destroy the page
 * and reset the account after each test.
 */
package com.torvelix.droid.module.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.detail.activity.ArticlesDetailActivity;
import com.torvelix.droid.module.detail.fragment.ArticlesDetailFragemnt;
import com.torvelix.droid.module.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Scanner;

/** The article tab, an article's page, collecting, comments and replies, share, images. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    /**
     * Kept for close, which destroys it after every test. Each test must assign it, or close
     * throws NullPointerException.
     */
    private ActivityController<ArticlesDetailActivity> controller;
    private ArticlesDetailActivity page;

    @After
    public void close() {
        controller.destroy();
        AccountModel.getInstance().reset();
    }

    /** Opens the article at index from MainActivity's article tab and waits for its page and comments. */
    private void open(int index) {
        TestSupport.startBackend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_articles).performClick();
        // Waits for exactly three rows and for UMModel's share data, because the tests click rows
        // by index and some of them share.
        TestSupport.waitUntil("the articles", () -> main.findViewById(R.id.rv_articles_list) != null
                && ((ViewGroup) main.findViewById(R.id.rv_articles_list)).getChildCount() == 3
                && UMModel.getInstance().getShare() != null);
        ((ViewGroup) main.findViewById(R.id.rv_articles_list)).getChildAt(index).performClick();
        // getNextStartedActivity returns the intent that the row click recorded. Robolectric
        // records it instead of launching anything.
        controller = Robolectric.buildActivity(ArticlesDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        page = controller.get();
        // Both the web view's URL and the comment header must be loaded before a test starts
        // clicking on the page.
        TestSupport.waitUntil("the article", () -> url() != null && text(R.id.tv_detail_comment).startsWith("全部评论"));
    }

    private String url() {
        // The page URL is whatever the WebView was last told to load. Null means nothing has been
        // loaded yet.
        return shadowOf((WebView) page.findViewById(R.id.wv_detail_content)).getLastLoadedUrl();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private ViewGroup comments() {
        return (ViewGroup) page.findViewById(R.id.rv_comments_list);
    }

    private View comment(int index, int id) {
        return comments().getChildAt(index).findViewById(id);
    }

    /** Clicks a view of the article that needs a log-in and logs in on the page it opens. */
    private void login(int id, String phone) {
        page.findViewById(id).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        // System.out is swapped for a buffer only while the code is requested. It is restored in
        // finally, so a timeout does not leave output redirected for later tests.
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            login.findViewById(R.id.tv_login_code).performClick();
            TestSupport.waitUntil("the code", () -> console.toString().contains("verification code"));
        } finally {
            System.setOut(out);
        }
        ((EditText) login.findViewById(R.id.et_login_code)).setText(console.toString().replaceAll("(?s).*: (\\d+).*", "$1"));
        // Before this submit, the code field was filled with the digits after the last ": " in the
        // captured text. (?s) lets . cross line breaks, so "...verification code: 482913\n" yields
        // 482913.
        login.findViewById(R.id.tv_login_submit).performClick();
        // The caller relies on the account being logged in here before it repeats the click that
        // sent it to log in.
        TestSupport.waitUntil("the log-in", () -> AccountModel.getInstance().isLogin());
    }

    /** The dialog fragment shown under the tag, clicked on the view id. */
    private void click(String tag, int id) {
        // Idling first runs the pending fragment transaction, so findFragmentByTag can find the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag)).getView().findViewById(id).performClick();
    }

    /** Writes text into the reply dialog and sends it. */
    private void send(String text) {
        // As in click, idling lets the reply dialog's fragment attach before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(UIHelper.TYPE)).getView();
        ((EditText) dialog.findViewById(R.id.et_reply_content)).setText(text);
        dialog.findViewById(R.id.tv_reply_send).performClick();
    }

    @Test
    public void listOpensTheArticlePage() throws Exception {
        open(1);
        // Index 1 is the second list item, served at /article/2.html. Its HTML is fetched straight
        // from that URL and must contain the same text that the share test expects before the URL.
        assertTrue(url().endsWith("/article/2.html"));
        try (Scanner html = new Scanner(new URL(url()).openStream(), "UTF-8")) {
            assertTrue(html.useDelimiter("\\A").next().contains("备孕前要做的准备"));
        }
        assertEquals("全部评论", text(R.id.tv_detail_comment));
        // With no comments yet, the header shows no count and tv_articles_reply stays GONE.
        assertEquals(View.GONE, page.findViewById(R.id.tv_articles_reply).getVisibility());
    }

    @Test
    public void collectAndLikeAComment() {
        open(0);
        // A click on collect while logged out opens the log-in page. Only the click after logging
        // in collects, and the selected state changes after the wait, not at once.
        login(R.id.iv_articles_collect, "13900000022");
        page.findViewById(R.id.iv_articles_collect).performClick();
        TestSupport.waitUntil("the collect", () -> page.findViewById(R.id.iv_articles_collect).isSelected());
        page.findViewById(R.id.iv_articles_collect).performClick();
        TestSupport.waitUntil("the un-collect", () -> !page.findViewById(R.id.iv_articles_collect).isSelected());

        page.findViewById(R.id.tv_detail_edit).performClick();
        send("写得好");
        TestSupport.waitUntil("the comment", () -> comments().getChildCount() == 1);
        // Once a comment exists, the header gains a count in brackets, here (1).
        assertEquals("全部评论(1)", text(R.id.tv_detail_comment));
        comment(0, R.id.tv_reply_like_num).performClick();
        TestSupport.waitUntil("the like", () -> comment(0, R.id.tv_reply_like_num).isSelected());
        assertEquals("1", ((TextView) comment(0, R.id.tv_reply_like_num)).getText().toString());
        comment(0, R.id.tv_reply_like_num).performClick();
        TestSupport.waitUntil("the unlike", () -> !comment(0, R.id.tv_reply_like_num).isSelected());

        // Resetting logs the first user out, so the log-in through the comment box creates a
        // second account. That user's like must show as selected even though the first user
        // removed theirs.
        AccountModel.getInstance().reset();
        login(R.id.tv_detail_edit, "13900000122");
        comment(0, R.id.tv_reply_like_num).performClick();
        TestSupport.waitUntil("the other user's like", () -> comment(0, R.id.tv_reply_like_num).isSelected());
        comment(0, R.id.iv_reply).performClick();
        send("同意");
        TestSupport.waitUntil("the reply", () -> replies().getChildCount() == 1);
        // A reply reads as the author's name, the reply text after a full-width colon. Here the
        // name ends in the phone number's last four digits, 0122.
        assertEquals("用户0122：同意", ((TextView) replies().getChildAt(0)).getText().toString());
    }

    @Test
    public void commentReplyAndDeleteOwn() {
        open(2);
        login(R.id.tv_detail_edit, "13900000023");
        page.findViewById(R.id.tv_detail_edit).performClick();
        send("第一条");
        TestSupport.waitUntil("the comment", () -> comments().getChildCount() == 1);
        comment(0, R.id.iv_reply).performClick();
        // On one's own comment the reply icon opens the UIHelper.CDEL dialog instead of the reply
        // box, so reply is picked there first. On another user's comment the reply box opens
        // directly.
        click(UIHelper.CDEL, R.id.tv_comment_reply);
        send("回复一下");
        TestSupport.waitUntil("the reply", () -> replies().getChildCount() == 1);
        assertEquals("用户0023：回复一下", ((TextView) replies().getChildAt(0)).getText().toString());
        // The comment's reply counter follows along and reads one reply.
        assertEquals("1条回复", ((TextView) comment(0, R.id.tv_reply_num)).getText().toString());

        comment(0, R.id.tv_reply_num).performClick();
        TestSupport.waitUntil("the reply page", () -> page.findViewById(R.id.rv_reply_detail) != null);
        View detail = ((ViewGroup) page.findViewById(R.id.rv_reply_detail)).getChildAt(0);
        assertEquals("第一条", ((TextView) detail.findViewById(R.id.tv_reply_content)).getText().toString());
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.ll_reply_list)).getChildCount());
        // Back goes through onKeyDown to close the reply page. Idling lets the comment list show
        // again before replies() reads it.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        // A click on one's own reply also opens the delete dialog. The reply is deleted before the
        // comment, and the header then returns to no count.
        replies().getChildAt(0).performClick();
        click(UIHelper.CDEL, R.id.tv_comment_delete);
        TestSupport.waitUntil("the reply deleted", () -> replies().getChildCount() == 0);
        comment(0, R.id.iv_reply).performClick();
        click(UIHelper.CDEL, R.id.tv_comment_delete);
        TestSupport.waitUntil("the comment deleted", () -> comments().getChildCount() == 0);
        assertEquals("全部评论", text(R.id.tv_detail_comment));
    }

    private ViewGroup replies() {
        return (ViewGroup) comment(0, R.id.ll_reply_list);
    }

    @Test
    public void shareThroughThePickedPlatform() {
        open(1);
        page.findViewById(R.id.fl_title_right).performClick();
        click(UIHelper.TYPE, R.id.tv_share_qq);
        // The started intent wraps another intent in EXTRA_INTENT, whose text is the title, a
        // newline and the page URL.
        Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("备孕前要做的准备\n" + url(), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
    }

    @Test
    public void collectAndShareBeforeTheDetailHasLoaded() {
        TestSupport.startBackend();
        AccountModel.getInstance().setLogin(true);
        // startBackend runs first for its per-test resets, then base_url is moved to port 1 so the
        // detail load fails and the page never gets an article.
        System.setProperty("base_url", "http://127.0.0.1:1/");
        // The page is built straight from an intent carrying article id "2", without going through
        // the list.
        controller = Robolectric.buildActivity(ArticlesDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ArticlesDetailActivity.class).putExtra(UIHelper.ID, "2")).setup();
        page = controller.get();
        page.findViewById(R.id.iv_articles_collect).performClick();
        page.findViewById(R.id.fl_title_right).performClick();
        click(UIHelper.TYPE, R.id.tv_share_qq);
        // Without loaded detail, both collect and share must do nothing even though the user is
        // logged in: collect stays unselected and no activity is started.
        assertFalse(page.findViewById(R.id.iv_articles_collect).isSelected());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void pageImageOpensTheViewer() {
        open(1);
        // The image list is comma-separated with a trailing comma and built from the page URL.
        // split(",")[1] picks the second image, so the viewer must show "2/2". ImageJsInterface is
        // an inner class, so it is created on the fragment instance with .new.
        String images = url().replace("article/2.html", "img/art2.png,") + url().replace("article/2.html", "img/art3.png,");
        ((ArticlesDetailFragemnt) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .new ImageJsInterface().openImage(images, images.split(",")[1]);
        Activity viewer = Robolectric.buildActivity(ImagePagerActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The viewer's counter is read as the second child of its content root.
        ViewGroup root = (ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("2/2", ((TextView) root.getChildAt(1)).getText().toString());
    }
}

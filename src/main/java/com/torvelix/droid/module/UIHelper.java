/*
 * Central place where screens open one another. Static methods either build an Intent for a target
 * activity and start it from the caller, or create a dialog fragment through its newInstance
 * factory and show it on the caller's support FragmentManager. Each dialog method first looks up a
 * fragment under a fixed tag and shows a new one only when none is found, so dialogs sharing a tag
 * do not stack. Most dialogs share the TYPE tag, the add-love and withe dialogs share ADD, and the
 * comment-delete dialog uses CDEL.
 */
package com.torvelix.droid.module;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torvelix.droid.ActivityStack;
import com.torvelix.droid.constant.PageType;
import com.torvelix.droid.model.entity.CEvent;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.account.dialog.CoverDialogFragment;
import com.torvelix.droid.module.analyze.activity.AnalyzeActivity;
import com.torvelix.droid.module.detail.dialog.CommentDialogFragment;
import com.torvelix.droid.module.detail.dialog.ReplyDialogFragment;
import com.torvelix.droid.module.home.dialog.AddLoveDialogFragment;
import com.torvelix.droid.module.home.dialog.CacheDialogFragment;
import com.torvelix.droid.module.home.dialog.LoveDialogFragment;
import com.torvelix.droid.module.home.dialog.LovesDialogFragment;
import com.torvelix.droid.module.home.dialog.SymptomDialogFragment;
import com.torvelix.droid.module.home.dialog.WenDialogFragment;
import com.torvelix.droid.module.home.dialog.WitheDialogFragment;
import com.torvelix.droid.module.home.dialog.ZhongDialogFragment;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.pre.activity.MomActivity;
import com.torvelix.droid.module.pre.activity.PeriodActivity;
import com.torvelix.droid.module.pre.activity.PreActivity;
import com.torvelix.droid.module.pre.activity.PregnancyActivity;
import com.torvelix.droid.module.user.activity.ProfileActivity;
import com.torvelix.droid.module.user.dialog.BBDialogFragment;
import com.torvelix.droid.module.user.dialog.DayDialogFragment;
import com.torvelix.droid.module.user.dialog.HeightDialogFragment;
import com.torvelix.droid.module.user.dialog.MarriageDialogFragment;
import com.torvelix.droid.module.user.dialog.RemindDialogFragment;
import com.torvelix.droid.module.user.dialog.ShareDialogFragment;
import com.torvelix.droid.module.web.activity.WebViewActivity;

/**
 * Holds no state, and every member is static, so callers use it without creating an instance.
 */
public class UIHelper {
    /**
     * Fragment tag shared by most dialog methods below. While any fragment tagged type is
     * attached, each of those methods shows nothing, even for a different dialog class. For
     * example, with the share dialog open, showCacheDialog returns without showing the cache
     * dialog.
     */
    public static final String TYPE="type";
    /**
     * Separate tag for the add-love and withe dialogs, so either can open while a TYPE-tagged
     * dialog is attached, but the two cannot be attached together.
     */
    public static final String ADD="ADD";
    /**
     * Tag used only by the comment-delete dialog, which keeps it independent of the TYPE and ADD
     * dialogs.
     */
    public static final String CDEL="comment_delete";
    public static final String REPLY_USER="reply_user";
    public static final String ARTICLES_ID="articles_id";
    public static final String COMMENT_ID="comment_id";
    /**
     * Also the extra key under which goPeriodPage passes its content string to PeriodActivity.
     */
    public static final String CONTENT="content";
    public static final String HISTORY_TIME="history_time";
    public static final String DAY="day";
    public static final String NAME="name";
    public static final String ID="id";
    public static final String WEBVIEW="webview";
    public static final String JUMP_TYPE="jump_type";
    //---------------------------跳转页面--------------------------------------------------
    public static void goLoginPage(Activity activity){
        // Starts the login screen without finishing the caller, so the caller stays on the back
        // stack beneath it.
        Intent intent=new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    public static void goPrePage(Activity activity){
        Intent intent=new Intent(activity, PreActivity.class);
        activity.startActivity(intent);
        // Finishing the caller after starting PreActivity removes it from the back stack, so
        // pressing back on the new page does not return here.
        activity.finish();
    }

    public static void goMomPage(Activity activity){
        Intent intent=new Intent(activity, MomActivity.class);
        activity.startActivity(intent);
    }

    public static void goPeriodPage(Activity activity, String content){
        Intent intent=new Intent(activity, PeriodActivity.class);
        // The content string travels as an extra under the key content, and a null string is
        // stored as null.
        intent.putExtra(CONTENT, content);
        activity.startActivity(intent);
    }

    public static void goPregnancyPage(Activity activity){
        Intent intent=new Intent(activity, PregnancyActivity.class);
        activity.startActivity(intent);
    }

    public static void goMainPage(Activity activity){
        Intent intent=new Intent(activity, MainActivity.class);
        ActivityStack.getInstance().finishTopActivity();
        activity.startActivity(intent);
        activity.finish();
        // Passing 0 for both enter and exit animations switches to MainActivity with no
        // transition; this call has to come right after startActivity and finish to take effect.
        activity.overridePendingTransition(0, 0);
    }
    /**
     * AnalyzeActivity.newIntent builds the intent, including how pageType is stored; this overload
     * passes no content.
     */
    public static void showAnalyzePage(Activity activity, PageType pageType){
        activity.startActivity(AnalyzeActivity.newIntent(activity, pageType));
    }
    /**
     * Same as the overload above, but also hands content to AnalyzeActivity.newIntent.
     */
    public static void showAnalyzePage(Activity activity, PageType pageType, String content){
        activity.startActivity(AnalyzeActivity.newIntent(activity, pageType, content));
    }
    /**
     * ProfileActivity.newIntent builds the intent; the three overloads differ only in how many of
     * pageType, content and birth they forward.
     */
    public static void goProfilePage(Activity activity, PageType pageType){
       activity.startActivity(ProfileActivity.newIntent(activity, pageType));
    }
    public static void goProfilePage(Activity activity, PageType pageType, String content){
        activity.startActivity(ProfileActivity.newIntent(activity, pageType, content));
    }
    /**
     * birth is a long, forwarded unchanged to ProfileActivity.newIntent together with content.
     */
    public static void goProfilePage(Activity activity, PageType pageType, String content, long birth){
        activity.startActivity(ProfileActivity.newIntent(activity, pageType, content, birth));
    }

    //---------------------------跳转Dialog--------------------------------------------------
    /**
     * 缓存提示Dialog
     * @param activity
     */
    public static void showCacheDialog(FragmentActivity activity){
        // Each dialog method reads the support FragmentManager, which is why these methods take a
        // FragmentActivity rather than a plain Activity.
        FragmentManager fm=activity.getSupportFragmentManager();
        // findFragmentByTag returns null when nothing tagged type is attached, and only then is a
        // fresh dialog created, so a second tap while one is showing does nothing.
        if(fm.findFragmentByTag(TYPE)==null)
            CacheDialogFragment.newInstance().show(fm, TYPE);
    }

    /**
     * 分享Dialog
     * @param activity
     */
    public static void showShareDialog(FragmentActivity activity){
        FragmentManager fm=activity.getSupportFragmentManager();
        // Same guard as the cache dialog: an open cache dialog, or any other TYPE-tagged dialog,
        // blocks the share dialog.
        if(fm.findFragmentByTag(TYPE)==null)
            ShareDialogFragment.newInstance().show(fm, TYPE);
    }

    /**
     * 所有疾病计算弹层提示
     * @param activity
     */
    public static void showLoveDialog(FragmentActivity activity,String type){
        FragmentManager fm=activity.getSupportFragmentManager();
        // The type string goes to LoveDialogFragment.newInstance, but the guard checks the shared
        // TYPE tag, not the type argument, so two different love types cannot be attached at once.
        if(fm.findFragmentByTag(TYPE)==null)
            LoveDialogFragment.newInstance(type).show(fm, TYPE);
    }

    /**
     * Like showLoveDialog, but forwards a history time string to LovesDialogFragment instead of a
     * type.
     */
    public static void showLovesDialog(FragmentActivity activity,String historyTime){
        FragmentManager fm=activity.getSupportFragmentManager();
        if(fm.findFragmentByTag(TYPE)==null)
            LovesDialogFragment.newInstance(historyTime).show(fm, TYPE);
    }

    /**
     * 增加身高体重孕周选择弹层
     * @param activity
     */
    public static void showAddLovesDialog(FragmentActivity activity, String type){
        FragmentManager fm=activity.getSupportFragmentManager();
        // Checks the ADD tag instead of TYPE, so this picker can open while a TYPE-tagged dialog,
        // such as the loves dialog, is attached.
        if(fm.findFragmentByTag(ADD)==null)
            AddLoveDialogFragment.newInstance(type).show(fm, ADD);
    }

    /**
     * 预测撤标注义提示
     * @param activity
     * @param content
     */
    public static void showWitheDialog(FragmentActivity activity, String content){
        FragmentManager fm=activity.getSupportFragmentManager();
        // Shares the ADD tag with the add-love picker, so this call shows nothing while that
        // picker is attached.
        if(fm.findFragmentByTag(ADD)==null)
            WitheDialogFragment.newInstance(content).show(fm, ADD);
    }

    /**
     * 问诊卡弹层
     * @param activity
     * @param content
     */
    public static void showWenDialog(FragmentActivity activity, String content){
        FragmentManager fm=activity.getSupportFragmentManager();
        // The content string is passed unchanged to WenDialogFragment.newInstance.
        if(fm.findFragmentByTag(TYPE)==null)
            WenDialogFragment.newInstance(content).show(fm, TYPE);
    }
    /**
     * 重要提示弹层
     * @param activity
     * @param content
     */
    public static void showZhongDialog(FragmentActivity activity, String content){
        FragmentManager fm=activity.getSupportFragmentManager();
        if(fm.findFragmentByTag(TYPE)==null)
            ZhongDialogFragment.newInstance(content).show(fm, TYPE);
    }

    /**
     * 显示评论弹层
     * @param activity
     * @param type
     * @param articleId
     * @param commentId
     * @param replyUser
     * @param name
     */
    public static void showReplyDialog(FragmentActivity activity, String type, String articleId, String commentId, String replyUser, String name){
        FragmentManager fm=activity.getSupportFragmentManager();
        // All five strings go into ReplyDialogFragment.newInstance in this order, and since each
        // is a String, swapped arguments would still compile.
        if(fm.findFragmentByTag(TYPE)==null)
            ReplyDialogFragment.newInstance(type,articleId,commentId,replyUser,name).show(fm, TYPE);
    }

    /**
     * 显示症状弹层
     * @param activity
     */
    public static void showSymptomDialog(FragmentActivity activity, String type,String historyTime){
        FragmentManager fm=activity.getSupportFragmentManager();
        // Forwards both type and historyTime to SymptomDialogFragment under the shared TYPE tag.
        if(fm.findFragmentByTag(TYPE)==null)
            SymptomDialogFragment.newInstance(type,historyTime).show(fm, TYPE);
    }

    /**
     * 显示封面上传弹层
     */
    public static void showCoverDialog(FragmentActivity activity){
        FragmentManager fm=activity.getSupportFragmentManager();
        if(fm.findFragmentByTag(TYPE)==null)
            CoverDialogFragment.newInstance().show(fm, TYPE);
    }

    /**
     * 显示婚姻状况弹层
     */
    public static void showMarriageDialog(FragmentActivity activity){
        FragmentManager fm=activity.getSupportFragmentManager();
        if(fm.findFragmentByTag(TYPE)==null)
            MarriageDialogFragment.newInstance().show(fm, TYPE);
    }

    /**
     * 显示身高体重弹层
     */
    public static void showHeightDialog(FragmentActivity activity, String type){
        FragmentManager fm=activity.getSupportFragmentManager();
        // The type string is handed to HeightDialogFragment.newInstance, and the guard ignores it,
        // as in the other TYPE dialogs.
        if(fm.findFragmentByTag(TYPE)==null)
            HeightDialogFragment.newInstance(type).show(fm, TYPE);
    }

    /**
     * 显示第一次经期弹层
     */
    public static void showPeriodDialog(FragmentActivity activity, String type){
        FragmentManager fm=activity.getSupportFragmentManager();
        // Without a value, DayDialogFragment.newInstance receives only the type.
        if(fm.findFragmentByTag(TYPE)==null)
            DayDialogFragment.newInstance(type).show(fm, TYPE);
    }

    /**
     * Overload that also forwards value; both overloads use the TYPE tag, so only one period
     * dialog can be attached at a time.
     */
    public static void showPeriodDialog(FragmentActivity activity, String type, String value){
        FragmentManager fm=activity.getSupportFragmentManager();
        if(fm.findFragmentByTag(TYPE)==null)
            DayDialogFragment.newInstance(type, value).show(fm, TYPE);
    }

    /**
     * Takes no arguments, so BBDialogFragment is built with its no-argument factory.
     */
    public static void showBbDialog(FragmentActivity activity){
        FragmentManager fm=activity.getSupportFragmentManager();
        if(fm.findFragmentByTag(TYPE)==null)
            BBDialogFragment.newInstance().show(fm, TYPE);
    }
    public static void showRemindDialog(FragmentActivity activity,String type){
        FragmentManager fm=activity.getSupportFragmentManager();
        // The type string is forwarded to RemindDialogFragment.newInstance under the shared TYPE
        // tag.
        if(fm.findFragmentByTag(TYPE)==null)
            RemindDialogFragment.newInstance(type).show(fm, TYPE);
    }

    /**
     * 评论删除弹层
     * @param activity
     * @param type
     */
    public static void showCDelDialog(FragmentActivity activity, String type,CEvent event){
        FragmentManager fm=activity.getSupportFragmentManager();
        // Uses its own CDEL tag, so a delete dialog can appear while a TYPE or ADD dialog is
        // attached; the CEvent is passed to the fragment along with the type.
        if(fm.findFragmentByTag(CDEL)==null)
            CommentDialogFragment.newInstance(type,event).show(fm, CDEL);
    }
    /**
     * Request code passed to startActivityForResult; the calling activity identifies the picker's
     * result in onActivityResult by matching requestCode against 1.
     */
    public static final int QUESTIONS_ADD_IMG =1;//问答提问发布图片
    /**
     * 问答上传图片
     * @param activity
     */
    public static void addImgQuestions(Activity activity){
        // Opens the image picker's grid screen with no extras; any picked images return to the
        // caller's onActivityResult rather than to this helper.
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, QUESTIONS_ADD_IMG);
    }
    public static void showWebPage(Activity activity, WebEntity e){
        // WebViewActivity.newIntent decides how the WebEntity is packed into the intent, and this
        // method only starts the activity.
        Intent intent = WebViewActivity.newIntent(activity, e);
        activity.startActivity(intent);
    }
}

/*
 * Shows one article. Its body loads in a WebView from the URL that the detail request returns, and
 * its comments fill a RecyclerView below it, both inside one NestedScrollView with a bottom bar
 * for collecting, jumping to comments and writing. initView starts both requests. Each write
 * (comment like, collect, post, delete) ends by requesting the comments or the detail again, so
 * the screen is rebuilt from the server's answer and never patched locally. Dialog results and
 * share choices arrive as EventBus events handled on the main thread. After each page load an
 * injected script makes larger images open in a full-screen pager when tapped.
 */
package com.torvelix.droid.module.detail.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.EventPayload;
import com.torvelix.droid.event.EventText;
import com.torvelix.droid.event.Owner;
import com.torvelix.droid.event.ReplyPositionEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.CEvent;
import com.torvelix.droid.model.entity.CommentEntity;
import com.torvelix.droid.model.entity.DetailEntity;
import com.torvelix.droid.model.entity.ReplyEntity;
import com.torvelix.droid.model.entity.ReplysEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.adapter.ReplyAdapter;
import com.torvelix.droid.util.Logger;
import com.torvelix.droid.helper.ToastUtil;
import com.mengdie.womencare.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * detail, shareAction and the contents of replyList are filled by network callbacks. replyList is
 * the same list object that ReplyAdapter holds, so it is always cleared and refilled in place,
 * never reassigned.
 */
public class ArticlesDetailFragemnt extends BaseTitleFragment {
    @BindView(R.id.wv_detail_content)
    WebView mWvDetailContent;
    @BindView(R.id.rv_comments_list)
    RecyclerView mRvCommentsList;
    @BindView(R.id.iv_articles_collect)
    ImageView mIvArticlesCollect;
    @BindView(R.id.iv_articles_like)
    ImageView mIvArticlesLike;
    @BindView(R.id.iv_articles_reply)
    ImageView mIvArticlesReply;
    @BindView(R.id.tv_articles_reply)
    TextView mTvArticlesReply;
    @BindView(R.id.nsv_detail_all)
    NestedScrollView mNsvDetailAll;
    @BindView(R.id.ll_detail_bottom)
    LinearLayout mLlDetailBottom;
    @BindView(R.id.tv_detail_edit)
    TextView mTvDetailEdit;
    @BindView(R.id.tv_detail_comment)
    TextView mTvCommentNum;
    private ReplyAdapter replyAdapter;

    private String articleId;
    /**
     * Sent as the type parameter of every comment-list request. Nothing in this class reassigns
     * it, so each reload asks for the same kind of list.
     */
    private String commentType = "like";
    private DetailEntity detail;
    /**
     * Stays null until showDetail runs with a share configuration available from UMModel.
     */
    private ShareAction shareAction;
    private List<ReplyEntity> replyList = new ArrayList<>();
    /**
     * True between a tap on the comment icon that focuses the bottom bar and the next scroll or
     * second tap.
     */
    private boolean bottomFocused = false;
    /**
     * Both positions stay -1 until the first ReplyPositionEvent, which records the nested reply
     * that was tapped.
     */
    private int childPosition = -1;
    private int groupPosition = -1;

    /**
     * The id is stored under "id" and read back in onCreate. Without arguments articleId stays
     * null, and each request then puts null as art_id.
     */
    public static ArticlesDetailFragemnt newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        ArticlesDetailFragemnt fragment = new ArticlesDetailFragemnt();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (EmptyUtils.isNotEmpty(getArguments())) {
            articleId = getArguments().getString("id");
        }
        // Paired with unregister in onDestroy. The two must stay balanced so events stop reaching
        // this fragment once it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clients are detached first so no callbacks fire during teardown, and a blank page
        // replaces the content. The view is removed from its parent before destroy(). Nulling the
        // field makes the null checks here and in injectImageScript skip later work.
        if (mWvDetailContent != null) {
            mWvDetailContent.setWebViewClient(null);
            mWvDetailContent.setWebChromeClient(null);
            mWvDetailContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvDetailContent.clearHistory();
            ((ViewGroup) mWvDetailContent.getParent()).removeView(mWvDetailContent);
            mWvDetailContent.destroy();
            mWvDetailContent = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_articles_detail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The share icon only opens the share dialog. The actual share runs when an Owner event
        // arrives.
        setTitle("文章详情")
                .setRightIcon(R.mipmap.title_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.showShareDialog(getActivity());
                    }
                });
        // The adapter receives the replyList reference, so the in-place refills in showComments
        // reach it.
        replyAdapter = new ReplyAdapter(replyList, articleId);
        // The list never takes focus and does not scroll on its own. It moves only with the outer
        // NestedScrollView that holds both the page and the comments.
        mRvCommentsList.setFocusable(false);
        mRvCommentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCommentsList.setAdapter(replyAdapter);
        mRvCommentsList.setNestedScrollingEnabled(false);
        mRvCommentsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // position indexes replyList directly. This is valid because the adapter shows
                // that same list.
                final ReplyEntity replyEntity = replyList.get(position);
                switch (view.getId()) {
                    // Both this view and ll_reply_all behave the same way. On the user's own
                    // comment they open the delete dialog; on any other comment they open a reply
                    // dialog aimed at that comment's id and author. A logged-out user goes to the
                    // login page.
                    case R.id.iv_reply:
                        if (AccountModel.getInstance().isLogin()) {
                            if (replyEntity.getIsMine() != 1) {
                                UIHelper.showReplyDialog(getActivity(), "1", articleId, replyEntity.getId() + "", replyEntity.getUid() + "", replyEntity.getName());
                            } else {
                                // The CEvent type is "2" here and "1" for nested replies in the
                                // ReplyPositionEvent handler. The EventPayload handler uses that
                                // type to choose which id it sends for deletion. This comment's id
                                // fills both id slots.
                                UIHelper.showCDelDialog(getActivity(), "1", new CEvent("2", articleId, replyEntity.getId() + "", replyEntity.getId() + "", replyEntity.getUid() + "", replyEntity.getName()));
                            }
                        } else {
                            UIHelper.goLoginPage(getActivity());
                        }
                        break;
                    case R.id.ll_reply_all:
                        if (AccountModel.getInstance().isLogin()) {
                            if (replyEntity.getIsMine() != 1) {
                                UIHelper.showReplyDialog(getActivity(), "1", articleId, replyEntity.getId() + "", replyEntity.getUid() + "", replyEntity.getName());
                            } else {
                                UIHelper.showCDelDialog(getActivity(), "1", new CEvent("2", articleId, replyEntity.getId() + "", replyEntity.getId() + "", replyEntity.getUid() + "", replyEntity.getName()));
                            }
                        } else {
                            UIHelper.goLoginPage(getActivity());
                        }
                        break;
                    case R.id.tv_reply_num:
                        // Opens the full reply thread for the tapped top-level comment.
                        startFragment(ReplyDetailFragment.newInstance("", articleId, replyList.get(position)));
                        break;
                    case R.id.tv_reply_like_num:
                        if (AccountModel.getInstance().isLogin()) {
                            // Works as a toggle: isLike 1 sends "0" and anything else sends "1".
                            // The refreshed like state comes from the comment reload in
                            // likeComment's callback.
                            if (replyList.get(position).getIsLike() == 1) {
                                likeComment("0", replyEntity.getId() + "");
                            } else {
                                likeComment("1", replyEntity.getId() + "");
                            }
                        } else {
                            UIHelper.goLoginPage(getActivity());
                        }
                        break;
                }
            }
        });
        mNsvDetailAll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                }
                // Any scroll after the comment icon has focused the bottom bar releases that focus
                // and makes the bar unfocusable again. The next tap on the icon then focuses the
                // bar instead of scrolling to the top.
                if (bottomFocused) {
                    bottomFocused = false;
                    mLlDetailBottom.clearFocus();
                    mLlDetailBottom.setFocusable(false);
                    mLlDetailBottom.setFocusableInTouchMode(false);
                }
            }
        });
        // The two requests are independent and may answer in either order. Their results share
        // only mTvArticlesReply: showDetail sets its text and showComments sets its visibility.
        loadDetail();
        loadComments(commentType);
    }


    /**
     * Also called after every collect toggle, so the collect icon and the comment count come from
     * the server.
     */
    private void loadDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("art_id", articleId);
        WomanCareApi.getArticleDetail(map, new ResponseCallback<BaseResponse<DetailEntity>>() {
            @Override
            public void handleResult(BaseResponse<DetailEntity> response) {
                showDetail(response.data);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Each call repeats the WebView setup, reloads the page URL and rebuilds shareAction. A
     * collect toggle therefore also reloads the page.
     */
    private void showDetail(DetailEntity detailEntity) {
        initWebView();
        detail = detailEntity;
        mWvDetailContent.loadUrl(detail.getUrl());
        // The selected state of the collect icon mirrors isCollect, where 1 means selected.
        if (detail.getIsCollect() == 1) {
            mIvArticlesCollect.setSelected(true);
        } else {
            mIvArticlesCollect.setSelected(false);
        }
        mTvArticlesReply.setText(detail.getCommentNum() + "");
        // A share is prepared only when UMModel has a share configuration. It takes the article
        // URL, title and content, and adds the thumbnail only when the configured image is
        // non-empty.
        ShareEntity share = UMModel.getInstance().getShare();
        if (share != null) {
            UMImage umImage = new UMImage(getActivity(), share.getImage());
            shareAction = new ShareAction(getActivity());
            UMWeb web = new UMWeb(detail.getUrl());
            web.setTitle(detail.getTitle());
            if (EmptyUtils.isNotEmpty(share.getImage())) {
                web.setThumb(umImage);
            }
            web.setDescription(detail.getContent());
            shareAction.withMedia(web);
            shareAction.setCallback(shareListener);
        }
    }


    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings webSettings = mWvDetailContent.getSettings();
        // JavaScript must be on for the injected image script and for the imageListener interface.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Appends a fixed marker to the default user agent string, so each page request carries
        // it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "(MDAPP|PAOTUI)");
        // On KitKat and later, images load automatically; on older releases automatic loading is
        // turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWvDetailContent.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWvDetailContent.getSettings().setLoadsImagesAutomatically(false);
        }
        mWvDetailContent.setWebViewClient(new DetailWebViewClient());
        // The name "imageListener" must match window.imageListener in injectImageScript, or taps
        // on images reach nothing.
        mWvDetailContent.addJavascriptInterface(new ImageJsInterface(), "imageListener");
    }

    //注入JS函数监听
    private void injectImageScript() {
        if (mWvDetailContent != null) {
            // Walks every img element and skips any whose src contains a filter entry or whose
            // width is 80 or less. Each kept src is appended with a trailing comma to imgUrl, and
            // its onclick sends the whole string plus its own src. imgUrl is shared by every
            // handler, so each tap sends the full list built by the end of the loop. Example: kept
            // images a and b give "a,b,", and tapping b calls openImage("a,b,", "b").
            mWvDetailContent.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "var imgUrl = \"\";" +
                    "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +
                    "for(var i=0;i<objs.length;i++){" +
                    "var isShow = true;" +
                    "for(var j=0;j<filter.length;j++){" +
                    "if(objs[i].src.indexOf(filter[j])>=0) {isShow = false; break;}" +
                    "}" +
                    "if(isShow && objs[i].width>80){" +
                    "imgUrl += objs[i].src + ',';" +
                    "isShow = true;" +
                    "    objs[i].onclick=function()  " +
                    "    {  " +
                    "        window.imageListener.openImage(imgUrl,this.src);" +
                    "    }" +
                    "}" +
                    "}" +
                    "})()");
        }
    }

    private class DetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished load, so each reload from showDetail injects the script
            // again.
            injectImageScript();
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default implementation cancels loading pages with an invalid certificate
            super.onReceivedSslError(view, handler, error);
        }
    }

    public class ImageJsInterface {
        @JavascriptInterface
        public void openImage(String imgurl, String cimg) {
            // String.split drops trailing empty strings, so "a,b," becomes [a, b]. The loop keeps
            // the last index whose entry equals cimg, and it stays 0 when none match. Example:
            // cimg "b" gives index 1, and the pager opens on the second image.
            String imgarr[] = imgurl.split(",");
            int cindex = 0;
            ArrayList<String> list = new ArrayList<>();
            for (String c : imgarr) {
                list.add(c);
            }
            for (int i = 0; i < list.size(); i++) {
                if (cimg.equals(list.get(i))) {
                    cindex = i;
                }
            }

            Logger.log("图片连接：" + list.toString() + "   第几个：" + cindex);
            // The pager gets the full URL list and starts at the tapped image. It shows a position
            // number and offers no download.
            PictureConfig config = new PictureConfig.Builder()
                    .setListData(list)
                    .setPosition(cindex)//当前选中图片的下标
                    .setIsShowNumber(true)
                    .needDownload(false)
                    .build();
            ImagePagerActivity.startActivity(getActivity(), config);
        }
    }

    /**
     * The response replaces the whole comment list through showComments.
     */
    private void loadComments(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("art_id", articleId);
        map.put("type", type);
        WomanCareApi.getComment(map, new ResponseCallback<BaseResponse<CommentEntity>>() {
            @Override
            public void handleResult(BaseResponse<CommentEntity> response) {
                showComments(response.data);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    private void showComments(CommentEntity data) {
        // A count of 0 shows the plain heading and hides the number on the bottom bar. Otherwise
        // the heading shows the size of the returned list.
        if (data.getCount() == 0) {
            mTvCommentNum.setText("全部评论");
            mTvArticlesReply.setVisibility(View.GONE);
        } else {
            mTvCommentNum.setText("全部评论(" + data.getList().size() + ")");
            mTvArticlesReply.setVisibility(View.VISIBLE);
        }
        // Each old entry's nested reply list is emptied before the outer list is cleared and
        // refilled. setNewData then receives the same list object, followed by a full refresh.
        for (int i = 0; i < replyList.size(); i++) {
            replyList.get(i).getReplyList().clear();
        }
        replyList.clear();
        replyList.addAll(data.getList());
        replyAdapter.setNewData(replyList);
        replyAdapter.notifyDataSetChanged();
    }

    /**
     * type "1" likes and "0" unlikes the comment. On success the whole comment list is reloaded.
     */
    private void likeComment(String type, String cid) {
        Map<String, String> map = new HashMap<>();
        map.put("art_id", articleId);
        map.put("type", type);
        map.put("comment_id", cid);
        WomanCareApi.likeComment(map, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> response) {
                loadComments(commentType);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @OnClick({R.id.iv_articles_collect, R.id.rl_articles_reply, R.id.tv_detail_edit, R.id.ll_detail_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_articles_collect://收藏
                if (AccountModel.getInstance().isLogin()) {
                    // Collecting sends "1" and un-collecting sends "-1". The detail is reloaded
                    // afterwards to pick up the new state. A tap before the detail has loaded
                    // does nothing.
                    if (detail == null) {
                        break;
                    }
                    if (detail.getIsCollect() == 1) {
                        collectArticle("-1");
                    } else {
                        collectArticle("1");
                    }
                } else {
                    UIHelper.goLoginPage(getActivity());
                }
                break;
            case R.id.rl_articles_reply://评论
                // The comment icon toggles between two actions. The first tap makes the bottom bar
                // focusable and focuses it. The second tap scrolls the page back to the top.
                if (!bottomFocused) {
                    bottomFocused = true;
                    mLlDetailBottom.setFocusable(true);
                    mLlDetailBottom.setFocusableInTouchMode(true);
                    mLlDetailBottom.requestFocus();
                } else {
                    bottomFocused = false;
                    mNsvDetailAll.fullScroll(View.FOCUS_UP);
                }
                break;
            case R.id.tv_detail_edit:
                if (AccountModel.getInstance().isLogin()) {
                    // A new top-level comment uses parent id "0" with an empty reply user and
                    // name.
                    UIHelper.showReplyDialog(getActivity(), "1", articleId, "0", "", "");
                } else {
                    UIHelper.goLoginPage(getActivity());
                }
                break;
        }
    }

    /**
     * Sends the collect type to the likeArticle endpoint. The detail reload that follows updates
     * the collect icon.
     */
    private void collectArticle(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("art_id", articleId);
        map.put("type", type);
        WomanCareApi.likeArticle(map, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> response) {
                loadDetail();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPayload payload) {
        // Text "1" deletes a comment: for CEvent type "1" it sends getcIds, otherwise getcId. Text
        // "2" opens a reply dialog from the event's ids and content. Any other text is ignored.
        if (payload.getText().equals("1")) {
            Map<String, String> map = new HashMap<>();
            if (payload.getEvent().getType().equals("1")) {
                map.put("comment_id", payload.getEvent().getcIds());
            } else {
                map.put("comment_id", payload.getEvent().getcId());
            }
            removeComment(map);
        } else if (payload.getText().equals("2")) {
            UIHelper.showReplyDialog(getActivity(), "1", articleId, payload.getEvent().getcId(), payload.getEvent().getuId(), payload.getEvent().getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventText eventText) {
        CEvent event = eventText.getEvent();
        final Map<String, String> map = new HashMap<>();
        map.put("art_id", articleId);
        map.put("comment", event.getContent());
        if (EmptyUtils.isNotEmpty(event.getcId())) {
            map.put("comment_id", event.getcId());
            map.put("reply_user", event.getuId());
        }
        if (eventText.getText().equals("1")) {
            postComment(map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReplyPositionEvent event) {
        if (AccountModel.getInstance().isLogin()) {
            childPosition = event.getChildPosition();
            groupPosition = event.getGroupPosition();
            replyAdapter.replyMode = 0;
            // Looks up the nested reply by group and child position in replyList. On the user's
            // own reply it opens the delete dialog with type "1", carrying the parent comment id
            // and the reply id. Otherwise it opens a reply dialog addressed to the parent comment
            // but naming the nested reply's author.
            ReplysEntity replysEntity = replyList.get(event.getGroupPosition()).getReplyList().get(event.getChildPosition());
            if (replysEntity.getIsMine() != 1) {
                UIHelper.showReplyDialog(getActivity(), "1", articleId, replyList.get(event.getGroupPosition()).getId() + "", replysEntity.getUid() + "", replysEntity.getName() + "");
            } else {
                UIHelper.showCDelDialog(getActivity(), "1", new CEvent("1", articleId, replyList.get(event.getGroupPosition()).getId() + "", replysEntity.getId() + "", replysEntity.getUid() + "", replysEntity.getName()));
            }
        } else {
            UIHelper.goLoginPage(getActivity());
        }

    }

    /**
     * On success the comment list is reloaded, so the new comment appears from the server's
     * answer.
     */
    private void postComment(Map<String, String> map) {
        WomanCareApi.addComment(map, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> response) {
                loadComments(commentType);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * On success the comment list is reloaded, so the deleted comment disappears from the server's
     * answer.
     */
    private void removeComment(Map<String, String> map) {
        WomanCareApi.deleteComment(map, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> response) {
                loadComments(commentType);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Owner owner) {
        // The codes map to platforms: "1" WeChat, "2" WeChat Moments, "3" QQ and "4" Qzone. Any
        // other code shares with whatever platform was set before. Until showDetail has built
        // shareAction, a pick does nothing.
        if (shareAction == null) {
            return;
        }
        switch (owner.getOwner()) {
            case "1":
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case "2":
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case "3":
                shareAction.setPlatform(SHARE_MEDIA.QQ);
                break;
            case "4":
                shareAction.setPlatform(SHARE_MEDIA.QZONE);
                break;
        }
        shareAction.share();
    }

    /**
     * Attached to shareAction in showDetail. A success or an error shows a toast, while a cancel
     * stays silent.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Logger.log("分享");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast(getResources().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast(getResources().getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK so it can complete share flows that
        // return through an activity result.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}

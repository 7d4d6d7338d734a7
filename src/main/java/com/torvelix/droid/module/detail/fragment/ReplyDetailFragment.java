/*
 * Shows a single comment with all of its replies. The comment passed in is shown at once as the
 * only item, with the adapter in mode 1 so every nested reply appears and the reply controls are
 * hidden. A request then fetches the comment by article id and comment id, and the fresh copy
 * replaces the first one in the same slot.
 */
package com.torvelix.droid.module.detail.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ReplyEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.adapter.ReplyAdapter;
import com.mengdie.womencare.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One comment with all its replies, as get_comment_detail returns it.
 */
public class ReplyDetailFragment extends BaseTitleFragment {
    private List<ReplyEntity> replyList = new ArrayList<>();
    private ReplyAdapter replyAdapter;

    public static ReplyDetailFragment newInstance(String type, String articleId, ReplyEntity reply) {
        Bundle args = new Bundle();
        args.putString(UIHelper.TYPE, type);
        args.putString(UIHelper.ARTICLES_ID, articleId);
        args.putSerializable(UIHelper.CONTENT, reply);
        ReplyDetailFragment fragment = new ReplyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_reply_detail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.articles_reply_detail));
        String articleId = args.getString(UIHelper.ARTICLES_ID);
        ReplyEntity reply = (ReplyEntity) args.getSerializable(UIHelper.CONTENT);
        // From here on the list holds exactly one item; the callback below replaces index 0
        // instead of adding.
        replyList.add(reply);
        replyAdapter = new ReplyAdapter(replyList, articleId);
        // Set before the adapter is attached, so the first draw already uses mode 1.
        replyAdapter.replyMode = 1;
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_reply_detail);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(replyAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("art_id", articleId);
        // Concatenating with "" turns the id into the text the map needs.
        map.put("comment_id", reply.getId() + "");
        WomanCareApi.getCommentDetail(map, new ResponseCallback<BaseResponse<ReplyEntity>>() {
            @Override
            public void handleResult(BaseResponse<ReplyEntity> response) {
                replyList.set(0, response.data);
                // setNewData receives the same list, which now holds the server's copy.
                replyAdapter.setNewData(replyList);
            }
        }, this, AccountModel.getInstance().isLogin());
    }
}

package com.torvelix.droid.module.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.event.ReplyPositionEvent;
import com.torvelix.droid.model.entity.ReplyEntity;
import com.torvelix.droid.model.entity.ReplysEntity;
import com.mengdie.womencare.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The comments of an article, each with its nested replies. In mode 0 (the article page) a
 * comment shows its first two replies and a link to all of them, and a tap on a reply posts
 * ReplyPositionEvent(comment, reply); in mode 1 (the reply page) it shows all its replies and
 * offers no reply button.
 */
public class ReplyAdapter extends BaseQuickAdapter<ReplyEntity, BaseViewHolder> {
    /**
     * Defaults to 0, the article page. ReplyDetailFragment sets 1 before attaching the adapter, so
     * the first bind already uses reply-page mode.
     */
    public int replyMode;

    public ReplyAdapter(List<ReplyEntity> data, String articleId) {
        super(R.layout.item_reply, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ReplyEntity item) {
        helper.setText(R.id.tv_reply_name, item.getName());
        helper.setText(R.id.tv_reply_content, item.getContent());
        helper.setText(R.id.tv_reply_like_num, item.getLikeNum() + "");
        helper.getView(R.id.tv_reply_like_num).setSelected(item.getIsLike() == 1);
        LinearLayout list = helper.getView(R.id.ll_reply_list);
        List<ReplysEntity> replys = item.getReplyList();
        helper.setText(R.id.tv_reply_num, list.getContext().getString(R.string.articles_reply_num, item.getReplyNum()));
        // The counter text is always set, but it shows only on the article page and only when the
        // comment has replies.
        helper.setVisible(R.id.tv_reply_num, replyMode == 0 && item.getReplyNum() > 0);
        helper.setVisible(R.id.iv_reply, replyMode == 0);
        helper.addOnClickListener(R.id.iv_reply);
        helper.addOnClickListener(R.id.ll_reply_all);
        helper.addOnClickListener(R.id.tv_reply_num);
        helper.addOnClickListener(R.id.tv_reply_like_num);
        // Holders are reused, so the previous item's reply rows are cleared before this item's
        // rows are added.
        list.removeAllViews();
        // On the article page the loop stops at two: with 5 replies, rows 0 and 1 are shown. In
        // mode 1 every reply is shown.
        for (int i = 0; i < replys.size() && (replyMode != 0 || i < 2); i++) {
            final int child = i;
            TextView row = new TextView(list.getContext());
            row.setPadding(16, 8, 16, 8);
            row.setText(replys.get(i).getName() + "：" + replys.get(i).getContent());
            if (replyMode == 0) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter position is read at click time rather than bind time, so it
                        // still matches after items above have moved.
                        EventBus.getDefault().post(new ReplyPositionEvent(helper.getAdapterPosition(), child));
                    }
                });
            }
            list.addView(row);
        }
    }
}

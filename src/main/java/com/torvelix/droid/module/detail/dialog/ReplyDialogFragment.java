/*
 * Text-entry dialog for writing a comment or a reply. The five values given to newInstance stay in
 * the arguments until Send is tapped. The trimmed text and those values are then packed into a
 * CEvent, wrapped in an EventText tagged with the same type, and posted on EventBus for whatever
 * screen listens. The dialog closes right after posting.
 */
package com.torvelix.droid.module.detail.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torvelix.droid.event.EventText;
import com.torvelix.droid.model.entity.CEvent;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.womencare.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Text input for a comment (comment id "0") or a reply to a comment's author; sending posts
 * EventText(type, CEvent) carrying the comment id, the user replied to and the text.
 */
public class ReplyDialogFragment extends DialogFragment {

    public static ReplyDialogFragment newInstance(String type, String articleId, String commentId, String replyUser, String name) {
        Bundle args = new Bundle();
        args.putString(UIHelper.TYPE, type);
        args.putString(UIHelper.ARTICLES_ID, articleId);
        args.putString(UIHelper.COMMENT_ID, commentId);
        args.putString(UIHelper.REPLY_USER, replyUser);
        args.putString(UIHelper.NAME, name);
        ReplyDialogFragment fragment = new ReplyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Bundle args = getArguments();
        View view = inflater.inflate(R.layout.dialog_reply, container, false);
        final EditText content = (EditText) view.findViewById(R.id.et_reply_content);
        // With an empty or absent name the layout's own hint stays; the default "" keeps a missing
        // key from reaching isEmpty as null.
        if (!args.getString(UIHelper.NAME, "").isEmpty()) {
            content.setHint(getString(R.string.articles_reply_hint, args.getString(UIHelper.NAME)));
        }
        view.findViewById(R.id.tv_reply_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces becomes an empty string in the event.
                String text = content.getText().toString().trim();
                String type = args.getString(UIHelper.TYPE);
                // The type appears twice, as the EventText tag and inside the CEvent. The fourth
                // CEvent field is always "" from this dialog.
                EventBus.getDefault().post(new EventText(type, new CEvent(type, args.getString(UIHelper.ARTICLES_ID),
                        args.getString(UIHelper.COMMENT_ID), "", args.getString(UIHelper.REPLY_USER), text)));
                dismiss();
            }
        });
        return view;
    }
}

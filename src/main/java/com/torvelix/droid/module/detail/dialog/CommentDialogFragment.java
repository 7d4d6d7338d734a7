/*
 * Dialog with delete, reply and cancel actions. It answers through EventBus instead of a callback,
 * so only a screen registered for EventPayload hears the choice. The CEvent given to newInstance
 * travels in the arguments and is sent back unchanged, tagged "1" for delete or "2" for reply.
 */
package com.torvelix.droid.module.detail.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvelix.droid.event.EventPayload;
import com.torvelix.droid.model.entity.CEvent;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.womencare.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Actions on one's own comment or reply: delete posts EventPayload("1", event), reply posts
 * EventPayload("2", event).
 */
public class CommentDialogFragment extends DialogFragment {

    public static CommentDialogFragment newInstance(String type, CEvent event) {
        Bundle args = new Bundle();
        args.putString(UIHelper.TYPE, type);
        // Stored as a Serializable so it survives the fragment being recreated; putSerializable
        // only accepts a serializable CEvent.
        args.putSerializable(UIHelper.CONTENT, event);
        CommentDialogFragment fragment = new CommentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container, false);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from the arguments at click time rather than cached in a field.
                CEvent event = (CEvent) getArguments().getSerializable(UIHelper.CONTENT);
                if (v.getId() == R.id.tv_comment_delete) {
                    EventBus.getDefault().post(new EventPayload("1", event));
                } else if (v.getId() == R.id.tv_comment_reply) {
                    EventBus.getDefault().post(new EventPayload("2", event));
                }
                // Every button, cancel included, closes the dialog, after its post if there is
                // one.
                dismiss();
            }
        };
        view.findViewById(R.id.tv_comment_delete).setOnClickListener(listener);
        view.findViewById(R.id.tv_comment_reply).setOnClickListener(listener);
        view.findViewById(R.id.tv_comment_cancel).setOnClickListener(listener);
        return view;
    }
}

/*
 * Shows a share sheet of four platform buttons. Tapping one posts an Owner event with that
 * button's 1-based position over the default EventBus and closes the dialog, so whichever
 * subscriber starts the share decides what to do with it.
 */
package com.torvelix.droid.module.user.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvelix.droid.event.Owner;
import com.mengdie.womencare.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks the share platform: WeChat, WeChat Moments, QQ and Qzone post Owner "1".."4".
 */
public class ShareDialogFragment extends DialogFragment {
    private static final int[] PLATFORMS = {R.id.tv_share_wechat, R.id.tv_share_circle, R.id.tv_share_qq, R.id.tv_share_qzone};

    public static ShareDialogFragment newInstance() {
        return new ShareDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        for (int i = 0; i < PLATFORMS.length; i++) {
            // Each pass makes a fresh final copy, so each listener keeps its own number: index 0
            // posts "1" and index 3 posts "4".
            final String owner = (i + 1) + "";
            view.findViewById(PLATFORMS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new Owner(owner));
                    dismiss();
                }
            });
        }
        return view;
    }
}

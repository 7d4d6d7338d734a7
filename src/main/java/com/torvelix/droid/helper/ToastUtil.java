/*
 * Shows custom toasts built from the base_toast layout and drops repeats: text equal, ignoring
 * case, to the last toast shown within 2000 ms is skipped. The last text and its time sit in
 * static fields shared by every caller.
 */
package com.torvelix.droid.helper;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torvelix.droid.AppContext;
import com.mengdie.womencare.R;

public class ToastUtil {

    private static String lastMessage = "";

    private static long lastShowTime;

    public static void showToast(String msg) {
        showToastWithDuration(msg, Toast.LENGTH_SHORT, Gravity.TOP | Gravity.FILL_HORIZONTAL);
    }

    public static void showToastWithDuration(String message,
                                             int duration,
                                             int gravity
    ) {
        // null or empty text never shows and never updates the repeat state.
        if (message == null
                || message.equalsIgnoreCase("")) {
            return;
        }

        long longNow = System.currentTimeMillis();

        // 如果弹出的消息内容相同，并且前一个toast未消失之前再次弹出，这个时候就不弹出新的toast
        if (!message.equalsIgnoreCase(lastMessage) || Math.abs(longNow - lastShowTime) > 2000) {
            // Reached when the text differs or more than 2000 ms have passed: "Saved" at t=0
            // shows, "saved" at t=1500 is skipped, and it shows again at t=2500, while any other
            // text shows at once.
            View view = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.base_toast, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_toast);
            tv.setText(message);
            Toast toast = new Toast(AppContext.getInstance());
            toast.setView(view);
            toast.setGravity(gravity, 0, 0);
            toast.setDuration(duration);
            toast.show();

            lastMessage = message;
            lastShowTime = System.currentTimeMillis();
        }
    }

}

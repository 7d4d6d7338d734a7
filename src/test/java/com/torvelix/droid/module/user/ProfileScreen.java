package com.torvelix.droid.module.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mengdie.womencare.R;
import com.torvelix.droid.TestSupport;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** MainActivity's profile tab, with the steps the profile tests share. */
class ProfileScreen {
    final MainActivity main;

    ProfileScreen() {
        TestSupport.startBackend();
        // Resets the user type so that the wait below passes only once MainActivity has loaded it,
        // and not at once on a value an earlier test left in the shared model.
        UserModel.getInstance().setUserType(0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil("the home tab", () -> UserModel.getInstance().getUserType() != 0);
        main.findViewById(R.id.tv_main_profile).performClick();
        // Runs the work the tab switch posted, so callers read the profile tab's views as shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Clicks a view of from and starts the activity that the click asked for. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        // The click only records the intent under Robolectric, so the activity is built from it
        // here. Reading the intent also removes it, and a click that started nothing gives null
        // and fails here.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Logs in from the tab's login button with the code the stand-in printed; returns the log-in page. */
    Activity login(String phone) {
        Activity login = open(main, R.id.tv_profile_login, com.torvelix.droid.module.account.activity.LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(code(login, R.id.tv_login_code));
        login.findViewById(R.id.tv_login_submit).performClick();
        // Returns as soon as the account is logged in; the log-in page may still be open, for
        // example with a dialog on it.
        TestSupport.waitUntil("the log-in", () -> AccountModel.getInstance().isLogin());
        return login;
    }

    /** Clicks the view that asks for a code and reads the code from the stand-in's console. */
    static String code(Activity page, int id) {
        // System.out is swapped for a buffer while the click runs and is put back in finally, even
        // when the wait fails. The stream flushes on each line, so printed text is in the buffer
        // at once.
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            page.findViewById(id).performClick();
            TestSupport.waitUntil("the code", () -> console.toString().contains("verification code"));
        } finally {
            System.setOut(out);
        }
        // Greedy .* with (?s) keeps the last code printed. "verification code for 13900000004:
        // 4821" gives "4821". Text that does not match is returned whole.
        return console.toString().replaceAll("(?s).*verification code for \\S+: (\\d+).*", "$1");
    }

    /** The dialog that UIHelper showed under the tag. */
    static AlertDialog dialog(Activity activity, String tag) {
        // Lets the fragment transaction commit, or the tag lookup finds nothing.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment f = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, f);
        return (AlertDialog) f.getDialog();
    }

    /** Sets the number dialog under TYPE to value and confirms it. */
    static void pick(Activity activity, String tag, int value) {
        AlertDialog dialog = dialog(activity, tag);
        ((NumberPicker) find(dialog.getWindow().getDecorView(), NumberPicker.class)).setValue(value);
        confirm(dialog);
    }

    /** Clicks the dialog's positive button; the dialog hands the click on through the main looper. */
    static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth first in child order; the view itself counts, and null means no match.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The settings of this device (get_user_set_info). */
    static UserEntity settings() {
        // A one-element array lets the callback hand back the result, since captured locals must
        // be effectively final.
        UserEntity[] user = {null};
        WomanCareApi.getUserSetInfo("user_info", new ResponseCallback<BaseResponse<UserEntity>>() {
            @Override
            public void handleResult(BaseResponse<UserEntity> rsp) {
                user[0] = rsp.data;
            }
        }, "test", false);
        // A response with null data never ends this wait.
        TestSupport.waitUntil("the settings", () -> user[0] != null);
        return user[0];
    }

    static String toast() {
        // A test that showed no toast has no latest toast and fails here.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}

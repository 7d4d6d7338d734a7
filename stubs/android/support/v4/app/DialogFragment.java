// Stand-in for the Android support library's android.support.v4.app.DialogFragment (not served):
// its platform host (Fragment.Host, a platform DialogFragment) shows the dialog, with the
// fragment's onCreateView as its content.
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;
    public static final int STYLE_NO_FRAME = 2;
    public static final int STYLE_NO_INPUT = 3;

    public void show(FragmentManager manager, String tag) {
        manager.added = true;
        host().show(manager.manager, tag);
    }

    public void dismiss() {
        host().dismiss();
    }

    public void dismissAllowingStateLoss() {
        host().dismissAllowingStateLoss();
    }

    public Dialog getDialog() {
        return host().getDialog();
    }

    public void setStyle(int style, int theme) {
        host().setStyle(style, theme);
    }

    public int getTheme() {
        return host().getTheme();
    }

    public void setCancelable(boolean cancelable) {
        host().setCancelable(cancelable);
    }

    public boolean isCancelable() {
        return host().isCancelable();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}

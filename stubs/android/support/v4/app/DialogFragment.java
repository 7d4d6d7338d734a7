// Stand-in for the Android support library's android.support.v4.app.DialogFragment (not served):
// its platform host (Fragment.Host, a platform DialogFragment) shows the dialog, with the
// fragment's onCreateView as its content.
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    public void show(FragmentManager manager, String tag) {
        manager.added = true;
        host().show(manager.manager, tag);
    }

    public void dismiss() {
        host().dismiss();
    }

    public Dialog getDialog() {
        return host().getDialog();
    }

    public void setCancelable(boolean cancelable) {
        host().setCancelable(cancelable);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), host().getTheme());
    }
}

/*
 * Confirmation dialog that, on OK, empties the app's cache directory and shows a done toast;
 * cancel just closes it.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.mengdie.womencare.R;
import com.torvelix.droid.helper.ToastUtil;

import java.io.File;

/**
 * 清除缓存: on confirmation deletes the files of the app's cache folder.
 */
public class CacheDialogFragment extends DialogFragment {

    public static CacheDialogFragment newInstance() {
        return new CacheDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.profile_cache_ask)
                .setNegativeButton(R.string.profile_cancel, null)
                .setPositiveButton(R.string.profile_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the contents are removed; the cache directory itself stays.
                        delete(getActivity().getCacheDir());
                        // The toast appears no matter how many files were actually removed.
                        ToastUtil.showToast(getString(R.string.profile_cache_done));
                    }
                })
                .create();
    }

    private static void delete(File dir) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion on that path.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children are emptied first because File.delete fails on a non-empty directory.
                // Its boolean result is not checked, so a file that cannot be removed is left in
                // place without notice.
                delete(file);
                file.delete();
            }
        }
    }
}

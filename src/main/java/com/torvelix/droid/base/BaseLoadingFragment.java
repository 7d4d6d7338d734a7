/*
 * Adds a loading dialog, network request cancellation and navigation helpers on top of
 * BaseFragment. Navigation goes through the host when it is a BaseCommonActivity and does nothing
 * otherwise. OkGo requests tagged with this fragment instance are cancelled when its view is
 * destroyed.
 */
package com.torvelix.droid.base;

import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.widget.CustomLoadingFactory;

public abstract class BaseLoadingFragment extends BaseFragment {


    public void showLoading(String text, boolean isCancelable) {
        LoadingDialog.make(getActivity(), new CustomLoadingFactory()).setMessage(text).setCancelable(isCancelable).create().show();
    }

    public void showLoading(boolean isCancelable) {

        showLoading("", isCancelable);
    }

    public void dismissLoading() {
        // cancel is a static call that takes no reference to this fragment or to the dialog it
        // showed.
        LoadingDialog.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
    }

    protected void startFragment(BaseFragment fragment) {
        if (fragment != null && getHostActivity() instanceof BaseCommonActivity) {
            ((BaseCommonActivity) getHostActivity()).replaceFragment(fragment, 1);
        }
    }

    protected void popFragment() {
        if (getHostActivity() instanceof BaseCommonActivity) {
            ((BaseCommonActivity) getHostActivity()).popFragment();
        }
    }
}

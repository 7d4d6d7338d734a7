/*
 * Choice dialog for the contraception method. It builds its list from the home_love_method array
 * through the parent's create, and event turns the picked position into a MethodEvent.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.torvelix.droid.event.MethodEvent;
import com.mengdie.womencare.R;

/**
 * 爱爱记录: picking a method posts MethodEvent with the method's 1-based code.
 */
public class LoveDialogFragment extends WitheDialogFragment {

    public static LoveDialogFragment newInstance(String content) {
        return WenDialogFragment.with(new LoveDialogFragment(), content);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return create("避孕措施", R.array.home_love_method);
    }

    @Override
    Object event(String position) {
        return new MethodEvent(position);
    }
}

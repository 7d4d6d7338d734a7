/*
 * Hosts a single fragment container and drives navigation through the support FragmentManager back
 * stack. onCreate installs the subclass's first fragment, and replaceFragment pushes each later
 * one onto the back stack. popFragment and the back key unwind that stack and finish the activity
 * once only the first fragment remains. Activity results are forwarded to whichever BaseFragment
 * is currently shown in the container.
 */
package com.torvelix.droid.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.mengdie.womencare.R;

public abstract class BaseCommonActivity extends BaseAppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    protected int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        // A first fragment is added only when the manager holds no fragment list, as on a fresh
        // launch; after a state restore the manager already has its fragments, so none is added
        // twice.
        if (getSupportFragmentManager().getFragments() == null) {
            BaseFragment fragment = createFirstFragment();
            if (fragment == null) {
                throw new NullPointerException("getFirstFragment() cannot be null");
            }

            replaceFragment(fragment, 0);
        }
    }

    /**
     * Every fragment, the first one included, is added to the back stack under its simple class
     * name, which also serves as its tag. So a back stack count of 1 means only the first fragment
     * is showing. commitAllowingStateLoss lets the transaction go through even after the activity
     * state has been saved.
     */
    protected void replaceFragment(BaseFragment fragment, int type) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    protected void popFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * The back key is always consumed here and never reaches BaseActivity. For example, with
     * fragments A then B the count is 2 and B is popped; with only A left the count is 1 and the
     * activity finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handlerKeyDown = true;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                popFragment();
            }
        } else {
            handlerKeyDown = super.onKeyDown(keyCode, event);
        }
        return handlerKeyDown;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment currently in the container receives the result, and only if it is a
        // BaseFragment.
        Fragment f = getSupportFragmentManager().findFragmentById(getContainerId());
        if (f != null && f instanceof BaseFragment) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected abstract BaseFragment createFirstFragment();
}

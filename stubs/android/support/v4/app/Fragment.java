// Stand-in for the Android support library's android.support.v4.app.Fragment (not served): each
// support fragment keeps a platform android.app.Fragment (its host) that the activity's platform
// FragmentManager runs, and the host forwards its lifecycle to the support fragment.
package android.support.v4.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Host host;
    private FragmentManager childManager;

    Host host() {
        if (host == null) {
            host = new Host();
            host.owner = this;
        }
        return host;
    }

    static Fragment of(android.app.Fragment f) {
        return f instanceof Host ? ((Host) f).owner : null;
    }

    public FragmentActivity getActivity() {
        return (FragmentActivity) host().getActivity();
    }

    public Bundle getArguments() {
        return host().getArguments();
    }

    public void setArguments(Bundle args) {
        host().setArguments(args);
    }

    public Resources getResources() {
        return host().getResources();
    }

    public final String getString(int resId) {
        return host().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return host().getString(resId, formatArgs);
    }

    public View getView() {
        return host().getView();
    }

    public FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(host().getChildFragmentManager());
        }
        return childManager;
    }

    public final Fragment getParentFragment() {
        return of(host().getParentFragment());
    }

    public void startActivity(Intent intent) {
        host().startActivity(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAttach(Context context) {
        Activity activity = host().getActivity();
        if (activity != null) {
            onAttach(activity);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * This stub has no onResume, onViewCreated or onActivityCreated, and Host forwards none of
     * them, unlike the support library's Fragment, which calls all three on its fragments.
     */
    public void onStart() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    /**
     * The platform fragment that stands for a support fragment. It is a platform DialogFragment that
     * shows a dialog only for a support DialogFragment that is not put into a container. When the
     * platform makes it again for a recreated activity, it makes its support fragment again from the
     * class name it saved.
     */
    public static class Host extends android.app.DialogFragment {
        private static final String OWNER = "android.support.v4.app.Fragment.owner";
        Fragment owner;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (owner != null) {
                owner.onAttach(context);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                // made again by the platform after its activity was recreated
                try {
                    owner = (Fragment) Class.forName(savedInstanceState.getString(OWNER)).newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                owner.host = this;
                owner.onAttach((Context) getActivity());
            }
            setShowsDialog(getShowsDialog() && owner instanceof DialogFragment);
            owner.onCreate(savedInstanceState);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return ((DialogFragment) owner).onCreateDialog(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return owner.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            owner.onStart();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Only the class name is saved: this stub has no onSaveInstanceState for the support
            // fragment to add its own state to, unlike the support library's Fragment, which calls
            // it.
            outState.putString(OWNER, owner.getClass().getName());
        }

        @Override
        public void onPause() {
            super.onPause();
            owner.onPause();
        }

        @Override
        public void onStop() {
            super.onStop();
            owner.onStop();
        }

        @Override
        public void onLowMemory() {
            super.onLowMemory();
            owner.onLowMemory();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            owner.onDestroyView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            owner.onDestroy();
        }

        @Override
        public void onDetach() {
            super.onDetach();
            owner.onDetach();
        }
    }
}

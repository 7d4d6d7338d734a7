// Stand-in for the Android support library's android.support.v4.app.FragmentManager (not served):
// wraps a platform android.app.FragmentManager and answers with the support fragments it holds.
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final android.app.FragmentManager manager;
    boolean added;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this, manager.beginTransaction());
    }

    public Fragment findFragmentById(int id) {
        return Fragment.of(manager.findFragmentById(id));
    }

    public Fragment findFragmentByTag(String tag) {
        return Fragment.of(manager.findFragmentByTag(tag));
    }

    /**
     * The fragments the manager holds; null while no fragment was ever added to it.
     */
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (android.app.Fragment f : manager.getFragments()) {
            fragments.add(Fragment.of(f));
        }
        return fragments.isEmpty() && !added ? null : fragments;
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }

    public void popBackStack() {
        manager.popBackStack();
    }
}

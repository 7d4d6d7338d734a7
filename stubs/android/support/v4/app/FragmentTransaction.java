// Stand-in for the Android support library's android.support.v4.app.FragmentTransaction (not
// served): a platform FragmentTransaction on the support fragments' platform hosts.
package android.support.v4.app;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(FragmentManager manager, android.app.FragmentTransaction transaction) {
        this.manager = manager;
        this.transaction = transaction;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        manager.added = true;
        transaction.add(fragment.host(), tag);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        manager.added = true;
        transaction.replace(containerViewId, fragment.host(), tag);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /**
     * This stub has no plain commit(), unlike the support library's FragmentTransaction.
     */
    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }
}

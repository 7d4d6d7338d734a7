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

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        manager.added = true;
        transaction.add(containerViewId, fragment.host(), tag);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        manager.added = true;
        transaction.replace(containerViewId, fragment.host(), tag);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        transaction.remove(fragment.host());
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        transaction.hide(fragment.host());
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        transaction.show(fragment.host());
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }

    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }
}

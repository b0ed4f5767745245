// Stand-in for androidx.fragment.app.FragmentManager and its FragmentTransaction: replace() puts
// one fragment into a container of the hosting activity when the transaction is committed.
package androidx.fragment.app;

public class FragmentManager {
    final FragmentActivity host;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction();
    }

    public class FragmentTransaction {
        int containerId;
        Fragment fragment;

        public FragmentTransaction replace(int containerViewId, Fragment replacement) {
            containerId = containerViewId;
            fragment = replacement;
            return this;
        }

        public int commit() {
            host.showFragment(containerId, fragment);
            return 0;
        }
    }
}

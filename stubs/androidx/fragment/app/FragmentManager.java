// Stand-in for the fragment library's FragmentManager, over the framework one.
package androidx.fragment.app;

import android.app.Fragment;

public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findFragmentByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }
}

// Stand-in for the fragment library's DialogFragment, over the framework one; show commits at once.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
    public void show(FragmentManager manager, String tag) {
        show(manager.manager, tag);
        manager.manager.executePendingTransactions();
    }
}

// Stand-in for AppCompat's activity base (AppCompatActivity's role), over the framework Activity: a toolbar as
// the action bar, activity-result launchers, a fragment manager and the lifecycle registry.
package base;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import contract.StartForResultContract;

public class BaseActivity extends Activity {
    private static final int FIRST_RESULT_CODE = 1000;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    private final List<ActivityResultCallback<ActivityResult>> resultCallbacks = new ArrayList<>();
    private final List<StartForResultContract> resultContracts = new ArrayList<>();
    private ActionBar supportActionBar;

    /**
     * No activity callback here feeds events to this registry, whereas the library moves an
     * activity's lifecycle through each state.
     */
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        supportActionBar = new ActionBar(getActionBar());
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    /**
     * Unlike the library, no check forbids registering after start, and request codes run 1000,
     * 1001 and on, in order of registration.
     */
    public ActivityResultLauncher<Intent> registerForActivityResult(StartForResultContract contract,
                                                                   ActivityResultCallback<ActivityResult> callback) {
        final int requestCode = FIRST_RESULT_CODE + resultCallbacks.size();
        resultCallbacks.add(callback);
        resultContracts.add(contract);
        return new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input) {
                startActivityForResult(contract.createIntent(BaseActivity.this, input), requestCode);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - FIRST_RESULT_CODE;
        if (index >= 0 && index < resultCallbacks.size()) {
            resultCallbacks.get(index).onActivityResult(resultContracts.get(index).parseResult(resultCode, data));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ProcessLifecycleOwner.get().activityStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ProcessLifecycleOwner.get().activityStopped();
    }
}

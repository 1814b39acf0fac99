// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package e7;

import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public class e_2 extends ResultReceiver {
    public e_2(Handler handler, TaskCompletionSource source) {
        super(handler);
    }
}

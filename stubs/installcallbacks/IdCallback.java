// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package installcallbacks;

import com.google.android.gms.tasks.OnSuccessListener;

public class IdCallback implements OnSuccessListener {
    public IdCallback(Object logger, Object message, Object reason, int kind) {
    }

    @Override
    public void onSuccess(Object value) {
    }
}

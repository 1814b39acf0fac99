// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package installid;

import com.google.android.gms.tasks.OnSuccessListener;

public class IdSuccessListener implements OnSuccessListener {
    public IdSuccessListener(Object logger, Object message, Object reason, int kind) {
    }

    @Override
    public void onSuccess(Object value) {
    }
}

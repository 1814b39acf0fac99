// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package j4;

import android.net.Uri;

import java.util.Map;

public interface m_2 {
    h_2[] b(Uri uri, Map headers);
}

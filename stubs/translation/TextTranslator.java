// Stand-in for on-device translation (ML Kit's role): a translator.
package translation;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.tasks.Task;

public interface TextTranslator extends LifecycleObserver {
    Task<String> translate(String text);
}

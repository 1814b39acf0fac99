// Stand-in for a shrunk merged callback: kind 8 continues a translator's ready task with its model download,
// kind 7 drops a finished review request from its connector's pending list.
package androidx.appcompat.widget;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import download.DownloadRules;
import playcore.ServiceConnector;

public final class k_2 implements Continuation, OnCompleteListener {
    public final Object a;
    public final Object b;
    public final int kind;

    public k_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return ((TranslatorImpl) a).downloadModel((DownloadRules) b);
    }

    @Override
    public void onComplete(Task task) {
        ServiceConnector connector = (ServiceConnector) a;
        synchronized (connector.lock) {
            connector.pendingSources.remove(b);
        }
    }
}

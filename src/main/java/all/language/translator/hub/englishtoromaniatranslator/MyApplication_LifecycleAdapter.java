/*
 * Forwards process lifecycle events to MyApplication, calling onMoveToForeground on ON_START and
 * ignoring every other event and every onAny pass.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import base.ValueHolder;

import java.util.Map;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {

    public final MyApplication application;

    public MyApplication_LifecycleAdapter(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void callMethods(Lifecycle.Event event, boolean onAny, ValueHolder logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // With a logger, bit 1 of the count stored under the method name marks a call: the
                // first call sets it and proceeds, later calls with the same logger return.
                Integer storedCalls = (Integer) ((Map) logger.value).get("onMoveToForeground");
                int callsCount = storedCalls != null ? storedCalls : 0;
                boolean alreadyCalled = (callsCount & 1) != 0;
                ((Map) logger.value).put("onMoveToForeground", callsCount | 1);
                // Each method is only invoked once per logger.
                if (alreadyCalled) return;
            }
            application.onMoveToForeground();
        }
    }
}

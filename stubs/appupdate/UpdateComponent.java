// Stand-in for the Play Store in-app update service (no Play Store here): builds one update manager for the context it holds.
package appupdate;

import android.content.Context;

import java.util.function.Supplier;

import base.ValueHolder;

public class UpdateComponent {
    public final Supplier<Object> managerProvider;

    public UpdateComponent(ValueHolder contextHolder) {
        UpdateManager manager = new UpdateManager((Context) contextHolder.value);
        managerProvider = () -> manager;
    }
}

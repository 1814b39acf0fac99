// Stand-in for Material's snackbar action click: runs the action, then dismisses the bar.
package ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        // Callbacks get DISMISS_EVENT_MANUAL here, unlike Material's DISMISS_EVENT_ACTION.
        snackbar.dismiss();
    }
}

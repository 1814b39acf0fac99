/*
 * Dismisses a dialog and shows an ad container again, choosing it by action: MainActivity's top
 * container for 0, a TextHistoryListActivity's for 1, and for any other value the one on the
 * activity behind a HistoryAdapter.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.MainActivity;
import all.language.translator.hub.englishtoromaniatranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.view.View;

public final class ShowViewDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    /**
     * Typed as Object because the default case gets an adapter rather than an activity; its real
     * type must match action or the cast throws ClassCastException.
     */
    public final Object owner;

    public ShowViewDialogListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) owner;
                mainActivity.adTopContainer.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
            case 1:
                TextHistoryListActivity historyActivity = (TextHistoryListActivity) owner;
                historyActivity.adContainer.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
            default:
                TextHistoryListActivity.HistoryAdapter adapter = (TextHistoryListActivity.HistoryAdapter) owner;
                adapter.activity.adContainer.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
        }
    }
}

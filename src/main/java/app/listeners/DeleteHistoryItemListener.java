/*
 * Handles the Yes button of the delete dialog. It closes the dialog, shows the ad container again,
 * and deletes the chosen row from the translator table by its _id. It then reloads the history
 * list.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.view.View;

public final class DeleteHistoryItemListener implements DialogInterface.OnClickListener {
    public final TextHistoryListActivity.HistoryAdapter adapter;
    public final int position;
    public DeleteHistoryItemListener(TextHistoryListActivity.HistoryAdapter historyAdapter, int i) {
        adapter=historyAdapter;
        position=i;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TextHistoryListActivity.HistoryAdapter adapter=this.adapter;
        int i = this.position;
        dialogInterface.cancel();
        adapter.activity.adContainer.setVisibility(View.VISIBLE);
        adapter.activity.historyDatabase.open();
        try {
            // Ids are kept as strings. A non-numeric id lands in the catch, so nothing is deleted
            // and the list is not reloaded, even though the database was already opened.
            int id = Integer.parseInt(adapter.items.get(i).id);
            // The where clause is built from the parsed int, not from the raw string.
            adapter.activity.historyDatabase.database.delete("translator", "_id=" + id, (String[]) null);
            adapter.activity.loadHistory();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}

package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.TextHistoryActivity;
import all.language.translator.hub.englishtoromaniatranslator.TextHistoryListActivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import state.SharedState;

import java.util.Objects;

/**
 * Copies the clicked history entry's fields into SharedState, then opens the detail screen, which
 * reads them from there.
 */
public final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final TextHistoryListActivity activity;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        TextHistoryListActivity textHistoryListActivity = this.activity;
        int i2 = TextHistoryListActivity.defaultValue;
        Objects.requireNonNull(textHistoryListActivity);
        // Position i must index SharedState.historyItems, so the list must match what the adapter
        // shows.
        SharedState.selectedStrLang1 = ((HistoryEntry) SharedState.historyItems.get(i)).strLang1;
        SharedState.selectedStrLang2 = ((HistoryEntry) SharedState.historyItems.get(i)).strLang2;
        SharedState.selectedTagLang1 = ((HistoryEntry) SharedState.historyItems.get(i)).tagLang1;
        SharedState.selectedTagLang2 = ((HistoryEntry) SharedState.historyItems.get(i)).tagLang2;
        SharedState.selectedSpeakLang1 = ((HistoryEntry) SharedState.historyItems.get(i)).speakLang1;
        SharedState.selectedSpeakLang2 = ((HistoryEntry) SharedState.historyItems.get(i)).speakLang2;
        Intent intent = new Intent(textHistoryListActivity, TextHistoryActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(67108864);
        textHistoryListActivity.startActivity(intent);
        textHistoryListActivity.onActionFinished();
    }

    public HistoryItemClickListener(TextHistoryListActivity textHistoryListActivity) {
        this.activity = textHistoryListActivity;
    }
}

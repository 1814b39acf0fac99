/*
 * Opens the detail screen for a tapped history row by copying that entry's six fields into
 * SharedState statics, then starting TextHistoryActivity and running the list activity's
 * interstitial check.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.TextHistoryActivity;
import all.language.translator.hub.englishtoromaniatranslator.TextHistoryListActivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import state.SharedState;

public final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final TextHistoryListActivity activity;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        TextHistoryListActivity textHistoryListActivity = this.activity;
        // The tapped position indexes SharedState.historyItems directly, so that list must be in
        // the same order as the adapter rows.
        SharedState.historySourceText = SharedState.historyItems.get(i).sourceText;
        SharedState.historyTargetText = SharedState.historyItems.get(i).targetText;
        SharedState.selectedTagLang1 = SharedState.historyItems.get(i).sourceTag;
        SharedState.selectedTagLang2 = SharedState.historyItems.get(i).targetTag;
        SharedState.selectedSpeakLang1 = SharedState.historyItems.get(i).sourceSpeak;
        SharedState.selectedSpeakLang2 = SharedState.historyItems.get(i).targetSpeak;
        // The selection travels through SharedState, not through extras on this intent.
        Intent intent = new Intent(textHistoryListActivity, TextHistoryActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        textHistoryListActivity.startActivity(intent);
        textHistoryListActivity.maybeShowInterstitial();
    }

    public HistoryItemClickListener(TextHistoryListActivity textHistoryListActivity) {
        this.activity = textHistoryListActivity;
    }
}

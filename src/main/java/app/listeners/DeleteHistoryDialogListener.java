/*
 * Builds and shows a confirmation dialog for deleting one history row when a row's view is
 * clicked. The dialog uses the activity's custom layout and hides the activity's ad container
 * while it is open. A native ad load starts at the same time and hands its result to a
 * MultiActionListener bound to the inflated layout. The Yes button passes the stored adapter and
 * position on to DeleteHistoryItemListener, and the No button passes the adapter to
 * ShowViewDialogListener.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.R;
import all.language.translator.hub.englishtoromaniatranslator.TextHistoryListActivity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public final class DeleteHistoryDialogListener implements View.OnClickListener {
    public final TextHistoryListActivity.HistoryAdapter adapter;
    public final int position;
    /**
     * The position is stored as a plain index. When the dialog is confirmed, it is looked up in
     * the adapter's item list as it is at that moment.
     */
    public DeleteHistoryDialogListener(TextHistoryListActivity.HistoryAdapter historyAdapter, int i) {
        adapter=historyAdapter;
        position=i;
    }
    @Override
    public final void onClick(View v) {
        TextHistoryListActivity.HistoryAdapter adapter=this.adapter;
        int i = this.position;
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle(adapter.context.getResources().getString(R.string.delete_dialog_title));
        builder.setIcon(R.drawable.baseline_delete_forever_black_24);
        View inflate = adapter.activity.getLayoutInflater().inflate(R.layout.layout_custom_dialog, null);
        builder.setView(inflate);
        // The back key and outside touches cannot dismiss the dialog, so it closes only through
        // its buttons.
        builder.setCancelable(false);
        // Hides the banner while the dialog is up; confirming shows it again.
        adapter.activity.adContainer.setVisibility(View.GONE);
        // The ad loads asynchronously, so the dialog may already be showing when the ad arrives
        // and fills the inflated view.
        new AdLoader.Builder(adapter.context, adapter.context.getResources().getString(R.string.admob_native)).forNativeAd(new MultiActionListener(adapter, inflate,3)).build().loadAd(new AdRequest.Builder().build());
        builder.setPositiveButton(adapter.context.getResources().getString(R.string.delete_yes), new DeleteHistoryItemListener( adapter, i));
        builder.setNegativeButton(adapter.activity.getResources().getString(R.string.delete_no), new ShowViewDialogListener(adapter,2));
        builder.create().show();
    }
}

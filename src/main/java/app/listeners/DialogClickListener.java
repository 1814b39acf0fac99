/*
 * Handles a dialog button tap in one of two ways chosen by action, ignoring which button was
 * pressed: for 0 it ends the app from MainActivity, and for any other value it deletes the saved
 * translation history and reloads the TextHistoryListActivity list.
 */
package app.listeners;

import base.BaseActivity;

import all.language.translator.hub.englishtoromaniatranslator.MainActivity;
import all.language.translator.hub.englishtoromaniatranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.os.Process;
import android.view.View;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Every value other than 0 takes the history path, and host must then be a
     * TextHistoryListActivity or the cast throws ClassCastException.
     */
    public final int action;
    public final BaseActivity host;

    public DialogClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) host;
                dialogInterface.cancel();
                mainActivity.moveTaskToBack(true);
                mainActivity.finish();
                Process.killProcess(Process.myPid());
                System.exit(0);
                return;
            default:
                TextHistoryListActivity historyActivity = (TextHistoryListActivity) host;
                dialogInterface.cancel();
                historyActivity.adContainer.setVisibility(View.VISIBLE);
                historyActivity.historyDatabase.open();
                // A null where clause removes every row of the translator table; open() must run
                // before it, and because this call sits outside the try only failures from
                // loadHistory are caught.
                historyActivity.historyDatabase.database.delete("translator", null, null);
                try {
                    historyActivity.loadHistory();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}

// Stand-in for the rating library's dialog: Rate opens the store page and stops further asks, Later closes it.
package rating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class RateDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("Rate this app")
                .setMessage("If you enjoy the app, please rate it.")
                .setPositiveButton("Rate", (dialog, which) -> {
                    getActivity().getSharedPreferences("preferences", 0).edit().putBoolean("never_ask_key", true).apply();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                })
                .setNegativeButton("Later", null)
                .create();
    }
}

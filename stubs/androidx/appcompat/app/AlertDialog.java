// Stand-in for AppCompat's AlertDialog and its Builder: the builder collects the title, icon, view, buttons and
// whether the dialog can be cancelled, and create() makes a framework dialog from them.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Unlike AppCompat's AlertDialog, which extends AppCompatDialog, this stub is a framework
 * AlertDialog.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    private static class Params {
        public final Context context;
        public CharSequence title;
        public int icon;
        public boolean cancelable = true;
        public View view;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;

        public Params(Context context) {
            this.context = context;
        }
    }

    public static class Builder {
        private final Params params;

        public Builder(Context context) {
            params = new Params(context);
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setView(View view) {
            params.view = view;
            return this;
        }

        public Builder setIcon(int icon) {
            params.icon = icon;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        /**
         * AppCompat's create also lets a cancelable dialog close on an outside touch; this stub
         * only calls setCancelable.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(params.context);
            dialog.setTitle(params.title);
            if (params.icon != 0) {
                dialog.setIcon(params.icon);
            }
            dialog.setView(params.view);
            if (params.negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
            }
            if (params.positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, params.positiveText, params.positiveListener);
            }
            dialog.setCancelable(params.cancelable);
            return dialog;
        }
    }
}

// Stand-in for AppCompat's AlertDialog and its Builder under the shrunk names the app calls: a holds the params
// (c the icon resource, k cancelable), a(..) sets the negative button and b(..) the positive one.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Params {
        public final Context context;
        public CharSequence title;
        public int c;
        public boolean k = true;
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
        public final Params a;

        public Builder(Context context) {
            a = new Params(context);
        }

        public Builder setTitle(CharSequence title) {
            a.title = title;
            return this;
        }

        public Builder setView(View view) {
            a.view = view;
            return this;
        }

        public Builder a(CharSequence text, DialogInterface.OnClickListener listener) {
            a.negativeText = text;
            a.negativeListener = listener;
            return this;
        }

        public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(a.context);
            dialog.setTitle(a.title);
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            dialog.setView(a.view);
            if (a.negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.negativeText, a.negativeListener);
            }
            if (a.positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, a.positiveText, a.positiveListener);
            }
            dialog.setCancelable(a.k);
            return dialog;
        }
    }
}

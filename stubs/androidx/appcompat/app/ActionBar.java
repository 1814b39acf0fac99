// Stand-in for AppCompat's ActionBar, over the framework action bar that the toolbar became.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void enableHomeButton() {
        bar.setHomeButtonEnabled(true);
    }
}

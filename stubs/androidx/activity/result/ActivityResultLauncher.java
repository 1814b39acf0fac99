// Stand-in for the activity-result library's launcher: launch(input) starts it.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}

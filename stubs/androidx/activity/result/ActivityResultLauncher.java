// Stand-in for the activity-result library's launcher; a(input) launches (the shrunk name of launch).
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void a(I input);
}

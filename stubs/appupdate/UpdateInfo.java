// Stand-in for the Play Store in-app update service (no Play Store here): a is the update availability, b the install status; a(options) gives the
// update intent only when an update is available.
package appupdate;

public class UpdateInfo {
    public final int a;
    public final int b;

    public UpdateInfo(int availability, int installStatus) {
        a = availability;
        b = installStatus;
    }

    public Object a(z6.c_2 options) {
        return a == 2 ? options : null;
    }
}

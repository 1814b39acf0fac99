// Stand-in for the Play Store in-app update service (no Play Store here): the update availability and install status; a(options)
// gives the update intent only when an update is available.
package appupdate;

public class UpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    public UpdateInfo(int availability, int installStatus) {
        this.updateAvailability = availability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public Object a(z6.c_2 options) {
        return updateAvailability == 2 ? options : null;
    }
}

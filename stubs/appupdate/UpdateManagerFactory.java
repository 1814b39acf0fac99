// Stand-in for the Play Store in-app update service (no Play Store here): holds the one update component per process.
package appupdate;

public class UpdateManagerFactory {
    public static UpdateComponent component;
}

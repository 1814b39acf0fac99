// Stand-in for the Play Store in-app update service (no Play Store here): the update options; c() gives the flexible update's.
package z6;

public class c_2 {
    public static c_2 c() {
        return new c_2();
    }
}

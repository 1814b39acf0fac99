// Stand-in for the Play Store in-app update service (no Play Store here): the install state listener.
package d7;

public interface a_2 {
    void a(Object state);
}

// Stand-in for the Play Store in-app review service (no Play Store here): a task posted to the service connection.
package playcore;

public class ServiceTask implements Runnable {
    public ServiceTask(Object owner, Object source, Object next, int kind) {
    }

    @Override
    public void run() {
    }
}

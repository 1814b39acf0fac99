// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package decoder;

public class BaseDecoder {
    public final Object lock = new Object();
    public OutputBuffer[] availableOutputs;
    public int availableOutputCount;

    public void notifyWorker() {
    }
}

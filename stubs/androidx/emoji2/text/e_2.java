// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package androidx.emoji2.text;

public class e_2 implements Runnable {
    public e_2(Object first, Object second, Object third, int kind) {
    }

    @Override
    public void run() {
    }
}

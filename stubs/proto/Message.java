// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package proto;

public class Message {
    public static class Builder {
        public Object instance;

        public void copyOnWrite() {
        }

        public Object build() {
            return null;
        }
    }
}

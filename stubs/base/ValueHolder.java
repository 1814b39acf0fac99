// Stand-in for a shrunk library holder: one value and the kind it was made for (a context for the update
// component, a map of sent calls for the lifecycle adapters).
package base;

public class ValueHolder {
    public final Object value;
    public final int kind;

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

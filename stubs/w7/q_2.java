// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package w7;

import java.util.Set;

public class q_2 {
    public Set a;
    public Set b;
}

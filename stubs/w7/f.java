// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package w7;

public interface f {
    Object create(c_2 container);
}

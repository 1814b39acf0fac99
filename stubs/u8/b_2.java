// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package u8;

public interface b_2 {
    Object get();
}

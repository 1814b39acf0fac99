// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package e8;

public enum i_2 {
    IMPRESSION_EVENT_TYPE
}

// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package s3;

public class r_2 {
}

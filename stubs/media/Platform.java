// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package media;

public class Platform {
    public static int SDK_LEVEL;
}

// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package enums;

public class IntEnums {
    public static int[] values(int count) {
        return new int[count];
    }
}

// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package query;

import java.util.List;

public class QueryUtil {
    public static List queryList(String sql, boolean first, boolean second) throws QueryException {
        return null;
    }

    public static class QueryException extends Exception {
    }
}

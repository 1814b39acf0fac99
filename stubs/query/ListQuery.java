// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package query;

import java.util.List;

public interface ListQuery {
    List query(String sql, boolean first, boolean second) throws QueryUtil.QueryException;
}

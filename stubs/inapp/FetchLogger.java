// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package inapp;

public class FetchLogger {
    public static FetchLogger ON_FETCHED;
    public static FetchLogger ON_FAILED;
}

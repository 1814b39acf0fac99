// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package ka;

public class q0_2<Q, R> {
    public q0_2(b_2 type, String name, pa.b_2.a_2 request, pa.b_2.a_2 response, boolean safe) {
    }

    public static String a(String service, String method) {
        return service + "/" + method;
    }

    public enum b_2 {
        UNARY
    }
}

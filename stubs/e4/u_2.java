// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package e4;

public class u_2 {
    public void f() {
    }

    public void X() {
    }

    public void k() {
    }

    public void p0() {
    }

    public void R() {
    }

    public void T() {
    }

    public void N() {
    }

    public static class a_2 {
    }
}

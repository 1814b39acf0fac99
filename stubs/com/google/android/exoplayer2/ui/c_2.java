// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package com.google.android.exoplayer2.ui;

public class c_2 {
    public static int k0;

    public void n() {
    }
}

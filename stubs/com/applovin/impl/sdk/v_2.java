// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package com.applovin.impl.sdk;

public class v_2 {
    public void b(String key, String value) {
    }
}

// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package com.google.android.gms.internal.mlkit_common;

public class zzbe {
    public zzbe zza(int value) {
        return this;
    }

    public zzbi zzb() {
        return null;
    }
}

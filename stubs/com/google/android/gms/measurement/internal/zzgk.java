// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package com.google.android.gms.measurement.internal;

public class zzgk {
    public Log zzay() {
        return null;
    }

    public static class Log {
        public Level zzd() {
            return null;
        }
    }

    public static class Level {
        public void zza(String message) {
        }
    }
}

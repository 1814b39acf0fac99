// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, w7.c_2 container) {
        return null;
    }
}

// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, w7.c_2 container) {
        return null;
    }
}

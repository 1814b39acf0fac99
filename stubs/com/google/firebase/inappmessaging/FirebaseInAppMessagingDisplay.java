// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(model.InAppMessage message, messaging.DisplayCallbacks callbacks);
}

// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package model;

public class CardMessage extends InAppMessage {
    public MessageAction primaryAction;
    public MessageAction secondaryAction;
}

// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package model;

public class ImageOnlyMessage extends InAppMessage {
    public MessageAction action;
}

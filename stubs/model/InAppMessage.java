// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package model;

public class InAppMessage {
    public Metadata campaignMetadata;
    public Metadata metadata;
    public MessageType messageType;

    public static class Metadata {
        public boolean isTestMessage;
        public boolean testMessage;
    }
}

package language;

public final class LanguageCodes {
    private LanguageCodes() {
    }

    /** The translation code as MyMemory's langpair takes it (an RFC 3066 tag for the app's languages). */
    public static String toMyMemoryCode(String code) {
        // Switching on a null String throws NullPointerException; any other code is returned
        // unchanged.
        switch (code) {
            case "en":
                return "en-GB";
            case "ro":
                return "ro-RO";
            default:
                return code;
        }
    }
}

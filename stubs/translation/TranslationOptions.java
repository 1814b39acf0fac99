// Stand-in for on-device translation (ML Kit's role): the language pair of a translator.
package translation;

public class TranslationOptions {
    public final String source;
    public final String target;

    public TranslationOptions(String source, String target) {
        this.source = source;
        this.target = target;
    }
}

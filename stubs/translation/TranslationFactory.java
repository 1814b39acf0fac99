// Stand-in for on-device translation (ML Kit's role): makes the translator for a pair.
package translation;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public class TranslationFactory {
    public static TextTranslator getClient(TranslationOptions options) {
        return new TranslatorImpl(options);
    }
}

// Stand-in data for the translation stand-ins (on-device models and the online server): a small English-Romanian
// word list. A word may list alternatives after its main translation, separated by '|'.
package translation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WordList {
    private static final String[] EN_RO = {
            "hello=salut|bună", "good=bun|bună", "morning=dimineața", "evening=seara", "night=noapte",
            "day=zi", "friend=prieten|amic", "house=casă|locuință", "home=acasă", "water=apă", "bread=pâine",
            "book=carte", "school=școală", "city=oraș", "country=țară", "mother=mamă", "father=tată",
            "child=copil", "love=dragoste|iubire", "i=eu", "you=tu", "we=noi", "they=ei", "is=este",
            "am=sunt", "are=sunt", "the=", "a=un", "my=meu", "your=tău", "thank=mulțumesc", "thanks=mulțumesc",
            "yes=da", "no=nu", "please=vă rog", "where=unde", "what=ce", "big=mare", "small=mic", "red=roșu",
            "apple=măr", "cat=pisică", "dog=câine", "world=lume", "sun=soare", "time=timp", "and=și",
            "or=sau", "beautiful=frumos|frumoasă", "today=azi|astăzi", "translate=traduce", "text=text"
    };
    private static final Map<String, String[]> EN_TO_RO = new HashMap<>();
    private static final Map<String, String> RO_TO_EN = new HashMap<>();
    private static final Pattern WORD = Pattern.compile("\\p{L}+");

    static {
        for (String entry : EN_RO) {
            String[] parts = entry.split("=", 2);
            String[] translations = parts[1].split("\\|");
            EN_TO_RO.put(parts[0], translations);
            if (!translations[0].isEmpty()) {
                RO_TO_EN.putIfAbsent(translations[0], parts[0]);
            }
        }
    }

    private WordList() {
    }

    public static boolean covers(String source, String target) {
        return ("en".equals(source) && "ro".equals(target)) || ("ro".equals(source) && "en".equals(target));
    }

    /** The translations of one word, main one first; an empty array when the list does not have it. */
    public static String[] lookup(String source, String target, String word) {
        String key = word.toLowerCase(Locale.ROOT);
        if ("en".equals(source) && "ro".equals(target) && EN_TO_RO.containsKey(key)) {
            return EN_TO_RO.get(key);
        }
        if ("ro".equals(source) && "en".equals(target) && RO_TO_EN.containsKey(key)) {
            return new String[]{RO_TO_EN.get(key)};
        }
        return new String[0];
    }

    /** Translates word by word; words the list does not have pass through unchanged. */
    public static String translate(String source, String target, String text) {
        Matcher matcher = WORD.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String word = matcher.group();
            String[] translations = lookup(source, target, word);
            String translated = translations.length == 0 ? word : translations[0];
            if (!translated.isEmpty() && Character.isUpperCase(word.charAt(0))) {
                translated = Character.toUpperCase(translated.charAt(0)) + translated.substring(1);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(translated));
        }
        matcher.appendTail(out);
        return out.toString().replaceAll(" {2,}", " ").trim();
    }
}

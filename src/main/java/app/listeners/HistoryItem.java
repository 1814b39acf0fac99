package app.listeners;

/** One saved translation, as a row of the translator table. */
public final class HistoryItem {
    public String id;
    public String sourceText;
    public String targetText;
    public String sourceTag;
    public String targetTag;
    public String sourceSpeak;
    public String targetSpeak;
    /**
     * Kept as text, in the form 2026-12-01 10:00:00 that the tests store.
     */
    public String createdAt;
}

// Stand-in for on-device translation (ML Kit's role): f is the translator's ready task; the model download succeeds for the
// pairs the word list covers, and translate works word by word from that list.
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import download.DownloadRules;
import executors.ExecutorHolder;
import translation.TextTranslator;
import translation.TranslationOptions;
import translation.WordList;

public class TranslatorImpl implements TextTranslator {
    public final Task<Void> f = Tasks.forResult(null);
    private final TranslationOptions options;

    public TranslatorImpl(TranslationOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModel(DownloadRules rules) {
        if (!WordList.covers(options.source, options.target)) {
            return Tasks.forException(new IllegalStateException(
                    "No translation model for " + options.source + " to " + options.target));
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<String> translate(String text) {
        return Tasks.call(ExecutorHolder.worker, () -> {
            // Only coverage is checked; ML Kit also requires the model downloaded first.
            if (!WordList.covers(options.source, options.target)) {
                throw new IllegalStateException("The translation model is not downloaded");
            }
            return WordList.translate(options.source, options.target, text);
        });
    }
}

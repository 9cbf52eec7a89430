// Stand-in for com.google.mlkit.nl.translate.Translation of ML Kit (no registry serves it): ML
// Kit's translation models can't be had here, so its Translator fails to get the model and fails
// to translate, through the Task's failure listeners, as ML Kit does without a model.
package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Translation {
    private Translation() {
    }

    @NonNull
    public static Translator getClient(@NonNull TranslatorOptions options) {
        final String pair = options.getSourceLanguage() + "->" + options.getTargetLanguage();
        return new Translator() {
            @NonNull
            @Override
            public Task<Void> downloadModelIfNeeded() {
                return Tasks.forException(
                        new IllegalStateException("No translation model can be had for " + pair));
            }

            @NonNull
            @Override
            public Task<String> translate(@NonNull String text) {
                return Tasks.forException(
                        new IllegalStateException("Translation model for " + pair + " is not on the device"));
            }

            @Override
            public void close() {
            }
        };
    }
}

// Stand-in for com.google.mlkit.nl.languageid.LanguageIdentification of ML Kit (no registry serves
// it): without ML Kit's on-device model no language can be told, so its client answers
// UNDETERMINED_LANGUAGE_TAG ("und") for every text, as ML Kit does for text it can't place.
package com.google.mlkit.nl.languageid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    @NonNull
    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier() {
            @NonNull
            @Override
            public Task<String> identifyLanguage(@NonNull String text) {
                return Tasks.forResult(UNDETERMINED_LANGUAGE_TAG);
            }

            @Override
            public void close() {
            }
        };
    }
}

// Stand-in for com.google.mlkit.nl.languageid.LanguageIdentifier of ML Kit (no registry serves it;
// its on-device model can't be had here): identifies the language of a text.
package com.google.mlkit.nl.languageid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

public interface LanguageIdentifier extends Closeable {
    /** The code ML Kit answers with when it can't tell the language. */
    String UNDETERMINED_LANGUAGE_TAG = "und";

    /** Succeeds with a BCP-47 code, or UNDETERMINED_LANGUAGE_TAG. */
    @NonNull
    Task<String> identifyLanguage(@NonNull String text);

    @Override
    void close();
}

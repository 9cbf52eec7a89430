// Stand-in for com.google.mlkit.nl.translate.Translator of ML Kit (no registry serves it):
// translates text between the two languages of its TranslatorOptions.
package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

public interface Translator extends Closeable {
    /** Gets the translation model onto the device if it is not there yet. */
    @NonNull
    Task<Void> downloadModelIfNeeded();

    @NonNull
    Task<String> translate(@NonNull String text);

    @Override
    void close();
}

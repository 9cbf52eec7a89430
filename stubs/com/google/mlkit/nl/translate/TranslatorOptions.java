// Stand-in for com.google.mlkit.nl.translate.TranslatorOptions of ML Kit (no registry serves it):
// the source and target language of a Translator.
package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;

public class TranslatorOptions {
    private final String sourceLanguage;
    private final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @NonNull
    public String getSourceLanguage() {
        return sourceLanguage;
    }

    @NonNull
    public String getTargetLanguage() {
        return targetLanguage;
    }

    public static class Builder {
        private String sourceLanguage;
        private String targetLanguage;

        @NonNull
        public Builder setSourceLanguage(@NonNull String sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        @NonNull
        public Builder setTargetLanguage(@NonNull String targetLanguage) {
            this.targetLanguage = targetLanguage;
            return this;
        }

        @NonNull
        public TranslatorOptions build() {
            if (sourceLanguage == null || targetLanguage == null) {
                throw new IllegalArgumentException("Source and target language must be set");
            }
            return new TranslatorOptions(sourceLanguage, targetLanguage);
        }
    }
}

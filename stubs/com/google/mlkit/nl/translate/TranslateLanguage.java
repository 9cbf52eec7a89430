// Stand-in for com.google.mlkit.nl.translate.TranslateLanguage of ML Kit (no registry serves it):
// the language codes the code names.
package com.google.mlkit.nl.translate;

public final class TranslateLanguage {
    public static final String CHINESE = "zh";
    public static final String ENGLISH = "en";

    private TranslateLanguage() {
    }
}

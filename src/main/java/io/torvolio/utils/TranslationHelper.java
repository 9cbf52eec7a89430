/*
 * Wraps ML Kit's on-device language identification and translation. autoTranslateToChinese
 * identifies the language first: for "zh" it returns the text unchanged, for "en" it calls
 * translateEnglishToChinese, and for any other code it reports failure. Each call creates its own
 * client and closes it on every success or failure path, so no client outlives a request. Results
 * arrive through TranslationCallback from the Task listeners, which run on the main thread because
 * no executor is given.
 */
package io.torvolio.utils;

import android.content.Context;

import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

public class TranslationHelper {

    public interface TranslationCallback {
        void onSuccess(String translatedText);
        void onFailure(String errorMessage);
    }

    /**
     * 将英文文本翻译成中文
     * @param text 要翻译的英文文本
     * @param context 上下文
     * @param callback 翻译结果回调
     */
    public static void translateEnglishToChinese(String text, Context context, TranslationCallback callback) {
        // 创建英译中的翻译器选项
        TranslatorOptions options = new TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)  // 源语言：英语
                .setTargetLanguage(TranslateLanguage.CHINESE) // 目标语言：中文
                .build();

        // A new translator is made on every call and closed in each terminal listener below.
        final Translator translator = Translation.getClient(options);

        // 下载翻译模型（首次使用时需要联网）
        translator.downloadModelIfNeeded()
                .addOnSuccessListener(unused -> {
                    // 模型下载成功，开始翻译
                    translator.translate(text)
                            .addOnSuccessListener(translatedText -> {
                                // 翻译成功
                                callback.onSuccess(translatedText);
                                // The translator is closed only after the callback returns, so it
                                // stays open while the callback runs.
                                translator.close(); // 释放资源
                            })
                            .addOnFailureListener(e -> {
                                // 翻译失败
                                callback.onFailure("翻译失败: " + e.getMessage());
                                translator.close(); // 释放资源
                            });
                })
                .addOnFailureListener(e -> {
                    // 模型下载失败（可能是网络问题）
                    callback.onFailure("模型下载失败: " + e.getMessage());
                    translator.close(); // 释放资源
                });
    }

    /**
     * 自动检测文本语言并翻译（如果是英文则翻译成中文）
     * @param text 要处理的文本
     * @param context 上下文
     * @param callback 结果回调
     */
    public static void autoTranslateToChinese(String text, Context context, TranslationCallback callback) {
        // 先检测文本语言
        LanguageIdentifier languageIdentifier = LanguageIdentification.getClient();
        // When no language can be determined, ML Kit reports "und", which falls into the
        // unsupported branch.
        languageIdentifier.identifyLanguage(text)
                .addOnSuccessListener(languageCode -> {
                    // The match is exact, so any code other than "zh" or "en" is reported as
                    // unsupported.
                    if ("zh".equals(languageCode)) {
                        // 已经是中文，直接返回
                        callback.onSuccess(text);
                    } else if ("en".equals(languageCode)) {
                        // 英文，进行翻译
                        translateEnglishToChinese(text, context, callback);
                    } else {
                        // 其他语言，暂不处理
                        callback.onFailure("不支持的语言: " + languageCode);
                    }
                    // Closing the identifier here does not affect the translation started above,
                    // which uses its own client.
                    languageIdentifier.close(); // 释放资源
                })
                .addOnFailureListener(e -> {
                    callback.onFailure("语言识别失败: " + e.getMessage());
                    languageIdentifier.close(); // 释放资源
                });
    }
}

/*
 * Groups static helpers that configure EditText fields: cursor placement on focus, filling a field
 * from a quote request, toggling editability with a matching background, and stripping unwanted
 * characters from pasted or typed text. The two quote helpers share one main-thread Handler so the
 * response is written into the field on the UI thread. cleanPastedText is the base cleaner that
 * both text watchers and the custom-pattern cleaner build on.
 */
package io.torvolio.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.torvolio.R;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;

/**
 * @Description: 对editText的一些操作
 */

public class EditTextUtil {

    /**
     * Bound to the main Looper, so Runnables posted from the request callbacks update views on the
     * UI thread.
     */
    static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 保持光标在最后位置（获取焦点的时候）
     */
    public static void setEditTextTextFocus(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 每次获取焦点时，将光标移到最后
                    EditText et = (EditText) v;
                    et.setSelection(et.getText().length());
                }
            }
        });
    }


    /**
     *      初始化editText_b数量
     *      sats转b数量
     */
    public static void initAsstsEditText(Context context , String asset_b, String amount_b, boolean isDiversion, EditText editText){
        // Asks for a quote from "sat" into asset_b; the amount from the response is parsed as a
        // long and passed to StringUtils.shiftAndFormatC before it fills the field, so a
        // non-numeric amount makes parseLong throw inside the posted Runnable.
        RetrofitManager.getQuote(context, "sat", asset_b, amount_b, isDiversion, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("initEditText>"+response);
                handler.post(() -> {
                    String  amount = GsonUtils.getData(response);
                    long  v = Long.parseLong(amount);
                    String assets_s = StringUtils.shiftAndFormatC(v);
                    editText.setText(assets_s);
                    // The cursor is moved to the end after setText, which otherwise leaves the
                    // selection at the start.
                    editText.setSelection(editText.getText().length());
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.initToast(context,msg);
            }

            @Override
            public void onInvalidData(String invalidDataException) {

            }
        });
    }
    public static void initBtcEditText(Context context , String asset_b, String btc, boolean isDiversion, EditText editText){
        LogUntil.d("token_b>"+asset_b);
        LogUntil.d("amount>"+btc);
        RetrofitManager.getBtcQuote(context, "sat", asset_b, btc, isDiversion, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("initBtcEditText>"+response);
                handler.post(() -> {
                    String amount = GsonUtils.getData(response);
                    // Unlike initAsstsEditText, the amount is put into the field exactly as
                    // returned, without parsing or formatting.
                    editText.setText(amount);
                    editText.setSelection(editText.getText().length());
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.initToast(context,msg);
            }

            @Override
            public void onInvalidData(String invalidDataException) {

            }
        });
    }


    public static void setEditTextEnabled(Context context, EditText editText, LinearLayout rl,boolean isCouldMove){
        editText.setEnabled(isCouldMove);
        editText.setFocusable(isCouldMove);//表示控件是否可以获得焦点
        editText.setFocusableInTouchMode(isCouldMove);
        // Enabled and focus state are applied before this check, so a null context still locks or
        // unlocks the field and only the background change is skipped.
        if (context == null)return;
        if (isCouldMove){
           rl.setBackground(context.getDrawable(R.drawable.bg_gary));
        }else {
            rl.setBackground(context.getDrawable(R.drawable.bg_side_5af0));
        }

    }
    /**
     * 清理粘贴的文本，移除不需要的字符
     * @param text 原始粘贴的文本
     * @return 清理后的文本
     */
    public static String cleanPastedText(String text) {
        if (text == null) {
            return "";
        }

        // 1. 去除首尾空白字符
        text = text.trim();

        // 2. 移除控制字符（除了换行和制表符）
        text = text.replaceAll("[\\p{Cntrl}&&[^\r\n\t]]", "");

        // 3. 移除零宽字符和格式字符
        text = text.replaceAll("[\\u200B-\\u200F\\u202A-\\u202E\\u2060-\\u206F\\uFEFF]", "");

        // 4. 移除图形符号（表情符号等）
        text = text.replaceAll("[\\p{So}\\p{Sk}\\p{Sm}\\p{Cs}]", "");

        // 5. 替换多个连续空格为单个空格
        text = text.replaceAll("\\s+", " ");

        // Step 5 also folds the newlines and tabs spared in step 2 into single spaces, so "
        // a\n\nb " comes back as "a b".
        return text;
    }
    /**
     * 为EditText设置文本清理监听器
     */
    public static void setupTextCleanerWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 如果是粘贴操作（文本变化量大于3）
                if (count > 3 && before == 0) {
                    // Only insertions of four or more characters that replace nothing count as a
                    // paste, so typed characters and pastes over a selection are not cleaned.
                    String pastedText = s.subSequence(start, start + count).toString();
                    String cleanedText = cleanPastedText(pastedText);

                    // 避免递归调用
                    if (!pastedText.equals(cleanedText)) {
                        // The watcher is detached while replacing, since the replace would
                        // otherwise fire onTextChanged again with the cleaned text.
                        editText.removeTextChangedListener(this);
                        editText.getText().replace(start, start + count, cleanedText);
                        editText.addTextChangedListener(this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不需要处理
            }
        });
    }

    /**
     * 为EditText设置文本清理监听器（每次文本变化都清理）
     */
    public static void setupStrictTextCleanerWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean isEditing = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // setText below fires afterTextChanged again; the flag makes that nested call
                // return at once.
                if (isEditing) return;

                isEditing = true;
                String originalText = s.toString();
                // The full clean runs on every change, but a single trailing space is kept so
                // multi-word text can be typed.
                String cleanedText = cleanKeepingTrailingSpace(originalText);

                if (!originalText.equals(cleanedText)) {
                    int cursor = Math.max(0, Math.min(editText.getSelectionEnd(), originalText.length()));
                    // The new cursor is the cleaned length of the text before the old cursor; for
                    // "a  b" with the cursor at 4, the prefix cleans to "a b", so the cursor lands
                    // at 3.
                    int newCursor = cleanKeepingTrailingSpace(originalText.substring(0, cursor)).length();
                    editText.setText(cleanedText);
                    // After cleaning the cursor stays where the user was typing.
                    editText.setSelection(Math.min(newCursor, cleanedText.length()));
                }

                isEditing = false;
            }
        });
    }

    private static String cleanKeepingTrailingSpace(String text) {
        String cleaned = cleanPastedText(text);
        // An empty cleaned result short-circuits before charAt, so empty input never indexes the
        // text; "ab  " becomes "ab ".
        if (!cleaned.isEmpty() && Character.isWhitespace(text.charAt(text.length() - 1))) {
            cleaned += " ";
        }
        return cleaned;
    }

    /**
     * 自定义文本清理规则
     * @param text 原始文本
     * @param allowedPattern 需要移除的字符正则表达式
     * @return 清理后的文本
     */
    public static String cleanTextWithCustomPattern(String text, String allowedPattern) {
        if (text == null) return "";

        // 先使用基础清理
        String cleaned = cleanPastedText(text);

        // 如果有自定义模式，则移除匹配的字符
        if (allowedPattern != null && !allowedPattern.isEmpty()) {
            // Whatever matches allowedPattern is removed, not kept, after the base clean; an
            // invalid regex makes replaceAll throw PatternSyntaxException.
            cleaned = cleaned.replaceAll(allowedPattern, "");
        }

        return cleaned;
    }

}

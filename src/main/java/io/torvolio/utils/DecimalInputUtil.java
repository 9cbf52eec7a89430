/*
 * An InputFilter for decimal text: it rejects a second dot, turns a dot typed at the start into
 * "0.", blocks zeros at the start and caps digits after the dot. A static helper appends it to an
 * EditText's filters.
 */
package io.torvolio.utils;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.widget.EditText;

public class DecimalInputUtil implements InputFilter {
    private final int decimalDigits;

    public DecimalInputUtil(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String currentText = dest.toString();
        // Positions are checked against the text before the edit; -1 means the text has no dot.
        int dotPosition = currentText.indexOf('.');

        // 处理输入为 "." 或 "0." 的情况
        if (source.toString().equals(".")) {
            // A dot typed elsewhere in text that has no dot yet falls through to the later checks
            // and is accepted.
            if (dotPosition >= 0) {
                // 如果已经有小数点，则禁止输入更多的小数点
                return "";
            } else if (dstart == 0) {
                // 如果在开头输入小数点，自动补全为 "0."
                return "0.";
            }
        }

        // 禁止在开头输入零（小数点位于第二位时除外）
        if (source.toString().matches("^0+") && dstart == 0 && dotPosition != 1) {
            return "";
        }

        // 处理小数点及小数位数限制
        if (dotPosition >= 0) {
            int decimalDigitsCount = currentText.length() - dotPosition - 1;

            // Only edits after the dot are limited; inserting before the dot is not counted.
            if (dstart > dotPosition) {
                // 如果在小数点后输入，计算新输入的文本长度
                if (decimalDigitsCount - (dend - dstart) + (end - start) > decimalDigits) {
                    // 如果新输入的文本导致小数位数超过限制，则禁止该输入
                    return "";
                }
            }
        }
        // 其他情况，不修改输入
        return null;
    }
    /**
     * Existing filters are kept and this filter is added last, so each call appends one more
     * instance.
     */
    public static void setDecimalDigitsLimit(EditText editText, int decimalDigits) {
        // 获取当前的 InputFilter 数组
        InputFilter[] filters = editText.getFilters();

        // 创建新的 InputFilter 数组，并添加自定义过滤器
        InputFilter[] newFilters;
        if (filters != null && filters.length > 0) {
            newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = new DecimalInputUtil(decimalDigits);
        } else {
            newFilters = new InputFilter[] { new DecimalInputUtil(decimalDigits) };
        }

        // 设置新的 InputFilter 数组
        editText.setFilters(newFilters);
        // 强制键盘弹出为数字键盘，包括小数点
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

}

/*
 * Filters text typed or pasted into a field so that only digits and, when enabled, a single
 * decimal point get through.
 */
package io.torvolio.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * @Description:限制editText输入的有效数
 */

public class EditDecimalDigitsInputFilterUtil implements InputFilter {

    // 添加一个标志位，控制是否允许小数点
    private final boolean allowDecimalPoint;

    public EditDecimalDigitsInputFilterUtil(boolean allowDecimalPoint) {
        this.allowDecimalPoint = allowDecimalPoint; // 初始化是否允许小数点
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder result = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c)) {
                // 允许输入数字
                result.append(c);
            } else if (allowDecimalPoint && c == '.') {
                // 只允许输入一个小数点
                if (dest.toString().contains(".")) {
                    // When the existing text (the whole of dest, including any span being
                    // replaced) already holds a point, the entire insertion is rejected, digits in
                    // it too.
                    return ""; // 如果已经有小数点，禁止输入更多的小数点
                }
                if (result.indexOf(".") < 0) {
                    result.append(c); // 添加小数点
                }
            }
        }
        // Returning null tells the framework to accept the source unchanged; for "1a2" the result
        // is "12", which is shorter, so the filtered text is returned instead.
        if (source.length() == 0 || result.length() == source.length()) {
            return null; // 保持原样
        }
        if (result.length() == 0) {
            return "";
        }
        return result.toString(); // 返回过滤后的结果
    }

}

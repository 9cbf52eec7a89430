/*
 * An InputFilter that accepts an edit only if the resulting text matches a digit pattern, plus a
 * helper that multiplies two numeric strings and writes the result to a TextView.
 */
package io.torvolio.utils;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public class DecimalDigitsInputFilter implements InputFilter {
    private final int digitsBeforeZero;
    private final int digitsAfterZero;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        this.digitsBeforeZero = digitsBeforeZero;
        this.digitsAfterZero = digitsAfterZero;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder(dest);
        // Builds the text as it would be after the edit, so the whole result is checked rather
        // than just the inserted part.
        builder.replace(dstart, dend, source.subSequence(start, end).toString());
        // Both limits are reduced by one. For example, with (5, 3) the text "1234.56" passes but
        // "12345" and "1.234" fail. A lone "." or an empty string also passes.
        if (!builder.toString().matches("[0-9]{0," + (digitsBeforeZero-1) + "}+((\\.[0-9]{0," + (digitsAfterZero-1) + "})?)|(\\.)?")) {
            if (source.length() == 0) {
                // A rejected deletion returns the removed text, which puts it back.
                return dest.subSequence(dstart, dend);
            } else {
                return "";
            }
        }
        // null accepts the edit unchanged.
        return null;
    }

    public static double calculateTotal(Activity c, String quantity, String price, TextView totalTextView) {
        // Either input empty returns 0 and leaves the TextView as it is.
        if(StringUtils.isStrEmpty(quantity) || StringUtils.isStrEmpty(price) ){
            return 0;
        }
        double total = 0;
        try {
            // 将文本转换为double值
            double quantityValue = Double.parseDouble(quantity);
            double priceValue = Double.parseDouble(price);
            // 计算总价
            total = quantityValue * priceValue;
            // 设置总价到TextView中
            totalTextView.setText(String.format("%.2f", total));
        } catch (NumberFormatException e) {
            // 如果解析失败，显示错误信息或采取其他合适的措施
            ToastUtils.setShowToast(c, "输入有误，请检查");
            LogUntil.e("计算错误"+e.getMessage());
        }
        return total;
    }



}

/*
 * Turns amount strings and numbers into scaled, rounded or formatted strings for display. The
 * String entry points fall back to a zero string on bad input, while multiplyByPercentage and
 * calculateDivision throw instead. multiplyByPercentage and both getPercentage overloads treat
 * percentage as a plain multiplier, but getMinNum and getMaxNum read it as percentage points.
 */
package io.torvolio.utils;

public class NumberUtils {
    /**
     * Rounds half up after multiplying: "250" with 0.1 gives 25.0 and then 25. Text that
     * Double.parseDouble rejects throws NumberFormatException to the caller.
     */
    public static long multiplyByPercentage(String num, double percentage) throws NumberFormatException {
        // 检查输入字符串是否为null或空
        if (num == null || num.isEmpty()) {
            throw new NumberFormatException("Input string is null or empty");
        }

        // 将字符串转换为double
        double number = Double.parseDouble(num);

        // 计算结果
        double finalResult = number * percentage;

        // 四舍五入
        long roundedResult = Math.round(finalResult);

        // 返回四舍五入后的结果
        return roundedResult;
    }

    public static String getPercentage(String origin_str, double percentage) {
        try {
            // 空值检查和非空字符串检查
            if (origin_str == null || origin_str.isEmpty()) {
                return "0";
            }
            // 使用正则表达式移除所有非数字和小数点的字符
            String numericString = origin_str.replaceAll("[^\\d.]", "");

            // 再次检查不用return null，因为全部是非数字清直接返回0
            if (numericString.isEmpty()) {
                return "0";
            }

            // 调用multiplyByPercentage进行计算，结果以小数形式返回
            return String.valueOf((double) multiplyByPercentage(numericString, percentage));
        } catch (NumberFormatException e) {
            // 解析失败时返回保底值
        }

        // 所有代码执行失败的保底情况
        return "0";
    }

    /**
     * Lowers by percentage points and floors: 200 with 5 gives "190", and 199.99 would give "199".
     */
    public static String getMinNum(double origin_num, double percentage) {
        // 计算乘积结果
        double product = origin_num * (100.0 - percentage) / 100.0;
        // 向下取整
        long floorNumber = (long) Math.floor(product);
        // 返回转换为字符串的结果
        return String.valueOf(floorNumber);
    }

    /**
     * Raises by percentage points and rounds up: 101 with 5 gives 106.05, so "107".
     */
    public static String getMaxNum(long origin_num, double percentage) {
        // 计算乘积结果
        double product = origin_num * (percentage + 100.0) / 100.0;
        // 向上取整
        long ceilNumber = (long) Math.ceil (product);
        // 返回转换为字符串的结果
        return String.valueOf(ceilNumber);
    }
    /**
     * Unlike the String overload, this has no ".0" suffix: 1000 with 0.03 gives "30".
     */
    public static String getPercentage(long origin_num, double percentage) {
        // 计算乘积结果
        return String.valueOf (multiplyByPercentage(String.valueOf(origin_num), percentage));
    }


    public static String calculateDivision(String amount_in, String amount_out) throws NumberFormatException, ArithmeticException {
        // 将字符串转换为整数
        int amountIn = Integer.parseInt(amount_in);
        int amountOut = Integer.parseInt(amount_out);
        // 检查分母是否为零
        if (amountOut == 0) {
            throw new ArithmeticException("amount_out cannot be zero");
        }
        // 计算除法结果并保留三位小数
        double result = (double) amountIn / amountOut;
        // "7" and "2" give "3.500", in the default locale's number format.
        return String.format("%.3f", result);
    }


    public static long getLp_award_balance(String balance) {
        return getIntegerPart(balance);
    }

    /**
     * Truncates rather than rounds: "12.98" gives 12 and "-3.7" gives -3. An integer part that
     * Integer.parseInt cannot read, such as the empty one from ".5", yields 0.
     */
    public static long getIntegerPart(String number) {
        if (number == null || number.isEmpty()) {
            return 0L;
        }

        String integerPartStr;
        if (number.contains(".")) {
            // 截取小数点前的整数部分
            int dotIndex = number.indexOf(".");
            integerPartStr = number.substring(0, dotIndex);
        } else {
            integerPartStr = number;
        }

        // 尝试将整数部分转换为整数
        try {
            return Integer.parseInt(integerPartStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getFormattedbalance(String originalStr) {
        if (originalStr == null || originalStr.isEmpty()) {
            return "0.00"; // 输入为空时的默认值
        }

        try {
            return String.format("%.2f", Double.parseDouble(originalStr));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "0.00"; // 输入无法解析时的默认值
        }
    }
    public static String getFormattedTotalbalance(String originalStr) {
        if (originalStr == null || originalStr.isEmpty()) {
            return "0.0000"; // 输入为空时的默认值
        }

        try {
            // Matches getFormattedbalance but keeps four decimals, so "2.5" gives "2.5000".
            return String.format("%.4f", Double.parseDouble(originalStr));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "0.0000"; // 输入无法解析时的默认值
        }
    }
}

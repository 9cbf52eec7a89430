/*
 * Checks password strength with regular expressions. isMatchPwd needs a digit, an upper-case
 * letter, a lower-case letter and a listed special character, while hasLetterAndDigit needs at
 * least eight characters holding a letter and a digit.
 */
package io.torvolio.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description 密码的工具类
 */
public class PassWordUtil {

    public static boolean isMatchPwd(String password) {
        //密码为空
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        //必须同时包含数字、大写字母、小写字母和特殊字符
        boolean b1 = hasNum(password);
        boolean b2 = hasUpLetter(password);
        boolean b3 = hasLowLetter(password);
        boolean b4 = hasSpecialChar(password);
        boolean isMatchPwd = b1 & b2 & b3 & b4;
        System.out.println("b1:" + b1 + ",b2:" + b2 + ",b3:" + b3 + ",b4:" + b4);
        System.out.println("是否符合:" + isMatchPwd);
        return isMatchPwd;
    }

    public static boolean hasNum(String str) {
        String pattern = ".*[0-9]+.*$";
        // Pattern.matches must cover the whole string, hence the surrounding .*, and since . skips
        // line breaks, text containing a newline fails.
        return Pattern.matches(pattern, str);
    }

    public static boolean hasUpLetter(String str) {
        String pattern = ".*[A-Z]+.*";
        return Pattern.matches(pattern, str);
    }

    public static boolean hasLowLetter(String str) {
        String pattern = ".*[a-z]+.*";
        return Pattern.matches(pattern, str);
    }

    public static boolean hasSpecialChar(String str) {
        // The class lists ASCII and full-width punctuation; a space does not count.
        String pattern = ".*[`_~!@#$%^&*()+=|{}':;',\\\\\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+.*";
        return Pattern.matches(pattern, str);
    }


    public static boolean hasLetterAndDigit(String str) {
        boolean flag = false;
        // length > 7 means at least eight characters; the two alternatives accept the letter
        // before or after the digit.
        if (str.length() > 7) {
            // 长度至少8位，且同时包含字母和数字
            String pwdStr = ".*[A-Za-z].*[0-9].*|.*[0-9].*[A-Za-z].*";
            Pattern pattern = Pattern.compile(pwdStr);
            Matcher matcher = pattern.matcher(str);
            flag = matcher.matches();
        }
        return flag;
    }


}

/*
 * Static checks of phone numbers and passwords: one compares length only, the others match the
 * whole input against regular expressions.
 */
package com.bratetra.jewelry.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 手机
 */

public class PhoneFormatCheckUtils {


    /**
     * 验证手机格式
     */
    public static boolean isPhoneLegal(String str) {
        // Length only: "abcdefghijk" passes, and a null string throws.
        return str.length() == 11;
    }

    /**
     * 验证手机格式
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // matches() needs the whole string to fit: 1, a digit 3 to 9, then nine digits, eleven in
        // all, e.g. 13812345678.
        String regExp = "1[3456789]\\d{9}";
        Pattern pattern = Pattern.compile(regExp);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }
    /**
     * Accepts exactly eight digits whose first is 5, 6, 8 or 9, e.g. 91234567; the pattern is
     * compiled again on every call.
     */
    public static boolean isHKPhoneLegal(String str) throws PatternSyntaxException {
        // ^ 匹配输入字符串开始的位置
        // \d 匹配一个数字，其中 \ 要转义，所以是 \\d
        // $ 匹配输入字符串结尾的位置
        String regExp = "^(5|6|8|9)\\d{7}$";
        Pattern pattern = Pattern.compile(regExp);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Accepts the same numbers as isChinaPhoneLegal, written as an alternation of two-digit
     * prefixes and compiled once.
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile( "(^(13|14|15|16|17|18|19)[0-9]{9}$)" );
    /**
     * 6 to 18 characters; inside the class *-/ is a range, so + , - . and / are accepted too.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9!@#$%^&*-/:;()_?,.]{6,18}$");

    public static boolean matchesPhoneNumber(CharSequence input) {
        return PHONE_NUMBER.matcher(input).matches();
    }

    public static boolean matchesPhone(CharSequence phone) {
        String regex = "(^(13|14|15|16|17|18|19)[0-9]{9}$)";
        Pattern PHONE_NUMBER = Pattern.compile(regex);
        // Pattern.matches compiles the regex on each call and gives the same result as
        // matchesPhoneNumber.
        return Pattern.matches(regex,phone);
    }

    public static boolean matchesPassword(CharSequence input) {
        return PASSWORD.matcher(input).matches();
    }



}

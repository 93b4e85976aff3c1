/*
 * Checks that a string is not null and has at least one character.
 */
package cn.velvilio.utils;

public class MathUtils {

    /**
     * 非空且非空串
     */
    public static boolean isStringLegal(String str) {
        return str != null && str.length() > 0;
    }
}

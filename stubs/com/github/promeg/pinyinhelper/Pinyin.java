// Stand-in for TinyPinyin (not served on the reachable registries): tells Chinese characters (the
// CJK Unified Ideographs range, plus 〇) apart.
package com.github.promeg.pinyinhelper;

public class Pinyin {

    public static boolean isChinese(char c) {
        return (c >= '\u4E00' && c <= '\u9FA5') || c == '\u3007';
    }
}

package com.sydelix.libbase.http;

import java.util.regex.Pattern;

/**
 * carPattern needs upper-case letters; EMOTION_STATE indices outside 0..3 throw.
 */
public class AppConfig {
    /**
     * 车牌号: province abbreviation, city letter, then 5 (ordinary) or 6 (new energy) letters/digits.
     */
    public static final Pattern carPattern =
            Pattern.compile("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5,6}$");

    /**
     * 情感状态, indexed by the server's marry_state 0..3.
     */
    public static final String[] EMOTION_STATE = {"保密", "单身", "恋爱中", "已婚"};
}

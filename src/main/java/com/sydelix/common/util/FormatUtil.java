package com.sydelix.common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input format checks; each returns the message to show, or "" when the input is valid.
 */
public class FormatUtil {
  private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

  /**
   * A mainland mobile number: 11 digits starting with 13 to 19.
   */
  public static String isPhone(String phone) {
    if (TextUtils.isEmpty(phone)) {
      return "请输入手机号码";
    }
    // Only the matching sees trimmed input; a string of spaces passes the empty check and fails
    // here.
    if (!PHONE.matcher(phone.trim()).matches()) {
      return "手机号码格式不正确";
    }
    return "";
  }
}

// Stand-in for the utilcode library's short-named time-format helper (TimeUtils under another name).
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class N_2 extends TimeUtils {

    public static String a(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String b(DateFormat format) {
        return getNowString(format);
    }

    public static DateFormat c(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    public static String d(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}

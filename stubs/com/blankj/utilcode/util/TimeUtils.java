// Stand-in for the utilcode library's TimeUtils (N_2 is its short name).
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

public class TimeUtils {

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }
}

// Stand-in for the Aliyun short-video SDK's common DateTimeUtils (not served): only the member the
// app calls, turning epoch milliseconds into a "yyyy-MM-dd HH:mm:ss" date-time text.
package com.aliyun.svideo.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /** The date and time of an epoch millisecond value, as "yyyy-MM-dd HH:mm:ss" in the default zone. */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millisecond));
    }
}

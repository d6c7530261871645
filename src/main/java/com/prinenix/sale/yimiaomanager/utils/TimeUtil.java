package com.prinenix.sale.yimiaomanager.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 * Server times come as "yyyy-MM-dd HH:mm:ss"; the ISO forms ("yyyy-MM-ddTHH:mm:ss", with milliseconds and/or zone)
 * and a bare "yyyy-MM-dd" are read as well.
 */
public class TimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd"
    };

    /**
     * 字符串时间转为毫秒数（字符串）
     *
     * @throws ParseException when the text matches none of the server's time forms
     */
    public static String getTime(String time) throws ParseException {
        return String.valueOf(parse(time).getTime());
    }

    /**
     * 相对时间：刚刚、N分钟前、N小时前、N天前、N个月前、N年前
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < MONTH) {
            return diff / DAY + "天前";
        }
        if (diff < YEAR) {
            return diff / MONTH + "个月前";
        }
        return diff / YEAR + "年前";
    }

    /**
     * The relative time of a server time text.
     *
     * @throws IllegalArgumentException when the text matches none of the server's time forms
     */
    public static String getTimeFormatText(String time) {
        try {
            return getTimeFormatText(parse(time));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable time: " + time, e);
        }
    }

    /**
     * 截取到分钟："yyyy-MM-dd HH:mm"; a text that can't be read is returned as it is.
     */
    public static String getSubTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 月日时分："MM月dd日 HH:mm"; a text that can't be read is returned as it is.
     */
    public static String getMonthTime(String time) {
        try {
            return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    private static Date parse(String time) throws ParseException {
        if (TextUtils.isEmpty(time)) {
            throw new ParseException("Empty time", 0);
        }
        String text = time.trim();
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            java.text.ParsePosition position = new java.text.ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        throw new ParseException("Unparseable time: " + time, 0);
    }
}

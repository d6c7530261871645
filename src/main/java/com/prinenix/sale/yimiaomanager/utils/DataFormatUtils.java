/*
 * Formats the current time or a millisecond timestamp with a caller-given SimpleDateFormat
 * pattern, and parses a string back to milliseconds.
 */
package com.prinenix.sale.yimiaomanager.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataFormatUtils {

    public static String getCurDate(String pattern){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date curDate =  new Date(System.currentTimeMillis());
        return simpleDateFormat.format(curDate);
    }

    public static long getCurTimeLong(){
        return System.currentTimeMillis();
    }

    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try{
            // If parsing fails, the stack trace is printed and the preset new Date() stays, so the
            // current time is returned instead of an error.
            date = dateFormat.parse(dateString);
        } catch(ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

}

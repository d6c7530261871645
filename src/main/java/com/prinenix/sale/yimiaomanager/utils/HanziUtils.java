/*
 * Turns an int into Chinese numerals, and a day number into a weekday label. numberToChinese
 * splits the value into four-digit sections from the low end and spells each one with
 * sectionTrans. It then adds 万 or 亿 to each section, puts 零 where a lower section starts below the
 * thousands place, and finally drops a leading 一 before 十.
 */
package com.prinenix.sale.yimiaomanager.utils;

/**
 * 汉字数字转换工具
 */
public class HanziUtils {
    /**
     * Digit glyphs indexed by digit value 0 to 9.
     */
    private static String[] nums = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static String[] week = {"一", "二", "三", "四", "五", "六", "日"};
    /**
     * Place units inside a four-digit section, indexed by digit position from the right.
     */
    private static String[] pos_units = {"", "十", "百", "千"};
    /**
     * Section weights indexed by section number; an int has at most three sections, so index 2 (亿)
     * is the highest reached.
     */
    private static String[] weight_units = {"", "万", "亿"};

    public static String numberToChinese(int nu) {
        if (nu == 0)
            return "零";
        String result = "";
        int section = 0;
        int unit_pos = 0;
        boolean needZero = false;
        // A negative nu skips this loop and returns the empty string. Example: 10010 gives the low
        // section 10 as "一十", sets needZero, then the section 1 becomes "一万", so the result is
        // "一万零一十".
        while (nu > 0) {
            section = nu % 10000;
            // 低一节不足千位且不为0时，需要在两节之间补零
            if (needZero)
                result = nums[0] + result;
            String sec_trans = sectionTrans(section);
            if (section != 0)
                sec_trans += weight_units[unit_pos];
            result = sec_trans + result;

            // The flag applies on the next pass, so 零 is placed between this section and the
            // higher one written next.
            needZero = (section < 1000 && section > 0);
            nu /= 10000;
            unit_pos++;
        }
        // Short results such as "一十" (10) or "一十二" (12) lose their leading 一 and become "十" and
        // "十二".
        if (result.length() == 2 || result.length() == 3) {
            if (result.contains("一十"))
                result = result.substring(1);
        }
        if (result.indexOf("一十") == 0) {
            result = result.replaceFirst("一十", "十");
        }

        return result;
    }

    /**
     * 数字->星期
     *
     * @param nu
     * @return
     */
    public static String numberToWeek(int nu) {
        // nu from 1 to 7 picks 一 through 日; zero or a negative value gives only "周".
        String re = "周" + (nu > 0 ? week[nu - 1] : "");
        return re;
    }


    /**
     * 分节转换（4位为一节）
     *
     * @param nu
     * @return
     */
    public static String sectionTrans(int nu) {
        StringBuilder section = new StringBuilder();
        int unit_pos = 0;
        boolean zero = true;
        // Digits are read from the lowest up, and each one is inserted at the front. zero starts
        // true, so trailing zeros add nothing, and a run of zeros adds a single 零. Example: 1001
        // becomes "一千零一", and 1010 becomes "一千零一十".
        while (nu > 0) {
            int v = nu % 10;
            if (v == 0) {
                if (!zero) {
                    zero = true;
                    section.insert(0, nums[0]);
                }
            } else {
                zero = false;
                section.insert(0, pos_units[unit_pos]);
                section.insert(0, nums[v]);
            }
            nu /= 10;
            unit_pos++;
        }
        return section.toString();
    }
}

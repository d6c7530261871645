/*
 * Static text helpers over patterns compiled once: first number in a string, picture test by file
 * suffix, HTML stripping, topic wrapping and blank removal. Null input gives a neutral result (0,
 * false or an empty string) instead of an exception; addSharp turns null into "##".
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则工具
 */
public class RegexUtil {

    /**
     * Digits with an optional decimal part and no sign, so "-3" gives 3 and "1." gives 1.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    private static final Pattern HTML = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
    /**
     * The \s* branch matches any whitespace run and also empty stretches, which replaceAll
     * replaces with nothing, so every space, tab and line break goes.
     */
    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");
    private static final String[] PICTURE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    /**
     * 取出字符串中的第一个数字，例如 "12.5MB" 得 12.5；没有数字得 0
     */
    public static double getRegexNum(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        Matcher matcher = NUMBER.matcher(text);
        // find takes only the first match: "v1.2 and 3" gives 1.2.
        return matcher.find() ? Double.parseDouble(matcher.group()) : 0;
    }

    /**
     * 是否为图片地址（按扩展名，忽略大小写和 ? 之后的参数）
     */
    public static boolean isPicture(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // ROOT locale keeps the lowercasing the same on every device language, so "A.PNG?x=1" is
        // cut to "a.png" and matches.
        String path = url.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        for (String suffix : PICTURE_SUFFIXES) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 去掉 HTML 标签（连同 script、style 的内容）和 &nbsp;，首尾去空白
     */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        // Script and style blocks go first together with their contents; stripping tags first
        // would leave their code behind as text.
        String text = SCRIPT.matcher(htmlStr).replaceAll("");
        text = STYLE.matcher(text).replaceAll("");
        text = HTML.matcher(text).replaceAll("");
        // &nbsp; becomes a space before trim, so one at either end is trimmed away too.
        return text.replace("&nbsp;", " ").trim();
    }

    /**
     * 话题两边加 #：“疫苗” 得 “#疫苗#”
     */
    public static String addSharp(String text) {
        return "#" + (text == null ? "" : text) + "#";
    }

    /**
     * 去掉所有空格、制表符和换行
     */
    public static String removeBlank(String text) {
        if (text == null) {
            return "";
        }
        return BLANK.matcher(text).replaceAll("");
    }

    /**
     * 去掉首尾的空白（含全角空格），中间的保留
     */
    public static String removeBlankSpace(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("^[\\s\\u3000]+|[\\s\\u3000]+$", "");
    }
}

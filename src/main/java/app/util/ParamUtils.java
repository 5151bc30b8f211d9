/*
 * Null-tolerant helpers that turn loosely typed server values into display strings and numbers.
 * Counts get thousands separators or K, M and 万 abbreviations. Object inputs are read through
 * String.valueOf, so null and the text "null" both fall back to a default. formatWan falls back to
 * formatGroupedInt, which runs its input through toDigitsInt first, and the abbreviating methods
 * cut their decimal text with truncateOneDecimal.
 */
package app.util;

import android.util.Log;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ParamUtils {

    /**
     * Groups digits in threes using the default locale's symbols, e.g. 1234567 becomes 1,234,567
     * where the separator is a comma.
     */
    public final static DecimalFormat groupFormat = new DecimalFormat("#,###,###,###,###");

    /**
     * 数字转千分位形式
     *
     * @param number 数字
     * @return 千分位形式
     */
    public static String formatGroupedInt(Integer number) {
        // The value goes through toDigitsInt first, so a negative number fails its digits-only
        // check and formats as 0.
        return number == null ? "0" : groupFormat.format(toDigitsInt(number));
    }

    /**
     * 状态格式化，用千分位作分隔符
     *
     * @param statusCount 原始数据
     * @return 格式化后的结果
     */
    public static String normalizeStatus(Integer statusCount) {
        if (statusCount == null) {
            return "0";
        } else {
            // Unlike formatGroupedInt, this keeps negative values, e.g. -1234 becomes -1,234 with
            // comma grouping.
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setGroupingUsed(true);
            return numberFormat.format(statusCount);
        }
    }

    /**
     * 返回非空字符串
     *
     * @param stringIn 字符串
     * @return 非空字符串
     */
    public static String nonEmptyOrN(String stringIn) {
        // Both null and empty input give "N"; anything else, including whitespace-only text, is
        // returned unchanged.
        return stringIn == null || stringIn.isEmpty() ? "N" : stringIn;
    }

    /**
     * 为空时返回空字符串
     *
     * @param stringIn 字符串
     * @return 原字符串或空字符串
     */
    public static String orEmpty(String stringIn) {
        return stringIn == null || stringIn.isEmpty() ? "" : stringIn;
    }

    /**
     * 取得默认Link Url
     *
     * @return 默认Link Url
     */
    public static String orDefaultUrl(@Nullable String url) {
        // Null or empty input falls back to a fixed default site address.
        return url == null || url.isEmpty() ? "https://www.site.example/" : url;
    }

    /**
     * 标志位取非
     */
    public static Boolean parseFlag(String input) {
        // input must be non-null, because equals is called on it before any check.
        Log.d("Retrofit", "IS_LIVE_SC_CHAT B:" + input.equals("1"));
        // Returns true only for a non-empty value other than "1": "1" and "" give false, while "0"
        // gives true.
        return !input.isEmpty() && !input.equals("1");
    }

    /**
     * 数字缩写为K或M形式
     *
     * @param numberIn 数字
     * @return 缩写字符串
     */
    public static String formatCompact(Integer numberIn) {
        if (numberIn == null) {
            return "0";
        }

        // The thresholds are strict, so 1000 becomes 1.0K and 999 stays 999. Example: 1234567 /
        // 1000000.0 = 1.234567, which is truncated to 1.2M; 999999 gives 999.9K.
        if (numberIn > 999999) {
            return truncateOneDecimal(numberIn / 1000000.0 + "") + "M";
        } else if (numberIn > 999) {
            return truncateOneDecimal(numberIn / 1000.0 + "") + "K";
        } else {
            return intToZeroString(numberIn);
        }
    }

    /**
     * 格式化万
     *
     * @param numberIn 数字
     * @return 万单位下的字符串
     */
    public static String formatWan(Integer numberIn) {
        if (numberIn == null)
            return "0";
        // Values above 9999 are divided by 10000 and truncated, e.g. 123456 gives 12.3456, shown
        // as 12.3万; smaller values get digit grouping instead.
        if (numberIn > 9999) {
            return truncateOneDecimal(numberIn / 10000.0 + "") + "万";
        } else {
            return ParamUtils.formatGroupedInt(numberIn);
        }
    }

    /**
     * 截取一位小数
     *
     * @param numberStr 小数字符串
     * @return 截取后的小数
     */
    public static String truncateOneDecimal(String numberStr) {
        // Keeps everything up to one digit after the point without rounding, so "1.99" gives
        // "1.9". The callers pass double text, which always has a point with a digit after it.
        return numberStr.substring(0, numberStr.indexOf(".") + 2);
    }

    /**
     * 1到7的数字转换为汉字
     *
     * @param numberIn 数字
     * @return 汉字
     */
    public static String toChineseNumeral(Integer numberIn) {
        if (numberIn == null) {
            return "0";
        }
        // Only 1 to 7 become numerals; other values, including 0 and negatives, come back as plain
        // digits.
        switch (numberIn) {
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            default:
                return numberIn.toString();
        }
    }

    /**
     * 为空或为0时返回空字符串
     *
     * @param numberIn 数字
     * @return 非0字符串
     */
    public static String nonZeroToString(Integer numberIn) {
        // Zero is treated like null and yields an empty string.
        return numberIn == null || numberIn == 0 ? "" : numberIn.toString();
    }

    /**
     * 返回"-"
     *
     * @param objIn 数字或者是字符串
     * @return 字符串
     */
    public static String orDash(Object objIn) {
        // String.valueOf accepts any type, and the literal text "null" is treated as missing and
        // shown as "-".
        return objIn == null || String.valueOf(objIn).equals("null") ? "-" : String.valueOf(objIn);
    }

    /**
     * 取得整型字符串
     *
     * @param obj 原始字符串
     * @return 整型字符串
     */
    public static String toIntString(Object obj) {
        if (obj == null || String.valueOf(obj).equals("null"))
            return "-";
        String str = String.valueOf(obj);
        // Drops any fractional part by cutting at the first point, without rounding: 12.9 gives
        // "12".
        if (str.contains("."))
            return str.substring(0, str.indexOf("."));
        return str;
    }

    /**
     * integer转换为整型字符串
     *
     * @param numberIn 整型
     * @return 整型字符串
     */
    public static String intToEmptyString(Integer numberIn) {
        return numberIn == null ? "" : numberIn.toString();
    }

    /**
     * integer转换为整型字符串 如果为空则为“0”
     *
     * @param integer 整型
     * @return 整型字符串
     */
    public static String intToZeroString(Integer integer) {
        return integer == null ? "0" : integer.toString();
    }

    /**
     * 纯数字整型转换
     *
     * @param numberIn 数字
     * @return 数字整型
     */
    public static int toDigitsInt(Object numberIn) {
        if (numberIn == null || String.valueOf(numberIn).isEmpty())
            return 0;
        // Only plain ASCII digit strings parse, so signs, spaces or points give 0, e.g. "12.5" and
        // "-3" both give 0. Digit strings beyond int range make parseInt throw
        // NumberFormatException.
        return String.valueOf(numberIn).equals("null") || !String.valueOf(numberIn).matches("^[0-9]*$") ? 0 : Integer.parseInt(String.valueOf(numberIn));
    }

    /**
     * 解析Int数字 如果为空返回-1
     *
     * @param numberIn 数字
     * @return 整型
     */
    public static int parseIntOrMinusOne(Object numberIn) {
        // Unlike toIntOrMinusOne, an empty string is not caught here; it reaches parseInt, which
        // throws NumberFormatException.
        return numberIn == null || String.valueOf(numberIn).equals("null") ? -1 : Integer.parseInt(String.valueOf(numberIn));
    }

    /**
     * 解析Int数字 如果为空或空字符串返回-1
     *
     * @param idIn id
     * @return 对应数字整型
     */
    public static int toIntOrMinusOne(Object idIn) {
        return idIn == null || String.valueOf(idIn).equals("null") || String.valueOf(idIn).isEmpty() ? -1 : Integer.parseInt(String.valueOf(idIn));
    }

    /**
     * 布尔值转换为int整型
     *
     * @param boolIn 布尔值
     * @return 结果
     */
    public static int toIntFlag(Object boolIn) {
        if (boolIn == null || String.valueOf(boolIn).equals("null")) {
            return 0;
        } else {
            if (String.valueOf(boolIn).equals("false")) {
                return 0;
            } else if ((String.valueOf(boolIn).equals("true"))) {
                return 1;
            } else {
                // Any other text is parsed as an int, so "2" gives 2 and non-numeric text throws
                // NumberFormatException.
                return Integer.parseInt(String.valueOf(boolIn));
            }
        }
    }

    /**
     * 返回非空字符串
     *
     * @param stringIn 字符串
     * @return 非空字符串
     */
    public static String nonEmptyOrNA(String stringIn) {
        // Same behaviour as nonEmptyOrN: null or empty input gives "N".
        return stringIn == null || stringIn.isEmpty() ? "N" : stringIn;
    }

    public static float toFloat(Object floatIn) {
        // Null or "null" gives 0.0; any other text goes to Float.parseFloat, which throws on
        // non-numeric input.
        return floatIn == null || String.valueOf(floatIn).equals("null") ? 0.0F : Float.parseFloat(String.valueOf(floatIn));
    }

    public static String roundToString(Object objIn) {
        // Math.round rounds halves toward positive infinity, so 2.5 gives "3" and -2.5 gives "-2".
        return objIn == null || String.valueOf(objIn).equals("null") ? "0" : "" + Math.round(Double.parseDouble(String.valueOf(objIn)));
    }
}

/*
 * Formats and parses date strings with shared static SimpleDateFormat patterns that use the
 * default locale and time zone. It also has string helpers that split a "date time" value on
 * spaces. SimpleDateFormat instances keep internal state, so these shared formatters must not be
 * used from several threads at once. parseDate throws on bad input, while parseDateTime and
 * parseSlashDateTime return null on a ParseException. The Date formatters return an empty string
 * for a null Date.
 */
package app.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE");

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM/dd");

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat monthDayDashFormat = new SimpleDateFormat("MM-dd");

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy 年 MM 月 dd 日");


    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat chineseYearMonthFormat = new SimpleDateFormat("yyyy 年 MM 月");

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM/dd HH:mm");

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat slashDateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat shortSlashDateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");


    public static String getNowString() {
        Date now = Calendar.getInstance().getTime();

        if (now == null) return "";

        return dateTimeFormat.format(now);
    }

    public static Date parseDate(String date) throws java.text.ParseException {
        return dateFormat.parse(date);
    }

    public static Date parseDateTime(String date) {
        try {
            // A value with seconds has two colons, so the first and last index differ. For a time
            // of 12:30:45 the indices are 2 apart and the pattern with seconds is used. With one
            // colon, as in 12:30, the indices are equal and the minute pattern applies. With no
            // colon both are -1, so the minute pattern is tried and fails, which returns null. A
            // null date throws NullPointerException, which is not caught.
            boolean containsSeconds = date.indexOf(":") != date.lastIndexOf(":");

            if (containsSeconds) return dateTimeFormat.parse(date);
            else return shortDateTimeFormat.parse(date);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    public static Date parseSlashDateTime(String date) {
        try {
            // Uses the same colon count as parseDateTime, but with the slash-separated patterns.
            boolean containsSeconds = date.indexOf(":") != date.lastIndexOf(":");

            if (containsSeconds) return slashDateTimeFormat.parse(date);
            else return shortSlashDateTimeFormat.parse(date);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /**
     * Returns the field at index part after splitting on a single space. For "a b", part 1 gives
     * "b" and part 2 gives "". The result is empty when the input is null, empty or has no space,
     * or when part is past the last field. A negative part throws ArrayIndexOutOfBoundsException.
     * Consecutive spaces produce empty fields.
     */
    public static String splitPart(String dateTime, int part) {
        String section = "";

        if (dateTime != null && !dateTime.isEmpty() && dateTime.contains(" ")) {
            String[] sep = dateTime.split(" ".toString());
            if (part <= sep.length - 1) {
                section = sep[part];
            }
        }

        return section;
    }

    public static String formatMonthDayTime(Date d) {
        if (d == null) return "";

        return monthDayTimeFormat.format(d);
    }

    public static String toChineseDate(String rawDate) {
        // Keeps only the text before the first space, splits it on dashes and joins the first
        // three fields with 年, 月 and 日. Fewer than three dash fields throw
        // ArrayIndexOutOfBoundsException, and a null input throws NullPointerException.
        String date = rawDate.split(" ")[0];
        String[] values = date.split("-");

        return values[0] + "年" + values[1] + "月" + values[2] + "日";
    }
    public static String formatMonthDayDash(Date d) {
        if (d == null) {
            return "";
        } else {
            return monthDayDashFormat.format(d);
        }
    }

    /**
     * Drops the last colon field of the time part, so 12:30:45 becomes 12:30 and 12:30 becomes 12.
     * When the time part has no colon, including input without a space where splitPart returns an
     * empty string, the input comes back unchanged. A null input therefore returns null.
     */
    public static String extractHourMinute(String dateTime) {
        String timePart = splitPart(dateTime, 1);
        int lastIndex = timePart.lastIndexOf(":");
        if (lastIndex == -1) return dateTime;

        return timePart.substring(0, lastIndex);
    }

    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        } else {
            return dateFormat.format(date);
        }
    }
}

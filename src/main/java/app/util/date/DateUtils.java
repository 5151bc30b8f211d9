/*
 * Turns dates into a rough day count so a chat message's creation day can be compared with today.
 * Both methods take the year, month and day fields and compute year × 365 + month × 30 + day,
 * treating every year as 365 days and every month as 30. The static SimpleDateFormat fields hold
 * the field patterns, and the formats used here apply the default time zone.
 */
package app.util.date;

import android.annotation.SuppressLint;
import android.text.format.DateFormat;

import com.solrivex.beststar.modelnew.msg.ChatMsgInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateUtils {

    public final static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

    public final static SimpleDateFormat monthFormat = new SimpleDateFormat("MM");

    public final static SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

    public final static SimpleDateFormat hourFormat = new SimpleDateFormat("HH");

    public final static SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");

    public final static SimpleDateFormat weekFormat = new SimpleDateFormat("E");

    public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    /**
     * 将消息的创建时间转换为数字
     *
     * @return 转换为数字的创建时间
     */
    public static int createdAtToDays(ChatMsgInfo chatMsgInfo) {
        // Calls getParseCreatedAt once per field and formats the year, month and day separately
        // with the shared static formats.
        @SuppressLint("SimpleDateFormat") String YEAR = yearFormat.format(chatMsgInfo.getParseCreatedAt());
        @SuppressLint("SimpleDateFormat") String MONTH = monthFormat.format(chatMsgInfo.getParseCreatedAt());
        @SuppressLint("SimpleDateFormat") String DAY = dayFormat.format(chatMsgInfo.getParseCreatedAt());
        // Example: year Y, month 3, day 15 gives Y × 365 + 90 + 15.
        int days = Integer.valueOf(YEAR) * 365 + Integer.valueOf(MONTH) * 30 + Integer.valueOf(DAY);
        return days;
    }

    public static int todayDays() {
        Calendar mCal = Calendar.getInstance();
        CharSequence nowYear = DateFormat.format("yyyy", mCal.getTime());
        CharSequence nowMonth = DateFormat.format("MM", mCal.getTime());
        CharSequence nowday = DateFormat.format("dd", mCal.getTime());
        // Applies the same formula to the current time, so subtracting createdAtToDays from this
        // result gives an approximate age in days; two consecutive days within one month differ by
        // exactly 1.
        return Integer.valueOf(nowYear.toString()) * 365 + Integer.valueOf(nowMonth.toString()) * 30 + Integer.valueOf(nowday.toString());
    }
}

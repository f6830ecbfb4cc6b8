package com.netease.nim.uikit.an_yihuxibridge;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as yyyy-MM-dd text: today, dates some months ahead, ages and day counts.
 */
public class DateCalculationUtils {
    private static final String PATTERN = "yyyy-MM-dd";

    private static String format(Calendar calendar) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(calendar.getTime());
    }

    public static String getNowDate() {
        return format(Calendar.getInstance());
    }

    /** The date the given number of months from today. */
    public static String getMonthDate(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return format(calendar);
    }

    public static String getNextMonth() {
        return getMonthDate(1);
    }

    public static String getNextYear() {
        return getMonthDate(12);
    }

    /** Full years from the birthday (yyyy-MM-dd, longer text allowed) to today; 0 if unreadable. */
    public static int age(String birthday) {
        if (TextUtils.isEmpty(birthday) || birthday.length() < PATTERN.length()) {
            return 0;
        }
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(birthday.substring(0, PATTERN.length())));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return Math.max(age, 0);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Whole days from start to end, negative when end is earlier. */
    public static int daysBetween(Date start, Date end) {
        return (int) ((end.getTime() - start.getTime()) / (24L * 60 * 60 * 1000));
    }
}

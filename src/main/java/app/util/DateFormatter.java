package app.util;

import android.view.View;
import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Display formats of the academy screens: server dates ("yyyy-MM-dd", optionally followed by a
 * time) shown with dots, prices with thousands separators, and the width of a usage bar.
 */
public final class DateFormatter {

    /**
     * Index 0 is Sunday, matching the mapping in dayOfWeekName.
     */
    public static final String[] DAY_NAMES = {"일", "월", "화", "수", "목", "금", "토"};

    /** A "yyyy-M-d..." string as its date, or null when it does not start with one. */
    public static Date parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            // parse reads only the leading date and ignores trailing text, so "2024-03-05
            // 14:30:00" still parses.
            return new SimpleDateFormat("yyyy-M-d", Locale.KOREA).parse(date.trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** "2024-3-5" becomes "2024.03.05 (화)"; a value that is not a date is returned as it is. */
    public static String format(String date) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        return new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(d) + " (" + new SimpleDateFormat("E", Locale.KOREA).format(d) + ")";
    }

    /** Same display as format. */
    public static String formatDate(String date) {
        return format(date);
    }

    /** "2024-03-05" becomes "2024.03.05". */
    public static String formatDay(String date) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        return new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(d);
    }

    /** "2024-03-05" becomes "2024년 3월 5일". */
    public static String formatFullDate(String date) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        return new SimpleDateFormat("yyyy년 M월 d일", Locale.KOREA).format(d);
    }

    /** "2024-03-05 14:30:00" becomes "2024.03.05 14:30". */
    public static String formatTime(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        try {
            // Needs at least hours and minutes. A bare date fails here and falls back to
            // formatDay, so "2024-03-05" becomes "2024.03.05".
            Date d = new SimpleDateFormat("yyyy-M-d H:m", Locale.KOREA).parse(dateTime.trim());
            return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA).format(d);
        } catch (Exception e) {
            return formatDay(dateTime);
        }
    }

    /** Start and end day joined with " ~ ". */
    public static String formatPeriod(String startDate, String endDate) {
        return formatDay(startDate) + " ~ " + formatDay(endDate);
    }

    /** Start and end day joined with " ~ ". */
    public static String formatDateRange(String startDate, String endDate) {
        return formatPeriod(startDate, endDate);
    }

    /** Calendar.DAY_OF_WEEK (1 is Sunday) as its short Korean name. */
    public static String dayOfWeekName(int dayOfWeek) {
        // (1 + 6) % 7 = 0 gives "일" for Sunday, and (7 + 6) % 7 = 6 gives "토" for Saturday.
        return DAY_NAMES[(dayOfWeek + 6) % 7];
    }

    /** "15000" becomes "15,000"; a value that is not a number is returned as it is. */
    public static String formatPrice(String price) {
        try {
            // Only whole numbers parse: "1234567" becomes "1,234,567", while "15000.5" or null
            // comes back unchanged.
            return new DecimalFormat("###,###").format(Long.parseLong(price.trim()));
        } catch (Exception e) {
            return price;
        }
    }

    /** Same display as formatPrice. */
    public static String formatAmount(String amount) {
        return formatPrice(amount);
    }

    /** Sets the view's layout width in pixels. */
    public static void setViewWidth(View view, int width) {
        // The view must already have layout params, as it does once it has been added to a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }
}

package com.cytaren.consumer.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StateUtils {

    /**
     * 86,400,000 ms.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * At most two decimals, no trailing zeros: 12.5 gives "12.5", 0 gives "0".
     */
    public static String formatDouble(double d) {
        // Rounds half-even, so 0.125 gives "0.12". The decimal separator follows the default
        // locale.
        return new DecimalFormat("0.##").format(d);
    }

    /**
     * a - b in decimal arithmetic, so 0.3 - 0.1 gives 0.2.
     */
    public static double sub(double a, double b) {
        // Double.toString keeps the short decimal form, whereas new BigDecimal(0.1) would carry
        // the full binary expansion.
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * Whole days from start to end, both read as yyyy-MM-dd (any time part is ignored).
     */
    public static String getDaySub(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // Integer division truncates, and a start later than end gives a negative count. If
            // either side fails to parse, the result is "0".
            return String.valueOf((format.parse(end).getTime() - format.parse(start).getTime()) / DAY);
        } catch (ParseException e) {
            return "0";
        }
    }

    public static String getPayType(int payType) {
        // Unknown codes give "".
        switch (payType) {
            case 2:
                return "微信支付";
            case 3:
                return "支付宝支付";
            case 4:
                return "余额支付";
            default:
                return "";
        }
    }

    /**
     * The order status codes OrderDetailActivity handles.
     */
    public static String getState(int status) {
        switch (status) {
            case -3:
                return "已退款";
            case -2:
                return "已逾期";
            case -1:
                return "退款中";
            case 2:
                return "待付款";
            case 3:
                return "待取餐";
            case 4:
                return "已取餐";
            case 5:
            // Codes 5 and 6 share the same label.
            case 6:
                return "待评价";
            case 7:
                return "已评价";
            // Unknown codes, including 0 and 1, give "".
            default:
                return "";
        }
    }

    /**
     * Milliseconds of a yyyy-MM-dd HH:mm:ss time, 0 when it does not parse.
     */
    public static long getTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            // 0 is also the epoch, so callers can't tell a failed parse from it.
            return 0;
        }
    }

    public static String getTimeD(Date date) {
        // Formatters are made per call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getTimeDms(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * The day of a yyyy-MM-dd... time as yyyy.MM.dd, "" when it does not parse.
     */
    public static String getTimeDs(String time) {
        try {
            // Only the yyyy-MM-dd prefix is parsed; the time part is dropped.
            return getTimeDs(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getTimeDs(long time) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * The month of a yyyy-MM-dd... time, e.g. "2017年03月", "" when it does not parse.
     */
    public static String getTimeM(String time) {
        try {
            // Only the year-month prefix is read; the day is ignored.
            Date date = new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(time);
            return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return "";
        }
    }
}

package ru.teltezo.investments101.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Класс форматирования
 */
public class FormatUtils {

    private static NumberFormat percentFormat;

    private static NumberFormat plainPercentFormat;


    public final static SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZ");

    public final static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Форматирование доходности
     *
     * @param percent  значение доходности что бы отформатировать
     * @param addSign  добавлять ли знак
     * @return строка с отформатированной доходностью в процентах
     */
    public static String formatPercent(double percent, boolean addSign) {
        if (addSign) {
            return formatPercentWithFormat(percent, addSign, getPercentFormat());
        } else {
            return getPlainPercentFormat().format(percent);
        }
    }

    /**
     * Форматирование доходности; у почти нулевых значений знак убирается
     *
     * @param percent  значение доходности, которое нужно отформатировать
     * @param addSign  добавлять ли знак
     * @param format  формат для форматирования доходности
     * @return строка с отформатированной доходностью в процентах
     */
    public static String formatPercentWithFormat(double percent, boolean addSign, NumberFormat format) {
        String formattedPercent = format.format(percent);
        // A sign is kept only when requested and the value rounds away from zero. For example,
        // 0.003 formats as "+0%" and is returned as "0%".
        if (addSign && !isZeroPercent(percent)) return formattedPercent;
        return formattedPercent.replace("+", "").replace("-", "");
    }

    /**
     * Возвращает правильное окончание для дней
     *
     * @param days количество дней
     * @return окончание для дней
     */
    private static String pluralDays(int days) {
        // Values above 20 use the last digit: 21 gives "день", 23 gives "дня", 25 gives "дней".
        // Values 11–20 fall to "дней".
        if (days > 20) {
            days = days % 10;
        }
        switch (days) {
            case 1:
                return "день";
            case 2:
                return "дня";
            case 3:
                return "дня";
            case 4:
                return "дня";
            default:
                return "дней";
        }
    }

    /**
     * Функция вычисляет разницу между переданной датой и текущей
     * и возвращает строку вида "1 год 5 месяцев 3 дня назад"
     *
     * @param before дата от которой надо считать
     * @return строка вида "1 год 5 месяцев 3 дня назад"
     */
    public static String timeAgo(Date before) {
        Calendar past = Calendar.getInstance();
        past.setTime(before);

        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - past.get(Calendar.YEAR);
        int months = now.get(Calendar.MONTH) - past.get(Calendar.MONTH);
        int days;

        // Crossing a year boundary borrows 12 months. For example, past month 10 and current month
        // 1 of the next year give 1 year and −9 months, which becomes 0 years and 3 months.
        if (years > 0 && now.get(Calendar.MONTH) < past.get(Calendar.MONTH)) {
            years--;
            months += 12;
        }

        // Days come from the day-of-year difference unless whole months have passed.
        days = now.get(Calendar.DAY_OF_YEAR) - past.get(Calendar.DAY_OF_YEAR);
        if (months > 0) {
            //Диапазон выхода за границы месяца
            if (past.get(Calendar.DAY_OF_MONTH) > now.get(Calendar.DAY_OF_MONTH)) {
                //Вычисляем дни в прошлом месяце
                int daysOfPastMonth = past.getActualMaximum(Calendar.DATE);

                // Borrows a month when the day of month has not been reached yet. For example,
                // from the 28th of a 31-day month to the 3rd: 31 − 28 + 3 = 6 days and one month
                // fewer.
                days = daysOfPastMonth - past.get(Calendar.DAY_OF_MONTH) + now.get(Calendar.DAY_OF_MONTH);

                months -= 1;
            } else {
                days = now.get(Calendar.DAY_OF_MONTH) - past.get(Calendar.DAY_OF_MONTH);
            }
        }

        StringBuilder sb = new StringBuilder();
        if (years > 0) {
            sb.append(years).append(" ").append(pluralYears(years)).append(" ");
        }
        if (months > 0) {
            sb.append(months).append(" ").append(pluralMonths(months)).append(" ");
        }
        // A single day with no years or months reads as "yesterday".
        if (sb.length() == 0 && days == 1) {
            return "вчера";
        }
        if (days > 0) {
            sb.append(days).append(" ").append(pluralDays(days));
        }
        if (sb.length() == 0) {
            return "сегодня";
        }
        sb.append(" назад");
        return sb.toString();
    }

    /**
     * Создаёт {@link DecimalFormatSymbols} с заданным разделителем между целой и дробной частью
     * @return объект {@link DecimalFormatSymbols} с заданным разделителем и пробелом между разрядами
     */
    @NonNull
    private static DecimalFormatSymbols createSymbols(char decimalDelimiter) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setMonetaryDecimalSeparator(decimalDelimiter);
        symbols.setDecimalSeparator(decimalDelimiter);
        // Digits are grouped with a space, and the comma is the decimal separator.
        symbols.setGroupingSeparator(' ');
        return symbols;
    }

    /**
     * Возвращает правильное окончание для лет
     *
     * @param years количество лет
     * @return окончание для лет
     */
    private static String pluralYears(int years) {
        if (years > 20) {
            years = years % 10;
        }
        switch (years) {
            case 1:
                return "год";
            case 2:
                return "года";
            case 3:
                return "года";
            case 4:
                return "года";
            default:
                return "лет";
        }
    }

    /**
     * Вовзращает формат для форматирования процентов
     *
     * @return формат для форматирования процентов
     */
    public synchronized static NumberFormat getPercentFormat() {
        // Synchronized lazy creation, so concurrent first calls share one instance.
        if (percentFormat == null) {
            // Positive values get an explicit "+". Up to two decimals are shown: 12.5 gives
            // "+12,5%".
            percentFormat = new DecimalFormat("+0.##'%';-0.##'%'");
            DecimalFormatSymbols symbols = createSymbols(',');
            ((DecimalFormat)percentFormat).setDecimalFormatSymbols(symbols);
        }
        return percentFormat;
    }

    /**
     * Парсит дату-время из строки ISO
     *
     * @param dateTime строка с корректным значением даты-времени
     * @return дата-время
     */
    @Nullable
    public static Date parseIsoDateTime(String dateTime) {
        return parseDate(dateTime, isoDateTimeFormat);
    }

    @Nullable
    public static Date parseDate(String date, SimpleDateFormat format) {
        // Returns null only for null input. On a parse failure, the current time is returned
        // instead.
        if (date == null) return null;
        Date result = new Date();
        try {
            result = format.parse(date);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static boolean isZeroPercent(double percent) {
        if (percent == 0) {
            return true;
        } else if (percent < 0) {
            // Values with magnitude under 0.005 count as zero. For example, 0.004 gives (int)0.9 =
            // 0, which is zero, while 0.006 gives 1, which is not.
            return ((int) ((percent - 0.005) * 100)) == 0;
        } else {
            return ((int) ((percent + 0.005) * 100)) == 0;
        }
    }

    public static String formatShares(double shares) {
        // Rounds to whole shares using the default locale. For example, 2.5 gives "3 §".
        return String.format(Locale.getDefault(), "%.0f §", shares);
    }

    /**
     * Возвращает правильное окончание для месяцев
     *
     * @param months количество месяцев
     * @return окончание для месяцев
     */
    public static String pluralMonths(int months) {
        // No last-digit reduction here: 1 gives "месяц", 2–4 give "месяца", other values give
        // "месяцев".
        switch (months) {
            case 1:
                return "месяц";
            case 2:
                return "месяца";
            case 3:
                return "месяца";
            case 4:
                return "месяца";
            default:
                return "месяцев";
        }
    }

    /**
     * Выводит дату в ISO формате
     *
     * @param date дата и время
     * @return строка в формате ISO
     */
    public static String formatIsoDateTime(Date date) {
        return isoDateTimeFormat.format(date);
    }

    /**
     * Вовзращает формат для форматирования процентов без знака плюс перед размером процентов
     *
     * @return формат для форматирования процентов
     */
    public synchronized static NumberFormat getPlainPercentFormat() {
        if (plainPercentFormat == null) {
            plainPercentFormat = new DecimalFormat("0.##'%';-0.##'%'");
            DecimalFormatSymbols symbols = createSymbols(',');
            ((DecimalFormat)plainPercentFormat).setDecimalFormatSymbols(symbols);
        }
        return plainPercentFormat;
    }
}

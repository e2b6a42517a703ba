package com.fenletra.core.dateutils;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DateUtils {

    private static final String ISO861_TIME = "yyyy-MM-dd'T'HH:mm:ssZ";

    private static final String ISO_CALENDAR_DATE = "yyyy-MM-dd";

    private static final String DISPLAY_DATE_WITH_YEAR = "dd MMM yyyy";

    private static final String LAST_AUTHENTICATION_DATE_FORMAT = "dd/MM/yyyy hh:mm a";

    private static final long SECONDS_IN_MILLIS = 1000L;

    private static final long MINUTES_IN_MILLIS = SECONDS_IN_MILLIS * 60L;

    private static final long HOURS_IN_MILLIS = MINUTES_IN_MILLIS * 60L;

    private static final String UTC_TIMEZONE = "UTC";

    public static Date fromIsoCalendarDate(String isoDateString) throws ParseException {
        DateFormat df = new SimpleDateFormat(ISO_CALENDAR_DATE, Locale.US);
        return df.parse(isoDateString);
    }

    /**
     * Converts Date to String in ISO calendar date format (Example: 2017-11-11)
     *
     * @return return String in Calendar Date Format
     */
    public static String toIsoCalendarDate(Date inputDate) {
        DateFormat df = new SimpleDateFormat(ISO_CALENDAR_DATE, Locale.US);
        return df.format(inputDate);
    }

    /**
     * Converts Date to String in ISO 8601 UTC Format (Example: 2017-11-11T13:10:30+0000)
     *
     * @return return String in UTC format
     */
    public static String toISO8601UTC(Date inputDate) {
        TimeZone tz = TimeZone.getTimeZone(UTC_TIMEZONE);
        DateFormat df = new SimpleDateFormat(ISO861_TIME, Locale.US);
        df.setTimeZone(tz);
        return df.format(inputDate);
    }

    /**
     * Converts an ISO calendar date to the format “dd MMM” (Example: 07 Oct).
     *
     * @return converted date, or null if it cannot be parsed
     */
    public static String getDisplayDate(String myDate) {
        DateFormat isoCalendarDate = new SimpleDateFormat(ISO_CALENDAR_DATE, Locale.US);
        DateFormat convertedDate = new SimpleDateFormat("dd MMM", Locale.US);
        String date = null;
        try {
            date = convertedDate.format(isoCalendarDate.parse(myDate));
        } catch (ParseException e) {
            Timber.w(e);
        }
        return date;
    }

    /**
     * Converts an ISO calendar date to the given date format.
     *
     * @return converted date, or null if it cannot be parsed
     */
    public static String getDisplayDateAsFormat(String myDate, String method) {
        DateFormat isoCalendarDate = new SimpleDateFormat(ISO_CALENDAR_DATE, Locale.US);
        DateFormat convertedDate = new SimpleDateFormat(method, Locale.US);
        String date = null;
        try {
            date = convertedDate.format(isoCalendarDate.parse(myDate));
        } catch (ParseException e) {
            Timber.w(e);
        }
        return date;
    }

    public static String getCurrentTime(String currentTimeMillis, TimeZone timeZone) throws ParseException {
        DateFormat timeFormat = new SimpleDateFormat(ISO861_TIME, Locale.US);
        timeFormat.setTimeZone(timeZone);
        Date convertedTime = timeFormat.parse(currentTimeMillis);
        return timeFormat.format(convertedTime);
    }

    // Determines the days difference between two date strings
    public static long calculateDaysDifference(String dateNow, String dateEarlier) {
        long diffDays = 0;
        try {
            Date dateFrom = DateFormatter.parseIsoDateString(dateNow);
            Date dateTo = DateFormatter.parseIsoDateString(dateEarlier);
            long diff = dateTo.getTime() - dateFrom.getTime();
            // Integer division truncates toward zero; 36 hours apart gives 1, and the result is
            // negative when dateEarlier is before dateNow.
            diffDays = diff / (24 * 60 * 60 * 1000);
        } catch (ParseException e) {
            Timber.e("Error parsing date");
        }
        return diffDays;
    }

    /**
     * Calculate the number of days difference between today's date and the input time
     *
     * @param timeInMillis the millisecond value of the date in the past / future
     */
    public static long calculateDaysDifference(long timeInMillis) {
        long difference = 0;
        if (isToday(timeInMillis)) {
            difference = 0;
        } else if (timeInMillis > Calendar.getInstance().getTimeInMillis()) {
            // Counts from tonight's 23:59:59, so a time later tomorrow gives 1.
            difference = TimeUnit.MILLISECONDS.toDays(timeInMillis - timeAtDayEndInMs()) + 1;
        } else {
            // Past times are counted back from 00:00:00 today and negated, so yesterday gives -1.
            difference = TimeUnit.MILLISECONDS.toDays(timeAtDayStartInMs() - timeInMillis - 1) + 1;
            difference = 0 - difference;
        }
        return difference;
    }

    /**
     * Defines days difference between two dates
     */
    public static long calculateDueDays(String billDate, String endDate) {
        long date = 0;
        try {
            DateFormat toDate = new SimpleDateFormat(ISO_CALENDAR_DATE, Locale.US);
            toDate.setTimeZone(TimeZone.getTimeZone(UTC_TIMEZONE));
            Date fromDate1 = toDate.parse(billDate);
            Date secondDate1 = toDate.parse(endDate);
            long diff = fromDate1.getTime() - secondDate1.getTime();
            // A negative difference, billDate before endDate, is clamped to 0; parse failures also
            // give 0.
            date = TimeUnit.MILLISECONDS.toDays(diff) >= 0 ? TimeUnit.MILLISECONDS.toDays(diff) : date;
        } catch (ParseException e) {
            Timber.e(e);
        }
        return date;
    }

    /**
     * Calculate the number of hours difference between today's date and the input time
     *
     * @param timeInMillis the millisecond value of the date in the past
     */
    public static long calculateHoursDifference(long timeInMillis) {
        long difference = Calendar.getInstance().getTimeInMillis() - timeInMillis;
        // Truncates toward zero, so 90 minutes ago gives 1 and future times give zero or negative.
        return (difference / HOURS_IN_MILLIS);
    }

    public static boolean isToday(long timeInMillis) {
        // Compared in whole seconds, so times from 00:00:00 through 23:59:59 count as today.
        return TimeUnit.MILLISECONDS.toSeconds(timeInMillis) >= TimeUnit.MILLISECONDS.toSeconds(timeAtDayStartInMs())
                && TimeUnit.MILLISECONDS.toSeconds(timeInMillis) <= TimeUnit.MILLISECONDS.toSeconds(timeAtDayEndInMs());
    }

    public static boolean isCurrentYear(long timeInMillis) {
        Calendar inCalendar = Calendar.getInstance();
        inCalendar.setTimeInMillis(timeInMillis);

        Calendar currentDate = Calendar.getInstance();
        return inCalendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR);
    }

    public static String getCurrentLoggedOnDateTimeIso() {
        return ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public static String getCurrentLoggedOnDateTime() {
        int dstOffset = 0;
        // Adds the DST saving only while the default zone is currently in daylight time.
        if (TimeZone.getDefault().inDaylightTime(new Date())) {
            dstOffset = new GregorianCalendar().getTimeZone().getDSTSavings();
        }

        int offset = new GregorianCalendar().getTimeZone().getRawOffset() + dstOffset;
        long timeZoneHours = TimeUnit.HOURS.convert(offset, TimeUnit.MILLISECONDS);
        // Leftover minutes after whole hours, e.g. +5:30 gives 5 and 30; the sign stays on the
        // hours.
        long timeZoneMinutes = TimeUnit.MINUTES.convert(offset, TimeUnit.MILLISECONDS) - (timeZoneHours * 60); //to get the left over minutes

        String format = DateFormatter.toLastLoggedOnDate(Calendar.getInstance().getTime(), timeZoneMinutes != 0);

        // The format from DateFormatter takes hours and the absolute minutes, with a minutes field
        // only when they are non-zero.
        return String.format(format, timeZoneHours, Math.abs(timeZoneMinutes));
    }

    /**
     * Will return current time at the start of the day i.e 00 hr, 00 min, 00 sec (00:00:00)
     *
     * @return time in long (ms)
     */
    private static long timeAtDayStartInMs() {
        Calendar startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        // Seconds and milliseconds are cleared to the exact start of the day.
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);

        return startTime.getTimeInMillis();
    }

    /**
     * Will return current time at the end of the day i.e 23 hr, 59 min, 59 sec (23:59)
     *
     * @return time in long (ms)
     */
    private static long timeAtDayEndInMs() {
        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.HOUR_OF_DAY, 23);
        endTime.set(Calendar.MINUTE, 59);
        // Milliseconds keep the current value, so this can land anywhere in the last second.
        endTime.set(Calendar.SECOND, 59);

        return endTime.getTimeInMillis();
    }

    public static Date convertStringToDateFormat(String stringToDate, String method) {
        DateFormat df = new SimpleDateFormat(method, Locale.US);
        Date date = null;

        try {
            date = df.parse(stringToDate);

        } catch (ParseException e) {
            Timber.w(e);
        }
        return date;
    }

    /**
     * Will parse GMT and UTC timestamps
     *
     * @param timezone timezone value
     * @return the timezone from the timestamp
     */
    public static TimeZone parseTimeZone(String timezone) {
        //timezone format will follow
        //GMT+hh:mm
        //UTC+hh:mm

        //find the starting point for the numbers
        int plusIndex = timezone.indexOf("+");
        if (plusIndex == -1) {
            // Falls back to '-' only when no '+' exists, so the first '+' wins in mixed strings.
            plusIndex = timezone.indexOf("-");
        }

        //this is for parsing a the string to see where the timezone+offset starts
        NumberFormat decimalFormat = NumberFormat.getInstance(Locale.US);

        if (plusIndex >= 0 && plusIndex < timezone.length()) {
            char sign = timezone.charAt(plusIndex);
            if (sign == '+' || sign == '-') {
                //set the next parsing point

                //start parsing from here
                ParsePosition position = new ParsePosition(plusIndex + 1);
                //get the hours
                Number hours = decimalFormat.parse(timezone, position);
                if (hours == null) {
                    return null;
                }

                //find the remaining minutes
                int index = position.getIndex();
                // Hours in milliseconds; "GMT+10:30" gives 36000000 plus 1800000 from the minutes.
                int offset = hours.intValue() * 3600000;
                if (index < timezone.length() && timezone.charAt(index) == ':') {
                    //position is now at the ':' character, get the minutes
                    position.setIndex(index + 1);
                    Number minutes = decimalFormat.parse(timezone, position);
                    if (minutes == null) {
                        return null;
                    }

                    offset = offset + minutes.intValue() * 60000;
                } else if (hours.intValue() >= 24) {
                    //minutes in the same number format as hours
                    offset = hours.intValue() / 100 * 3600000 + hours.intValue() % 100 * 60000;
                }

                offset = sign == '-' ? -offset : offset;
                // The zone is given an empty id, so only the offset is meaningful.
                return new SimpleTimeZone(offset, "");
            }
        }
        // Null when no sign is found or either number fails to parse.
        return null;
    }
}

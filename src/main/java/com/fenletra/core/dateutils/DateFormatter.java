/*
 * Converts between Date values and text in fixed patterns, mostly through static SimpleDateFormat
 * instances built once when the class loads. The static initializer pins one group of those
 * formatters to the Australia/Sydney zone and gives one receipt formatter lowercase am/pm markers,
 * so fields outside that group keep the device zone they had when they were built. Many accessors
 * lock the shared formatter they use. The string-to-string helpers chain an ISO or dd/MM/yyyy
 * parse into a display pattern, and most of them return null, an empty string or 0 instead of
 * throwing. convertToFormat and convertToDate build fresh US-locale formatters on every call.
 */
package com.fenletra.core.dateutils;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Class for formatting dates into Strings of various formats Not thread-safe.
 */
@SuppressLint(value = "SimpleDateFormat")
public class DateFormatter {

    // Date formats returned from data
    @Deprecated
    public static final String AUS_DATE_FORMAT = "dd/MM/yyyy";

    /**
     * Uses 24-hour HH, so 5 March 2021 at 14:07 prints as "05/03/2021 14:07".
     */
    @Deprecated
    public static final String AUS_DATE_TIME_FORMAT = AUS_DATE_FORMAT + " HH:mm";

    /**
     * Twelve-hour time with the marker right after the minutes, e.g. "02:07PM" with US symbols.
     */
    @Deprecated
    public static final String AUS_TIME_FORMAT = "hh:mmaa";

    /**
     * Same as the pattern above but with a space before the marker: "02:07 PM".
     */
    @Deprecated
    public static final String AUS_TIME_FORMAT_WITH_SPACE = "hh:mm aa";

    @Deprecated
    public static final String INTERNATIONAL_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * The quoted T is literal text and there is no zone field, e.g. "2021-03-05T14:07:00".
     */
    @Deprecated
    public static final String ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Z prints a numeric offset such as "+1100", not a literal letter: "2021-03-05T14:07:00+1100".
     */
    @Deprecated
    public static final String ISO_DATE_FORMAT_TIMEZONE = ISO_DATE_FORMAT + "Z";

    /**
     * Compact date with no separators: "20210305".
     */
    @Deprecated
    public static final String ISO_DATE_FORMAT_BASIC = "yyyyMMdd";

    /**
     * Two-digit year: "210305".
     */
    @Deprecated
    public static final String ISO_DATE_FORMAT_SHORT_YEAR = "yyMMdd";

    @Deprecated
    public static final String SHORT_MMYYYY = "MM/yyyy";

    @Deprecated
    public static final String WEEKDAY_DAY_MONTH_YEAR = "EEE dd MMM yyyy";

    @Deprecated
    public static final String WEEKDAY_DAY_MONTH = "EEE dd MMM";

    @Deprecated
    public static final String AUS_DATE_WITHOUT_YEAR = "dd MMM";

    @Deprecated
    public static final String AUS_DATE_WTH_YEAR = "dd MMM yyyy";

    /**
     * Pairs 24-hour HH with a marker, so 14:07 prints as "14:07 PM".
     */
    @Deprecated
    public static final String AUS_DATE_TIME_AMPM_FORMAT = "dd MM yyyy HH:mm a";

    @Deprecated
    public static final String MONTH = "MMMM";

    /**
     * The quoted \n is a real line break inside the quotes, so the output has two lines: "Fri 05
     * Mar 2021 " and then "02:07 PM (Syd/Melb time)".
     */
    @Deprecated
    public static final String AUS_DATE_FORMAT_WITH_AM_PM_AEST_SPACE_DELIMETER =
            WEEKDAY_DAY_MONTH_YEAR + " '\n'hh:mm aa" + " '(Syd/Melb time)'";

    /**
     * Not in the static block, so it formats in the device zone; it prints "2021-03-05".
     */
    @Deprecated
    public static final SimpleDateFormat INTERNATIONAL_DATE_FORMATTER = new SimpleDateFormat(
            INTERNATIONAL_DATE_FORMAT, Locale.US);

    @Deprecated
    public static final SimpleDateFormat AUS_DATE_WTH_YEAR_FORMATTER = new SimpleDateFormat(
            AUS_DATE_WTH_YEAR, Locale.US);

    // My Spend By Category date formats
    @Deprecated
    public static final SimpleDateFormat MYSPEND_CATEGORY_TRANSACTION_PERIOD =
            new SimpleDateFormat(
                    "MMM d",
                    Locale.US);

    /**
     * Same "MMM d" pattern as the field above but a separate instance; it prints "Mar 5".
     */
    @Deprecated
    public static final SimpleDateFormat MYSPEND_CATEGORY_SUMMARY_BAR_CHART_TAB =
            new SimpleDateFormat(
                    "MMM d",
                    Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_DATE_SECTION_FORMAT = new SimpleDateFormat(
            WEEKDAY_DAY_MONTH_YEAR, Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_DATE_SECTION_FORMAT_NO_YEAR =
            new SimpleDateFormat(
                    WEEKDAY_DAY_MONTH,
                    Locale.US);

    /**
     * EEEE and MMMM give full names: "Friday 05 March 2021".
     */
    @Deprecated
    public static final SimpleDateFormat MYSPEND_DATE_SECTION_ACCESSIBILITY = new SimpleDateFormat(
            "EEEE dd MMMM yyyy", Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_DATE_SECTION_ACCESSIBILITY_NO_YEAR =
            new SimpleDateFormat(
                    "EEEE dd MMMM",
                    Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_TRANSACTION_DATE_FORMAT = new SimpleDateFormat(
            ISO_DATE_FORMAT, Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_SHORT_TRANSACTION_DATE_FORMAT =
            new SimpleDateFormat(
                    INTERNATIONAL_DATE_FORMAT, Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_FUTURE_TRANSACTION_DATE_FORMAT =
            new SimpleDateFormat(
                    AUS_DATE_FORMAT,
                    Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_CATEGORY_DRILLDONW_HEADER_FORMAT =
            new SimpleDateFormat(
                    "MMM yyyy",
                    Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_CATEGORY_SUMMARY_HEADER_FORMAT = new
            SimpleDateFormat(
            "MMM yyyy", Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_CATEGORY_SUMMARY_HEADER_ACCESSIBILITY =
            new SimpleDateFormat
                    ("MMMM yyyy", Locale.US);

    /**
     * Refers to the same object as INTERNATIONAL_DATE_FORMATTER rather than a copy, so a zone or
     * leniency change made through either name affects both.
     */
    @Deprecated
    public static final SimpleDateFormat MYSPEND_CATEGORY_SUMMARY_QUERY =
            INTERNATIONAL_DATE_FORMATTER;

    @Deprecated
    public static final SimpleDateFormat MYSPEND_CATEGORY_SUMMARY_TAB = new SimpleDateFormat(
            "MMM", Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_CATEGORY_SUMMARY_TAB_ACCESSIBILITY =
            new SimpleDateFormat
                    ("MMMM", Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_PERIOD_SUMMARY_MONTH_TOTAL = new
            SimpleDateFormat
            (MONTH, Locale.US);

    @Deprecated
    public static final SimpleDateFormat MYSPEND_FILTER_DATE_FORMAT = new SimpleDateFormat(
            MONTH + " yyyy", Locale.US);

    /**
     * The static block swaps in lowercase am/pm symbols here, so the time line reads "02:07 pm",
     * unlike the otherwise identical Sydney formatter further down.
     */
    @Deprecated
    public static final SimpleDateFormat MYSPEND_TRANSACTION_RECEIPT = new SimpleDateFormat(
            AUS_DATE_FORMAT_WITH_AM_PM_AEST_SPACE_DELIMETER, Locale.US);

    /**
     * Year and month only: "2021-03".
     */
    @Deprecated
    public static final SimpleDateFormat MYSPEND_YEAR_MONTH = new SimpleDateFormat("yyyy-MM",
            Locale.US);

    @Deprecated
    public static final SimpleDateFormat EXPENSE_DATE_FORMAT_WITH_YEAR = new SimpleDateFormat(
            WEEKDAY_DAY_MONTH_YEAR, Locale.US);

    /**
     * Built without a locale, so it uses the device default locale. The static block sets Sydney,
     * so the offset it prints is "+1000" or "+1100" depending on daylight saving.
     */
    @Deprecated
    public static final SimpleDateFormat DATE_FORMAT_ISO_TIMEZONE =
            new SimpleDateFormat(ISO_DATE_FORMAT_TIMEZONE);

    /**
     * Set to Sydney, so zone-less ISO text is read as Sydney wall-clock time:
     * "2021-03-05T14:07:00" is 03:07 UTC under the +11 daylight offset.
     */
    @Deprecated
    private static final SimpleDateFormat DATE_FORMAT_ISO = new SimpleDateFormat(
            ISO_DATE_FORMAT, Locale.US);
    /**
     * Not in the static block, so it parses and prints in the device zone.
     */
    @Deprecated
    private static final SimpleDateFormat DATE_FORMAT_ISO_BASIC = new SimpleDateFormat(
            ISO_DATE_FORMAT_BASIC, Locale.US);
    @Deprecated
    private static final SimpleDateFormat DATE_FORMAT_AUS = new SimpleDateFormat(AUS_DATE_FORMAT,
            Locale.US);
    /**
     * Sydney zone, 24-hour, with no marker; parseAusDateTimeString reads "05/03/2021 14:07" with
     * it.
     */
    @Deprecated
    private static final SimpleDateFormat DATE_TIME_NO_AM_PM_FORMAT_AUS =
            new SimpleDateFormat(AUS_DATE_TIME_FORMAT);

    /**
     * d is unpadded ("5 Mar"); the next field pads it ("05 Mar").
     */
    @Deprecated
    private static final SimpleDateFormat DATE_FORMAT_DISPLAY = new SimpleDateFormat("d MMM",
            Locale.US);

    @Deprecated
    private static final SimpleDateFormat DATE_DD_FORMAT_DISPLAY = new SimpleDateFormat("dd MMM",
            Locale.US);

    /**
     * Built without a locale, so weekday and month names follow the device default locale instead
     * of US English.
     */
    @Deprecated
    private static final SimpleDateFormat DATE_FORMAT_WITH_DAY_DISPLAY = new SimpleDateFormat
            ("EEE d MMM");

    @Deprecated
    private static final SimpleDateFormat DATE_FORMAT_WITH_DAY_AND_YEAR_DISPLAY = new
            SimpleDateFormat(
            "EEE d MMM yyyy");

    @Deprecated
    public static final SimpleDateFormat DATE_FORMAT_WITH_FULL_MONTH_YEAR_DISPLAY = new
            SimpleDateFormat(
            "dd MMMM yyyy");

    @Deprecated
    private static final SimpleDateFormat DATE_FORMAT_WITH_YEAR_DISPLAY = new SimpleDateFormat(
            "dd MMM yyyy");

    /**
     * Seconds and a 12-hour marker, device zone: "05/03/2021 2:07:00 PM".
     */
    @Deprecated
    private static final SimpleDateFormat DATE_TIME_FORMAT_AUS = new SimpleDateFormat(
            "dd/MM/yyyy h:mm:ss a", Locale.US);

    /**
     * No locale and no zone set, so names and zone both follow the device defaults.
     */
    @Deprecated
    private static final SimpleDateFormat DATE_TIME_FORMAT_WITH_AM_PM_AUS = new SimpleDateFormat(
            "dd MMM yyyy h:mm a");

    /**
     * Pinned to Sydney in the static block, so the "(AEST)" text is read as Sydney time when
     * parsing.
     */
    @Deprecated
    private static final SimpleDateFormat DATE_TIME_FORMAT_WITH_AEST =
            new SimpleDateFormat("dd/MM/yyyy hh:mm aa '(AEST)'");

    /**
     * Prints only the date, then a line break and the quoted suffix: "Fri 05 Mar 2021 " followed
     * by "(Syd/Melb time)".
     */
    @Deprecated
    private static final SimpleDateFormat DATE_TIME_FORMAT_WITH_AEST_SPACE_DELIMETER =
            new SimpleDateFormat(
                    WEEKDAY_DAY_MONTH_YEAR + " '\n(Syd/Melb time)'");

    /**
     * Same pattern as MYSPEND_TRANSACTION_RECEIPT but set to Sydney and left with the default
     * uppercase AM/PM symbols.
     */
    @Deprecated
    private static final SimpleDateFormat DATE_TIME_FORMAT_WITH_AM_PM_AEST_SPACE_DELIMETER =
            new SimpleDateFormat(
                    AUS_DATE_FORMAT_WITH_AM_PM_AEST_SPACE_DELIMETER,
                    Locale.US);

    /**
     * The '%+d' sits inside quotes, so SimpleDateFormat copies it into the output unchanged, e.g.
     * "at 2:07 PM" then "on Fri 05 Mar 2021 (GMT %+d)".
     */
    @Deprecated
    private static final SimpleDateFormat DATE_TIME_FORMAT_LAST_LOGGED_ON = new SimpleDateFormat(
            "'at' h:mm a'\non' EEE dd MMM yyyy '(GMT %+d)'", Locale.US);

    /**
     * Same text as the field above, with a quoted '%+d:%d' placeholder in place of '%+d'.
     */
    @Deprecated
    private static final SimpleDateFormat DATE_TIME_FORMAT_LAST_LOGGED_ON_FRACTION =
            new SimpleDateFormat(
                    "'at' h:mm a'\non' EEE dd MMM yyyy '(GMT %+d:%d)'",
                    Locale.US);

    /**
     * toLastCachedDate sets this formatter's zone on each call; it prints "02:07 PM 05 Mar 2021".
     */
    @Deprecated
    private static final SimpleDateFormat TIME_DATE_FORMAT_CACHED_DATA =
            new SimpleDateFormat("hh:mm a dd MMM yyyy", Locale.US);

    /**
     * With no space before the marker ("2:07PM Fri 05 Mar 2021"), formatAmPm would leave this text
     * unchanged.
     */
    @Deprecated
    private static final SimpleDateFormat TIME_DAY_DATE_FORMAT_CACHED_DATA = new SimpleDateFormat
            ("h:mma EEE dd MMM yyyy", Locale.US);

    /**
     * Prints "2:07 PM", which toTimestampAmPm turns into "2:07pm".
     */
    @Deprecated
    public static final SimpleDateFormat TIMESTAMP_FORMAT_AM_PM = new SimpleDateFormat("h:mm a",
            Locale.US);

    /**
     * Twenty-four-hour time with a colon: "14:07".
     */
    @Deprecated
    public static final SimpleDateFormat TIME_24HRS_FORMAT_DOT_DELIMITER = new SimpleDateFormat
            ("HH:mm",
                    Locale.US);

    @Deprecated
    public static final SimpleDateFormat AUS_DATE_NO_YEAR = new SimpleDateFormat(AUS_DATE_WITHOUT_YEAR,
            Locale.US);

    /**
     * Same pattern as AUS_DATE_WTH_YEAR_FORMATTER but a separate instance.
     */
    @Deprecated
    public static final SimpleDateFormat DATE_FORMAT_AUS_DATE_WITH_YEAR = new SimpleDateFormat
            (AUS_DATE_WTH_YEAR, Locale.US);

    /**
     * Same pattern as DATE_FORMAT_ISO_TIMEZONE, but with the US locale and left on the device
     * zone.
     */
    @Deprecated
    public static final SimpleDateFormat DATE_FORMAT_ISO_DATE_FORMAT_TIMEZONE =
            new SimpleDateFormat(
                    ISO_DATE_FORMAT_TIMEZONE, Locale.US);

    /**
     * Used only by MYSPEND_TRANSACTION_RECEIPT, after the static block lowercases its markers.
     */
    @Deprecated
    private static final DateFormatSymbols MYSPEND_TRANSACTION_RECEIPT_SYMBOLS =
            new DateFormatSymbols(Locale.US);

    /**
     * Same pattern as DATE_FORMAT_ISO but left on the device zone, so the same text can map to a
     * different instant.
     */
    @Deprecated
    private static final SimpleDateFormat DATE_FORMAT_ISO_DEFAULT_TIMEZONE = new SimpleDateFormat(
            ISO_DATE_FORMAT, Locale.US);

    static {
        // Sydney time zone for the display and parse formats
        {
            // The one TimeZone object below is given to every listed formatter; formatters not
            // listed keep the zone they captured at construction.
            TimeZone timeZone = TimeZone.getTimeZone("Australia/Sydney");
            DATE_FORMAT_ISO.setTimeZone(timeZone);
            DATE_FORMAT_ISO_TIMEZONE.setTimeZone(timeZone);
            DATE_FORMAT_AUS.setTimeZone(timeZone);
            DATE_FORMAT_DISPLAY.setTimeZone(timeZone);
            DATE_DD_FORMAT_DISPLAY.setTimeZone(timeZone);
            DATE_FORMAT_WITH_DAY_DISPLAY.setTimeZone(timeZone);
            DATE_FORMAT_WITH_DAY_AND_YEAR_DISPLAY.setTimeZone(timeZone);
            DATE_FORMAT_WITH_YEAR_DISPLAY.setTimeZone(timeZone);
            DATE_FORMAT_WITH_FULL_MONTH_YEAR_DISPLAY.setTimeZone(timeZone);
            DATE_TIME_FORMAT_WITH_AEST_SPACE_DELIMETER.setTimeZone(timeZone);
            DATE_TIME_FORMAT_WITH_AM_PM_AEST_SPACE_DELIMETER.setTimeZone(timeZone);
            DATE_TIME_NO_AM_PM_FORMAT_AUS.setTimeZone(timeZone);
            DATE_TIME_FORMAT_WITH_AEST.setTimeZone(timeZone);
        }
        // Set before the symbols are installed, since setDateFormatSymbols stores a copy and later
        // edits to this object would not reach the formatter.
        MYSPEND_TRANSACTION_RECEIPT_SYMBOLS.setAmPmStrings(new String[]{"am", "pm"});
        MYSPEND_TRANSACTION_RECEIPT.setDateFormatSymbols(MYSPEND_TRANSACTION_RECEIPT_SYMBOLS);
    }

    /**
     * Both formatters are lenient and use the device zone. ("05/03/2021", "dd/MM/yyyy",
     * "yyyy-MM-dd") gives "2021-03-05", and "32/01/2021" rolls over to "2021-02-01". A
     * ParseException reaches the caller.
     */
    @Deprecated
    public static String convertToFormat(@NonNull String dateString,
            @NonNull String fromFormat, @NonNull String toFormat)
            throws ParseException {
        final Date date = new SimpleDateFormat(fromFormat, Locale.US).parse(dateString);
        return new SimpleDateFormat(toFormat, Locale.US).format(date);
    }

    @Deprecated
    public static String convertToFormat(@NonNull Date date, @NonNull String toFormat) {
        return new SimpleDateFormat(toFormat, Locale.US).format(date);
    }

    /**
     * A date-only pattern yields midnight in the device zone. parse(String) reads from the start
     * of the text, so trailing extra characters do not cause a failure.
     */
    @Deprecated
    public static Date convertToDate(@NonNull String dateString,
            @NonNull String fromFormat)
            throws ParseException {
        return new SimpleDateFormat(fromFormat, Locale.US).parse(dateString);
    }

    /**
     * Shared by toDate and toDateInMs, which turn its ParseException into null or 0.
     */
    @Deprecated
    private static Date date(SimpleDateFormat format, String value)
            throws ParseException {
        return format.parse(value);
    }

    /**
     * Only a space followed by uppercase AM or PM is replaced: "2:07 PM" becomes "2:07pm", while
     * "2:07PM" is returned unchanged. A null argument throws.
     */
    @Deprecated
    public static String formatAmPm(String rawTime) {
        rawTime = rawTime.replace(" AM", "am");
        rawTime = rawTime.replace(" PM", "pm");
        return rawTime;
    }

    /**
     * Reads the text as Sydney time and returns epoch milliseconds. A result of 0 can mean a
     * failed parse or the epoch itself.
     */
    @Deprecated
    public static long fromIsoDateStringtoTimestamp(String dateString) {
        long result;
        try {
            result = parseIsoDateString(dateString).getTime();
        }
        catch (ParseException e) {
            Timber.w(e);
            result = 0;
        }
        return result;
    }

    /**
     * "05/03/2021" becomes midnight in Sydney, which is 13:00 UTC on 4 March.
     */
    @Deprecated
    public static Date parseAusDateString(String text) throws ParseException {
        synchronized (DATE_FORMAT_AUS) {
            return DATE_FORMAT_AUS.parse(text);
        }
    }

    @Deprecated
    public static Date parseAusDateTimeString(String text) throws ParseException {
        synchronized (DATE_TIME_NO_AM_PM_FORMAT_AUS) {
            return DATE_TIME_NO_AM_PM_FORMAT_AUS.parse(text);
        }
    }

    @Deprecated
    public static Date parseBasicIsoDateString(String text) throws ParseException {
        synchronized (DATE_FORMAT_ISO_BASIC) {
            return DATE_FORMAT_ISO_BASIC.parse(text);
        }
    }

    @Deprecated
    public static Date parseFullMonthYear(String text) throws ParseException {
        synchronized (DATE_FORMAT_WITH_FULL_MONTH_YEAR_DISPLAY) {
            return DATE_FORMAT_WITH_FULL_MONTH_YEAR_DISPLAY.parse(text);
        }
    }

    @Deprecated
    public static Date parseIsoDateString(String text) throws ParseException {
        synchronized (DATE_FORMAT_ISO) {
            return DATE_FORMAT_ISO.parse(text);
        }
    }

    /**
     * Unlike parseIsoDateString, the same text gives a different instant unless the device zone is
     * Sydney.
     */
    @Deprecated
    public static Date parseIsoDateStringDefaultTimeZone(String text) throws ParseException {
        synchronized (DATE_FORMAT_ISO_DEFAULT_TIMEZONE) {
            return DATE_FORMAT_ISO_DEFAULT_TIMEZONE.parse(text);
        }
    }

    /**
     * Both steps use Sydney, so the calendar day is kept: "2021-03-05T14:07:00" gives
     * "05/03/2021". Returns null after logging a failure.
     */
    @Deprecated
    public static String toAusDateFromIsoDate(String isoDateString) {
        try {
            // This path takes the locks of the shared ISO and AUS formatters.
            Date date = parseIsoDateString(isoDateString);
            return toAusDateString(date);
        }
        catch (ParseException e) {
            Timber.e(e);
            return null;
        }
    }

    @Deprecated
    public static String toAusDateString(Date date) {
        synchronized (DATE_FORMAT_AUS) {
            return DATE_FORMAT_AUS.format(date);
        }
    }

    /**
     * Despite the parameter name, the input must be dd/MM/yyyy HH:mm: "05/03/2021 14:07" gives
     * "Fri 05 Mar 2021 " and then "02:07 PM (Syd/Melb time)" on a second line. A parse failure is
     * caught and returns null, so the declared exception never leaves the method.
     */
    @Deprecated
    public static String toAusDateTimeAmPmWithAESTspaceDelimeter(String isoDateString)
            throws ParseException {
        try {
            Date date = parseAusDateTimeString(isoDateString);
            DATE_TIME_FORMAT_WITH_AM_PM_AEST_SPACE_DELIMETER.setLenient(true);
            return DATE_TIME_FORMAT_WITH_AM_PM_AEST_SPACE_DELIMETER.format(date);
        }
        catch (ParseException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Uses the device zone, unlike the Sydney-pinned AUS date formatter.
     */
    @Deprecated
    public static String toAusDateTimeString(Date date) {
        synchronized (DATE_TIME_FORMAT_AUS) {
            return DATE_TIME_FORMAT_AUS.format(date);
        }
    }

    /**
     * Prints no time fields, only the Sydney date and the suffix line.
     */
    @Deprecated
    public static String toAusDateTimeWithAESTspaceDelimeter(Date date) throws ParseException {
        DATE_TIME_FORMAT_WITH_AEST_SPACE_DELIMETER.setLenient(true);
        return DATE_TIME_FORMAT_WITH_AEST_SPACE_DELIMETER.format(date);
    }

    @Deprecated
    public static String toAusDateTimeWithDenoteString(Date date) {
        synchronized (DATE_TIME_FORMAT_WITH_AM_PM_AUS) {
            return DATE_TIME_FORMAT_WITH_AM_PM_AUS.format(date);
        }
    }

    /**
     * "05/03/2021" gives "Fri 05 Mar 2021 " followed by "(Syd/Melb time)" on the next line;
     * returns null after logging a failure.
     */
    @Deprecated
    public static String toAusDateWithAESTspaceDelimeter(String isoDateString)
            throws ParseException {
        try {
            Date date = parseAusDateString(isoDateString);
            return DATE_TIME_FORMAT_WITH_AEST_SPACE_DELIMETER.format(date);
        }
        catch (ParseException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * The caller supplies the formatter and no lock is taken here; returns null when parsing
     * fails.
     */
    @Deprecated
    public static Date toDate(SimpleDateFormat format, String text) {
        try {
            return date(format, text);
        }
        catch (ParseException pe) {
            return null;
        }
    }

    /**
     * Catches any Exception, not only ParseException, logs a warning and returns null. "05/03/2021
     * 02:07 PM (AEST)" reads as 14:07 Sydney time.
     */
    @Deprecated
    public static Date toDateFromDateTimeAEST(String text) {
        DATE_TIME_FORMAT_WITH_AEST.setLenient(true);
        try {
            return DATE_TIME_FORMAT_WITH_AEST.parse(text);
        }
        catch (Exception e) {
            Timber.w(e);
        }
        return null;
    }

    /**
     * Returns 0 on a parse failure, the same value as the epoch.
     */
    @Deprecated
    public static long toDateInMs(SimpleDateFormat format, String value) {
        try {
            return date(format, value).getTime();
        }
        catch (ParseException e) {
            return 0;
        }
    }

    @Deprecated
    public static String toDateString(SimpleDateFormat parser, Date value) {
        return parser.format(value);
    }

    /**
     * Expects weekday and month names in the device default locale, e.g. "Fri 5 Mar 2021".
     */
    @Deprecated
    public static Date toDateWithDayAndYearString(String text) throws ParseException {
        synchronized (DATE_FORMAT_WITH_DAY_AND_YEAR_DISPLAY) {
            return DATE_FORMAT_WITH_DAY_AND_YEAR_DISPLAY.parse(text);
        }
    }

    /**
     * ISO text read as Sydney time becomes a zero-padded "05 Mar"; on failure it logs and returns
     * "".
     */
    @Deprecated
    public static String toDisplayDateString(String isoDate) {
        String result;
        try {
            result = DateFormatter.toDisplayWithDateString(
                    DateFormatter.parseIsoDateString(isoDate));
        }
        catch (ParseException e) {
            Timber.w(e);
            result = "";
        }
        return result;
    }

    /**
     * Formats with DATE_FORMAT_ISO under the same lock that parseIsoDateString and
     * toIsoDateString take.
     */
    @Deprecated
    public static String toDisplayISOString(Date date) {
        synchronized (DATE_FORMAT_ISO) {
            return DATE_FORMAT_ISO.format(date);
        }
    }

    /**
     * Same flow as above, but with the unpadded "5 Mar" pattern.
     */
    @Deprecated
    public static String toDisplayString(String isoDate) {
        String result;
        try {
            result = DateFormatter.toDisplayString(
                    DateFormatter.parseIsoDateString(isoDate));
        }
        catch (ParseException e) {
            Timber.w(e);
            result = "";
        }
        return result;
    }

    @Deprecated
    public static String toDisplayString(Date date) {
        synchronized (DATE_FORMAT_DISPLAY) {
            return DATE_FORMAT_DISPLAY.format(date);
        }
    }

    @Deprecated
    public static String toDisplayWithDateString(Date date) {
        synchronized (DATE_DD_FORMAT_DISPLAY) {
            return DATE_DD_FORMAT_DISPLAY.format(date);
        }
    }

    /**
     * Prints "Fri 5 Mar 2021" in the Sydney zone.
     */
    @Deprecated
    public static String toDisplayWithDayAndYearString(Date date) {
        synchronized (DATE_FORMAT_WITH_DAY_AND_YEAR_DISPLAY) {
            return DATE_FORMAT_WITH_DAY_AND_YEAR_DISPLAY.format(date);
        }
    }

    /**
     * The ISO text goes through the Sydney parser to "Fri 5 Mar"; returns "" on failure.
     */
    @Deprecated
    public static String toDisplayWithDayString(String isoDate) {
        String result;
        try {
            result = DateFormatter.toDisplayWithDayString(
                    DateFormatter.parseIsoDateString(isoDate));
        }
        catch (ParseException e) {
            Timber.w(e);
            result = "";
        }
        return result;
    }

    @Deprecated
    public static String toDisplayWithDayString(Date date) {
        synchronized (DATE_FORMAT_WITH_DAY_DISPLAY) {
            return DATE_FORMAT_WITH_DAY_DISPLAY.format(date);
        }
    }

    /**
     * Prints "05 March 2021" in Sydney; parseFullMonthYear reads the same form back.
     */
    @Deprecated
    public static String toDisplayWithFullMonthAndYearString(Date date) {
        synchronized (DATE_FORMAT_WITH_FULL_MONTH_YEAR_DISPLAY) {
            return DATE_FORMAT_WITH_FULL_MONTH_YEAR_DISPLAY.format(date);
        }
    }

    @Deprecated
    public static String toDisplayWithYearString(Date date) {
        synchronized (DATE_FORMAT_WITH_YEAR_DISPLAY) {
            return DATE_FORMAT_WITH_YEAR_DISPLAY.format(date);
        }
    }

    /**
     * The ISO text becomes "05 Mar 2021"; returns "" on failure.
     */
    @Deprecated
    public static String toDisplayWithYearString(String isoDate) {
        String result;
        try {
            result = DateFormatter.toDisplayWithYearString(
                    DateFormatter.parseIsoDateString(isoDate));
        }
        catch (ParseException e) {
            Timber.w(e);
            result = "";
        }
        return result;
    }

    /**
     * Parses and reprints the same dd/MM/yyyy pattern, so the text is normalized: "5/3/2021" gives
     * "05/03/2021", and with lenient parsing "32/01/2021" gives "01/02/2021".
     */
    @Deprecated
    public static String toGenericDateMonthFormat(String isoDateString)
            throws ParseException {
        try {
            Date date = parseAusDateString(isoDateString);
            return toAusDateString(date);
        }
        catch (ParseException e) {
            Timber.e(e);
            return null;
        }
    }

    @Deprecated
    public static String toIsoBasicString(Date date) {
        synchronized (DATE_FORMAT_ISO_BASIC) {
            return DATE_FORMAT_ISO_BASIC.format(date);
        }
    }

    /**
     * Produces the same output as toDisplayISOString and takes the same lock.
     */
    @Deprecated
    public static String toIsoDateString(Date date) {
        synchronized (DATE_FORMAT_ISO) {
            return DATE_FORMAT_ISO.format(date);
        }
    }

    /**
     * Reads the device default zone on every call, so the output follows the zone in effect at
     * that moment. Takes epoch milliseconds.
     */
    @Deprecated
    public static String toLastCachedDate(long cacheTime) {
        TIME_DATE_FORMAT_CACHED_DATA.setTimeZone(TimeZone.getDefault());
        return TIME_DATE_FORMAT_CACHED_DATA.format(new Date(cacheTime));
    }

    @Deprecated
    public static String toLastCachedTimeDayDate(long cacheTime) {
        TIME_DAY_DATE_FORMAT_CACHED_DATA.setTimeZone(TimeZone.getDefault());
        return TIME_DAY_DATE_FORMAT_CACHED_DATA.format(new Date(cacheTime));
    }

    /**
     * hasFraction picks the template that has the extra ":%d" placeholder. The output is
     * lowercased by formatAmPm: "at 2:07pm" then "on Fri 05 Mar 2021 (GMT %+d)". Any exception is
     * logged and null is returned.
     */
    @Deprecated
    public static String toLastLoggedOnDate(Date date, boolean hasFraction) {
        String result;
        SimpleDateFormat format =
                hasFraction ? DATE_TIME_FORMAT_LAST_LOGGED_ON_FRACTION
                        : DATE_TIME_FORMAT_LAST_LOGGED_ON;
        try {
            format.setTimeZone(TimeZone.getDefault());
            result = formatAmPm(format.format(date));
        }
        catch (Exception e) {
            Timber.e(e);
            result = null;
        }
        return result;
    }

    /**
     * Null gives "", and 14:07 in the device zone gives "2:07pm".
     */
    @Deprecated
    public static String toTimestampAmPm(Date date) {
        if (date == null) {
            return "";
        }
        return formatAmPm(TIMESTAMP_FORMAT_AM_PM.format(date));
    }

    /**
     * Private so that no instance is created; all members are static.
     */
    private DateFormatter() {

    }

}

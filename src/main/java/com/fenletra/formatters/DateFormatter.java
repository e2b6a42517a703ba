package com.fenletra.formatters;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Date formatter
 */
public class DateFormatter {

    @Deprecated
    private static final SimpleDateFormat DATE_FORMAT_ISO_TIMEZONE =
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);

    @Deprecated
    private static final SimpleDateFormat DATE_TIME_FORMAT_PAYMENTS =
        new SimpleDateFormat("dd MMM yyyy h:mm a", Locale.US);

    /**
     * Parse an iso date string
     *
     * @param isoDateString ISO formatted date string, read as UTC
     * @return Date
     */
    @Deprecated
    private static Date parseIsoDateString(String isoDateString) throws ParseException {
        // The time zone is set before taking the lock, so a concurrent caller can change it
        // mid-parse; the input is always read as UTC.
        DATE_FORMAT_ISO_TIMEZONE.setTimeZone(TimeZone.getTimeZone("UTC"));

        // SimpleDateFormat keeps mutable state and is shared statically, so every parse must hold
        // its monitor.
        synchronized (DATE_FORMAT_ISO_TIMEZONE) {
            return DATE_FORMAT_ISO_TIMEZONE.parse(isoDateString);
        }
    }

    /**
     * To payment date format
     *
     * @param isoDateString ISO formatted date string
     * @return date string in the payments format and the default time zone, or an empty string
     *     if parsing fails
     */
    @Deprecated
    public static String toPaymentsDateFormat(String isoDateString) {
        // Empty string is what callers get back when the input cannot be parsed.
        String formattedDate = "";

        try {
            Date date = parseIsoDateString(isoDateString);
            synchronized (DATE_TIME_FORMAT_PAYMENTS) {
                // Output is shown in the device's current zone, e.g. a UTC 10:00 input prints as
                // 8:00 PM in a UTC+10 zone.
                DATE_TIME_FORMAT_PAYMENTS.setTimeZone(TimeZone.getDefault());
                formattedDate = DATE_TIME_FORMAT_PAYMENTS.format(date);
            }
        } catch (ParseException e) {
            // Parse failures are logged and swallowed rather than thrown to the caller.
            Timber.w(e);
        }

        return formattedDate;
    }
}

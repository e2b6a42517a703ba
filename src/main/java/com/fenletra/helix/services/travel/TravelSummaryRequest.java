/*
 * Request body for itinerary creation and base of the SSO request. The constructor turns departure
 * and return times, given as epoch-millisecond strings, into yyyy-MM-dd text and stores
 * destinations and notes as given.
 */
package com.fenletra.helix.services.travel;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class TravelSummaryRequest {

    @SerializedName("departureDate")
    private String departureDate;

    @SerializedName("returnDate")
    private String returnDate;

    @SerializedName("destinations")
    private List<Country> destinations;

    @SerializedName("contactNotes")
    private String contactNotes;


    public TravelSummaryRequest(String departureDate, String returnDate,
          List<Country> destinationList, String contactNotes) {
        // If getStringDate throws ParseException, the exception is logged at debug level and any
        // field not yet assigned stays null.
        try {
            this.departureDate = getStringDate(departureDate);
            this.returnDate = getStringDate(returnDate);
            this.destinations = destinationList;
            this.contactNotes = contactNotes;
        } catch (ParseException e) {
            Timber.d(e, "TravelSummaryRequest construction exception: %s", e.getMessage());
        }
    }

    private String getStringDate(String millis) throws ParseException {
        // A new formatter on each call means no SimpleDateFormat is shared between threads. The
        // date follows the device's default time zone, so "0" gives 1970-01-01 in UTC but
        // 1969-12-31 in UTC-5.
        SimpleDateFormat ft =
              new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String s = ft.format(millisToDate(millis));
        return s;
    }

    public Date millisToDate(String string) {
        Calendar cal = Calendar.getInstance();
        // The input must be a decimal count of milliseconds; Long.parseLong throws
        // NumberFormatException for null or any other text.
        long l = Long.parseLong(string);
        cal.setTimeInMillis(l);
        return cal.getTime();
    }
}

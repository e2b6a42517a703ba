// Stand-in for the document scanning SDK (com.qualevik.dmds, vendor code no registry serves): its helper that
// writes a date read by BlinkID as text (day/month/year, two-digit day and month); a missing date gives null.
package com.qualevik.dmds.utils;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;
import com.microblink.blinkid.results.date.Date;

import java.util.Locale;

public final class DMDSDocumentUtils {
    private DMDSDocumentUtils() {
    }

    public static String dateToString(DateResult dateResult) {
        if (dateResult == null || dateResult.getDate() == null) {
            return null;
        }
        Date date = dateResult.getDate();
        return String.format(Locale.ROOT, "%02d/%02d/%04d", date.getDay(), date.getMonth(), date.getYear());
    }
}

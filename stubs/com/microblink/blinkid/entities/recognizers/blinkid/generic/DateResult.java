// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a date field of a recognizer's result, as
// the native engine gives it. No engine runs here, so none is ever given.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import com.microblink.blinkid.results.date.Date;

import dates.DateResultInterface;

public class DateResult implements DateResultInterface {
    private final Date date;

    public DateResult(Date date) {
        this.date = date;
    }

    @Override
    public Date getDate() {
        return date;
    }
}

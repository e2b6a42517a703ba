package com.fenletra.honeycomb.common.format

import java.util.Calendar
import java.util.TimeZone

/**
 * Timestamp formatting functions
 */
object HoneycombFormat {
    /**
     * [Calendar] instance at the current time for Netbank.
     */
    fun currentNetbankTime(): Calendar {
        return Calendar.getInstance(netbankTimeZone())
    }

    /**
     * [Calendar] instance for the supplied epoch time for Netbank.
     */
    fun netbankTimeFrom(timeInMillis: Long): Calendar {
        // Starting from the Netbank-zone calendar keeps that zone; only the instant is replaced by
        // the supplied epoch millis.
        return currentNetbankTime().also { it.timeInMillis = timeInMillis }
    }

    /**
     * Returns the [TimeZone] that Netbank operates in.
     */
    fun netbankTimeZone(): TimeZone {
        // A region ID rather than a fixed offset, so daylight saving applies; +10:00 holds only
        // outside daylight saving.
        return TimeZone.getTimeZone("Australia/Sydney") /* GMT+10:00 */
    }
}

package com.fenletra.honeycomb.extensions

import android.os.Parcel
import com.fenletra.honeycomb.common.format.HoneycombFormat
import java.util.Calendar

/**
 * Reads a date value stored as epoch milliseconds.
 */
internal fun Parcel.readCalendarValue(): Calendar? =
    (readValue(Long::class.java.classLoader) as? Long)
        ?.let(HoneycombFormat::netbankTimeFrom)

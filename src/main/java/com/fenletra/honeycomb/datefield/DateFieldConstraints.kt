package com.fenletra.honeycomb.datefield

import android.os.Parcelable
import com.fenletra.honeycomb.extensions.utcTimeInMillisFromAest
import com.google.android.material.datepicker.CalendarConstraints
import java.util.Calendar
import kotlinx.parcelize.Parcelize

/**
 * Date picker validator that accepts the days from [minimumDate] to [maximumDate] (AEST calendars,
 * both inclusive); a null bound leaves that side open. The picker passes UTC milliseconds.
 */
@Parcelize
class DateFieldConstraints(
    private val minimumDate: Calendar?,
    private val maximumDate: Calendar?
) : CalendarConstraints.DateValidator, Parcelable {

    override fun isValid(date: Long): Boolean {
        val day = date / DAY_IN_MILLIS
        val afterMinimum = minimumDate?.let { day >= it.utcTimeInMillisFromAest() / DAY_IN_MILLIS } ?: true
        val beforeMaximum = maximumDate?.let { day <= it.utcTimeInMillisFromAest() / DAY_IN_MILLIS } ?: true
        return afterMinimum && beforeMaximum
    }

    private companion object {
        const val DAY_IN_MILLIS = 24 * 60 * 60 * 1000L
    }
}

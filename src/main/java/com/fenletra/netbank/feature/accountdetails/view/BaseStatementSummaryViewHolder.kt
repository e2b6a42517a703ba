/*
 * Base ViewHolder for statement summaries: each subclass binds one typed model and may use a
 * shared helper that counts calendar days between two Dates.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date

abstract class BaseStatementSummaryViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(model: T)

    /**
     * Returns otherDate minus todaysDate in calendar days in the default time zone, ignoring time
     * of day; positive when otherDate is later.
     */
    protected fun calculateDaysDifference(otherDate: Date, todaysDate: Date): Int {
        val otherCalendar = Calendar.getInstance()
        val todaysCalendar = Calendar.getInstance()
        otherCalendar.time = otherDate
        todaysCalendar.time = todaysDate

        return if (otherCalendar[Calendar.YEAR] == todaysCalendar[Calendar.YEAR]) {
            otherCalendar[Calendar.DAY_OF_YEAR] - todaysCalendar[Calendar.DAY_OF_YEAR]
        } else {
            val later: Calendar
            val earlier: Calendar
            val sign: Int
            // earlier takes the calendar with the greater year; e.g. other is day 2 of year Y+1
            // and today is day 365 of a 366-day year Y: 2 + 366 - 365 = 3, with sign 1.
            if (todaysCalendar[Calendar.YEAR] > otherCalendar[Calendar.YEAR]) {
                earlier = todaysCalendar
                later = otherCalendar
                sign = -1
            } else {
                earlier = otherCalendar
                later = todaysCalendar
                sign = 1
            }
            var diffDays = 0
            diffDays += earlier[Calendar.DAY_OF_YEAR]
            while (earlier[Calendar.YEAR] > later[Calendar.YEAR]) {
                earlier.add(Calendar.YEAR, -1)
                val lastDay = earlier.getActualMaximum(Calendar.DAY_OF_YEAR) // add all days of that year to diff
                diffDays += lastDay
            }
            diffDays -= later[Calendar.DAY_OF_YEAR]
            diffDays * sign
        }
    }
}

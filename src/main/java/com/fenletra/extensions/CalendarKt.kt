package com.fenletra.extensions

import java.util.Calendar

/** Sets the time of day to midnight (00:00:00.000) and returns this calendar. */
fun Calendar.setToStartOfDay(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

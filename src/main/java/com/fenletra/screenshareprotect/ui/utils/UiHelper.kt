/*
 * Turns a remaining time in seconds into a localized plural description: whole minutes from one
 * minute up, seconds below that, and null at zero or less.
 */
package com.fenletra.screenshareprotect.ui.utils

import android.content.Context

import com.fenletra.screenshareprotect.ui.R

private const val SECONDS_IN_A_MINUTES = 60
private const val ZERO_SECONDS = 0

object UiHelper {

    fun getDescriptionForRemainingTime(context: Context, seconds: Int): String? {
        // Integer division truncates, e.g. 119 seconds gives 1 minute.
        val minutes = seconds / SECONDS_IN_A_MINUTES
        return if (seconds >= SECONDS_IN_A_MINUTES) {
            context.resources.getQuantityString(
                R.plurals.remaining_minutes_description,
                minutes,
                minutes,
            )
        } else if (seconds > ZERO_SECONDS) {
            context.resources.getQuantityString(
                R.plurals.remaining_seconds_description,
                seconds,
                seconds,
            )
        } else {
            // Zero or negative seconds yield no description, so callers must handle null.
            null
        }
    }
}

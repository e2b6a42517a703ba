package com.fenletra.netbank.ui.payments.receipt.helper

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Helper class to manage app preferences for in-app feedback.
 * Use to manage app preferences such as resetting, incrementing visit count
 * and setting pause time once survey has been displayed enough times.
 */
class AppPreferenceHelper @Inject constructor(

    @AppPreferencesStorage
    private val appPreferences: DataStorage
) {
    /**
     * Increment the number of visits the feedback bar has been shown to this user.
     */
    fun incrementCount(visitsPreferenceKey: String): Int {
        // A missing key reads as FEEDBACK_VISITS_DEFAULT (0), so the first call stores and returns
        // 1.
        val visits = appPreferences.get(key = visitsPreferenceKey, defaultValue = FEEDBACK_VISITS_DEFAULT) + 1
        appPreferences.set(key = visitsPreferenceKey, value = visits)
        return visits
    }

    /**
     * Reset feedback bar preferences such as visit count if the feedback bar was paused
     * and it has been long enough since that pause for the bar to be re-enabled
     */
    fun reset(visitsPreferenceKey: String, pausePreferenceKey: String, pauseDuration: Duration) {
        // A missing key yields -1, which is outside the 0..pauseDuration range; the contains check
        // below is what stops a reset when no pause exists.
        var pauseTime = appPreferences.get(key = pausePreferenceKey, defaultValue = FEEDBACK_PAUSE_TIME_DEFAULT)

        // Turn the stored pause start time into the milliseconds elapsed since then
        if (pauseTime != FEEDBACK_PAUSE_TIME_DEFAULT) {
            // Past this point pauseTime is elapsed milliseconds; a clock set back since the pause
            // makes it negative.
            pauseTime = System.currentTimeMillis() - pauseTime
        }

        // If a pause is stored and it has run out (or its elapsed time is invalid), reset feedback bar preferences
        if (pauseTime !in 0..pauseDuration.inWholeMilliseconds &&
            appPreferences.contains(key = pausePreferenceKey)
        ) {
            // Clearing both keys together restarts the cycle: the next incrementCount returns 1
            // and no pause is stored.
            appPreferences.remove(visitsPreferenceKey)
            appPreferences.remove(pausePreferenceKey)
        }
    }

    /**
     * Update app preferences to "pause" the feedback bar, storing the current time as the pause start
     */
    fun setPauseTime(pausePreferenceKey: String) {
        // Stores epoch milliseconds; reset subtracts this from the current time, so it must stay
        // in the same unit.
        appPreferences.set(key = pausePreferenceKey, value = System.currentTimeMillis())
    }
}

package com.fenletra.netbank.intelligentfrictionpayments.ui.helper

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import kotlin.time.Duration

/**
 * This is needed in order to start counting the visit count and save the time to know if
 * the user is paused or not.
 */
internal class AppPreferenceHelper @Inject constructor(
    @AppPreferencesStorage private val appPreferences: DataStorage
) {

    /**
     * Increments the visit count for the given [visitsPreferenceKey] and stores it in the preferences,
     * returning the visits.
     */
    fun incrementCount(visitsPreferenceKey: String): Int {
        // The first call returns 1, because the stored count starts at FEEDBACK_VISITS_DEFAULT.
        return appPreferences.get(visitsPreferenceKey, FEEDBACK_VISITS_DEFAULT).plus(1).also {
            appPreferences[visitsPreferenceKey] = it
        }
    }

    /**
     * Returns true if the feedback is in a paused state, i.e. the pause time stored under
     * [pausePreferenceKey] lies within [pauseDuration] of the current time.
     * @param pauseDuration normally 60 days
     */
    fun isFeedbackPaused(
        pausePreferenceKey: String,
        pauseDuration: Duration
    ): Boolean {
        // With no stored pause the default -1 is kept as is, so it falls outside 0..pauseDuration
        // and the result is false.
        var pauseTimeDuration = appPreferences[pausePreferenceKey, FEEDBACK_PAUSE_TIME_DEFAULT]
        if (pauseTimeDuration != FEEDBACK_PAUSE_TIME_DEFAULT) {
            // Elapsed time since the pause was stored; 10 days ago gives 864,000,000 ms, inside a
            // 60-day range.
            pauseTimeDuration = System.currentTimeMillis() - pauseTimeDuration
        }

        // A negative elapsed time, from a clock set back before the stored pause, counts as not
        // paused.
        return pauseTimeDuration in 0..pauseDuration.inWholeMilliseconds
    }

    /**
     * Resets the feedback data for the given [visitsPreferenceKey] and [pausePreferenceKey]
     * once a stored pause is no longer active.
     */
    fun reset(
        visitsPreferenceKey: String,
        pausePreferenceKey: String,
        pauseDuration: Duration
    ) {
        if (!isFeedbackPaused(
                pausePreferenceKey = pausePreferenceKey,
                pauseDuration = pauseDuration
            )
        ) {
            // Visits are cleared only once a pause has been stored and has run out, so counts
            // below the maximum carry over between sessions.
            if (appPreferences.contains(pausePreferenceKey)) {
                appPreferences.remove(visitsPreferenceKey)
                appPreferences.remove(pausePreferenceKey)
            }
        }
    }

    /**
     * Sets the pause time for the given [pausePreferenceKey]
     */
    fun setPauseTime(pausePreferenceKey: String) {
        // Overwrites any earlier pause, so the pause period restarts from now.
        appPreferences[pausePreferenceKey] = System.currentTimeMillis()
    }
}

/**
 * Default pause time when no pause has been stored
 */
internal const val FEEDBACK_PAUSE_TIME_DEFAULT = -1L

/**
 * Default visit count, before the user visits the screen for the first time
 */
internal const val FEEDBACK_VISITS_DEFAULT = 0

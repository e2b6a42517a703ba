/*
 * Decides when to show the dashboard feedback prompt from counters kept in app preferences.
 * increaseSessionCount raises the stored session count, which starts at 0, unless feedback is
 * paused or the count is -1. showFeedback runs the action when the count is between 5 and 10. At
 * 10 it also records a pause time and resets the count to 0. For 60 days after that pause the
 * prompt is held back. Once the user has interacted with feedback, the count is set to -1, which
 * stops both counting and showing.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.storage.DataStorage
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DashboardFeedbackHelper @Inject constructor(
    @AppPreferencesStorage private val appPreferences: DataStorage
) {

    fun increaseSessionCount() {
        if (getPageSessionCount() >= FEEDBACK_DEFAULT_COUNT && !isFeedbackPaused()) {
            appPreferences["dashboardSessionCountRefresh"] = getPageSessionCount() + 1
        }
    }

    fun showFeedback(showAction: () -> Unit): Boolean {
        // Never reassigned, so only the in-session repeat branch returns true.
        val alreadyShown = false
        val pageCounter = getPageSessionCount()

        if (pageCounter == INVALID_SESSION_COUNT_TO_STOP_FEEDBACK) return alreadyShown
        if (isFeedbackInteracted().not()) {
            when {
                // Once the prompt has been shown by this instance, each later call shows it again,
                // whatever the count or pause.
                feedbackHasShownInThisSession -> {
                    showAction.invoke()
                    return true
                }
                isFeedbackPaused() -> return alreadyShown
                else -> showFeedbackIfNotPaused(pageCounter, showAction)
            }
        } else {
            setSessionCount(INVALID_SESSION_COUNT_TO_STOP_FEEDBACK)
        }
        return alreadyShown
    }

    private var feedbackHasShownInThisSession: Boolean = false

    private fun getDurationSinceLastPauseTime(): Long {
        val pauseTimestamp: Long = appPreferences["dashboardFeedbackPauseTimeRefresh", 0L]
        // With no stored time this returns -1, which lies outside the pause range, so feedback
        // counts as not paused.
        return if (pauseTimestamp == 0L) -1 else System.currentTimeMillis() - pauseTimestamp
    }

    private fun getPageSessionCount(): Int = appPreferences["dashboardSessionCountRefresh", FEEDBACK_DEFAULT_COUNT]

    private fun isFeedbackInteracted(): Boolean = appPreferences[FeedbackType.DASHBOARD.preferenceKey, 0L] != 0L

    private fun isFeedbackPaused(): Boolean {
        val feedbackPausePeriod = TimeUnit.DAYS.toMillis(FEEDBACK_PAUSE_PERIOD_IN_DAYS)
        return getDurationSinceLastPauseTime() in 0L..feedbackPausePeriod
    }

    private fun saveFeedbackPauseTime() {
        appPreferences["dashboardFeedbackPauseTimeRefresh"] = System.currentTimeMillis()
    }

    private fun setSessionCount(count: Int) {
        appPreferences["dashboardSessionCountRefresh"] = count
    }

    private fun showFeedbackIfNotPaused(pageCount: Int, showAction: () -> Unit) {
        if (pageCount in FEEDBACK_MIN_SESSIONS..FEEDBACK_MAX_SESSIONS) {
            if (pageCount == FEEDBACK_MAX_SESSIONS) {
                saveFeedbackPauseTime()
                setSessionCount(FEEDBACK_DEFAULT_COUNT)
            }
            showAction.invoke()
            feedbackHasShownInThisSession = true
        }
    }

}

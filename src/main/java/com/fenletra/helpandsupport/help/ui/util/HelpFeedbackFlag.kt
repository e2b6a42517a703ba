/*
 * Counts visits for each feedback type in app preferences and decides when to prompt for feedback.
 */
package com.fenletra.helpandsupport.help.ui.util

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class HelpFeedbackFlag @Inject constructor(@AppPreferencesStorage private val appPreference: DataStorage) {

    private fun getNumOfVisitSessionsKey(feedbackType: FeedbackType): String =
        "${feedbackType.name}NumberOfVisitSessions"

    private fun isFeedbackRequired(numberOfVisits: Int) =
        numberOfVisits % FEEDBACK_VISIT_FREQUENCY == FEEDBACK_MIN_VISIT_SESSIONS

    /**
     * Reads the stored count, or 0 if it is absent, adds one and saves it before deciding, so
     * every call counts as a visit. With a frequency of 10 and an offset of 3, visits 3, 13 and 23
     * return true.
     */
    fun shouldShowFeedback(feedbackType: FeedbackType): Boolean {
        val numberOfVisit = appPreference.get(getNumOfVisitSessionsKey(feedbackType), 0).plus(1)
        appPreference.set(getNumOfVisitSessionsKey(feedbackType), numberOfVisit)
        return isFeedbackRequired(numberOfVisit)
    }
}

/*
 * Keeps a per-feedback-type visit counter in app preferences, keyed by the type's name. It reports
 * whether the count has reached the minimum. Each call to shouldShowFeedback increments and stores
 * the counter, so a visit checked twice is counted twice.
 */
package com.fenletra.profile.ui.legacy.util

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.storage.DataStorage
import javax.inject.Inject

const val FEEDBACK_MIN_VISIT_SESSIONS = 3

class ProfileFeedbackFlag @Inject constructor(@AppPreferencesStorage private val appPreference: DataStorage) {

    private fun getNumOfVisitSessionsKey(feedbackType: FeedbackType) =
        "${feedbackType.name}NumberOfVisitSessions"

    private fun isFeedbackRequired(numberOfVisits: Int) =
        numberOfVisits >= FEEDBACK_MIN_VISIT_SESSIONS

    fun shouldShowFeedback(feedbackType: FeedbackType): Boolean {
        // A missing key reads as 0, so the first call stores 1. With the minimum of 3, the third
        // call is the first to return true, and every later call also does.
        val visits = appPreference.get(getNumOfVisitSessionsKey(feedbackType), 0) + 1
        appPreference.set(getNumOfVisitSessionsKey(feedbackType), visits)
        return isFeedbackRequired(visits)
    }
}

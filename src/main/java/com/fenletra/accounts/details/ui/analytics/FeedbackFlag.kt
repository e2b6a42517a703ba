/*
 * Decides whether to show a feedback prompt of a given type by counting the app sessions in which
 * the prompt was checked. The count is kept in app preferences, so it lasts across sessions. A
 * flag in the session cache makes sure each session adds at most one. While a stored answer exists
 * under the type's preference key, the result is false and counting stops.
 */
package com.fenletra.accounts.details.ui.analytics

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.storage.DataStorage
import com.fenletra.storage.UserSessionCache
import javax.inject.Inject

class FeedbackFlag @Inject constructor(
    @AppPreferencesStorage private val appPreference: DataStorage,
    private val userSessionCache: UserSessionCache
) {

    private fun getHasCountedFlagKey(feedbackType: FeedbackType): String {
        return "${feedbackType.name}_feedback_show_for_session_flag"
    }

    private fun getNumOfVisitSessionsKey(feedbackType: FeedbackType): String {
        return "${feedbackType.name}NumberOfVisitSessions"
    }

    private fun hasAlreadyAddCountForTheCurrentSession(feedbackType: FeedbackType) =
        userSessionCache[getHasCountedFlagKey(feedbackType), false] ?: false

    private fun hasAlreadyGotFeedback(feedbackType: FeedbackType) =
        appPreference.contains(feedbackType.preferenceKey)

    /**
     * The first call in a session adds one. For example, a non-merchant type first checked in its
     * third session counts 3 and shows, shows again in sessions 4 and 5, and does not show in the
     * sixth.
     */
    fun shouldShowFeedback(feedbackType: FeedbackType): Boolean {
        if (hasAlreadyGotFeedback(feedbackType)) {
            return false
        }

        var numOfSession = appPreference[getNumOfVisitSessionsKey(feedbackType), 0]

        if (!hasAlreadyAddCountForTheCurrentSession(feedbackType)) {
            numOfSession++
            appPreference[getNumOfVisitSessionsKey(feedbackType)] = numOfSession
            userSessionCache[getHasCountedFlagKey(feedbackType)] = true
        }

        return when (feedbackType) {
            FeedbackType.MERCHANTS -> numOfSession in MERCHANT_FEEDBACK_MIN_SESSIONS
                .rangeTo(MERCHANT_FEEDBACK_MAX_SESSIONS)
            else -> numOfSession in FEEDBACK_MIN_VISIT_SESSIONS
                .rangeTo(FEEDBACK_MAX_VISITS_SESSIONS)
        }
    }
}

private const val FEEDBACK_MAX_VISITS_SESSIONS = 5

private const val FEEDBACK_MIN_VISIT_SESSIONS = 3

private const val MERCHANT_FEEDBACK_MAX_SESSIONS = 3

private const val MERCHANT_FEEDBACK_MIN_SESSIONS = 1

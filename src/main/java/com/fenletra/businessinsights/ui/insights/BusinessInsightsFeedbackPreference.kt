/*
 * Decides whether an in-app feedback prompt is shown. It counts each call per FeedbackType in app
 * preference storage, then tests the new count against visit windows. Every call writes the count
 * before deciding, so callers must make the check once per visit session. The BUSINESS_INSIGHTS
 * path also reads BusinessInsightsSwitch and may clear that type's stored preferenceKey.
 */
package com.fenletra.businessinsights.ui.insights

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.storage.DataStorageV2
import javax.inject.Inject

private const val FEEDBACK_MIN_SESSIONS_FIRST = 1
private const val FEEDBACK_MAX_SESSIONS_FIRST = 3
private const val FEEDBACK_MIN_SESSIONS_SECOND = 13
private const val FEEDBACK_MAX_SESSIONS_SECOND = 15

class BusinessInsightsFeedbackPreference @Inject constructor(
    private val businessInsightsSwitch: BusinessInsightsSwitch,
    @AppPreferencesStorage private val dataStorage: DataStorageV2,
) {

    /**
     * Each FeedbackType gets its own counter key built from its enum name, so the types count
     * visits independently.
     */
    private fun getNumOfVisitSessionsKey(feedbackType: FeedbackType) = "${feedbackType.name}NumberOfVisitSessions"

    fun shouldShowInsightFeedback(feedbackType: FeedbackType): Boolean {
        val key = getNumOfVisitSessionsKey(feedbackType)
        val counter = dataStorage[key, Int::class] ?: 0

        // The new count is stored before any branch, so types that fall to false are still
        // counted; counter + 1 below is this visit's number, for example a stored 2 makes this
        // visit 3.
        dataStorage[key] = counter + 1

        return when (feedbackType) {
            FeedbackType.BUSINESS_INSIGHTS -> {
                // With the uplift switch on, only visits 1 to 3 qualify, and the stored
                // preferenceKey is neither read nor cleared.
                if (businessInsightsSwitch.isBusinessInsightsCashFlowUpliftEnabled()) {
                    (FEEDBACK_MIN_SESSIONS_FIRST <= counter + 1) &&
                        (FEEDBACK_MAX_SESSIONS_FIRST >= counter + 1)
                } else {
                    shouldShowCashFlowInsightsFeedback(counter + 1, feedbackType)
                }
            }

            FeedbackType.BUSINESS_INSIGHTS_CUSTOMERS -> {
                (FEEDBACK_MIN_SESSIONS_FIRST <= counter + 1) &&
                    (FEEDBACK_MAX_SESSIONS_FIRST >= counter + 1)
            }

            else -> false
        }
    }

    private fun shouldShowCashFlowInsightsFeedback(numVisits: Int, feedbackType: FeedbackType): Boolean {
        // between the two feedback windows, clear the submitted flag so feedback can be shown again
        if ((FEEDBACK_MAX_SESSIONS_FIRST < numVisits) &&
            (FEEDBACK_MIN_SESSIONS_SECOND > numVisits) &&
            dataStorage.containsKey(feedbackType.preferenceKey)
        ) {
            // A submission from the first window stops suppressing visits 13 to 15 only if this
            // path runs on some visit from 4 to 12; for example, visit 5 removes the key and visit
            // 13 then returns true.
            dataStorage.remove(feedbackType.preferenceKey)
        }
        // insights feedback is shown on visits 1 to 3 and 13 to 15, unless already submitted
        return ((FEEDBACK_MIN_SESSIONS_FIRST <= numVisits) &&
            (FEEDBACK_MAX_SESSIONS_FIRST >= numVisits) ||
            (FEEDBACK_MIN_SESSIONS_SECOND <= numVisits) &&
            (FEEDBACK_MAX_SESSIONS_SECOND >= numVisits)) &&
            !dataStorage.containsKey(feedbackType.preferenceKey)
    }
}

package com.fenletra.businesscashflow.ui.utils

import com.fenletra.application.AppInfo
import com.fenletra.application.AppVersion
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.storage.DataStorage
import javax.inject.Inject

private const val FEEDBACK_MIN_VISITS_FIRST = 1
private const val FEEDBACK_MAX_VISITS_FIRST = 3
private const val FEEDBACK_MIN_VISITS_SECOND = 13
private const val FEEDBACK_MAX_VISITS_SECOND = 15
private const val FEEDBACK_TOAST_RESET = "business-cash-flow-feedback-toast-reset-for-5.15"

/**
 * Feedback Preferences for Business Cashflow. Between the first feedback window
 * ([FEEDBACK_MIN_VISITS_FIRST] - [FEEDBACK_MAX_VISITS_FIRST]) and the second one
 * ([FEEDBACK_MIN_VISITS_SECOND] - [FEEDBACK_MAX_VISITS_SECOND]) the feedback preference is removed,
 * so that feedback can be shown again in the second window.
 */
class BusinessCashFlowFeedbackPreference @Inject constructor(
    @AppPreferencesStorage private val dataStorage: DataStorage,
    private val appInfo: AppInfo
) {

    private val feedbackType = FeedbackType.BUSINESS_CASH_FLOW

    private val versionForCountRefresh = AppVersion.fromString("5.15.0")

    private val numOfVisitSessionsKey get() = "${feedbackType.name}NumberOfVisitSessions"

    /**
     * One-time reset, run only on 5.15.x builds (minor-level match) and only until
     * FEEDBACK_TOAST_RESET is stored, so the visit count restarts from zero once.
     */
    private fun resetVisitsIfRequired() {
        if (appInfo.appVersion.equalsWithSpecificity(versionForCountRefresh, AppVersion.Specificity.MINOR) &&
            !dataStorage.get(FEEDBACK_TOAST_RESET, false)
        ) {
            if (dataStorage.contains(feedbackType.preferenceKey)) {
                dataStorage.remove(feedbackType.preferenceKey)
            }
            dataStorage.remove(numOfVisitSessionsKey)
            // Setting the marker last means the clears run again on the next call if an earlier
            // step throws.
            dataStorage.set(FEEDBACK_TOAST_RESET, true)
        }
    }

    /**
     * Increments the number of visits
     */
    fun incrementNumberOfVisits() {
        // The reset must come before the read, otherwise the stale count would be incremented and
        // saved back.
        resetVisitsIfRequired()
        val currentVisits = dataStorage.get(numOfVisitSessionsKey, defaultValue = 0) + 1
        dataStorage.set(numOfVisitSessionsKey, currentVisits)
    }

    /**
     * Returns true if InApp Summary Feedback should be shown
     */
    fun shouldShowSummaryFeedback(): Boolean {
        val currentVisits = dataStorage.get(numOfVisitSessionsKey, defaultValue = 0)
        // Visits 4 to 12 lie between the windows; clearing the stored feedback here lets feedback
        // show again in the 13 to 15 window.
        if (currentVisits > FEEDBACK_MAX_VISITS_FIRST &&
            currentVisits < FEEDBACK_MIN_VISITS_SECOND &&
            dataStorage.contains(feedbackType.preferenceKey)
        ) {
            // removing feedback preference
            dataStorage.remove(feedbackType.preferenceKey)
        }
        // should show feedback if
        // 1.  user has visited between 1 and 3 times
        // 2.  user has visited between 13 and 15 times
        return (
            (currentVisits < FEEDBACK_MAX_VISITS_FIRST + 1 && currentVisits >= FEEDBACK_MIN_VISITS_FIRST) ||
                (currentVisits < FEEDBACK_MAX_VISITS_SECOND + 1
                    && currentVisits >= FEEDBACK_MIN_VISITS_SECOND)
            ) &&
            !dataStorage.contains(feedbackType.preferenceKey)
    }
}

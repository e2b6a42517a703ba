package com.fenletra.yello.ui.preferences

import com.fenletra.netbank.dagger.annotations.storage.AccountsPreferencesStorage
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.storage.DataStorage
import com.fenletra.yello.data.cache.YelloCache
import javax.inject.Inject

/**
 * Preferences used to track opening of the feature.
 */
class YelloPreferences @Inject constructor (
    @AccountsPreferencesStorage
    private val appPreference: DataStorage,
    private val yelloCache: YelloCache) {

    /**
     * Reflects the cached onboarding flag, not the stored visit count.
     */
    fun onboardedDuringThisSession() = yelloCache.yelloOnboarded

    /**
     * Counts at most one visit per session and returns true only on that first call, so later
     * calls in the same session always return false.
     */
    fun shouldShowYelloFeedback(): Boolean {
        if (!yelloCache.yelloVisitInSession) {
            // setting session flag
            yelloCache.yelloVisitInSession = true

            // incrementing visits count
            val numVisits = appPreference.get(
                "LoyaltyHubNumberOfVisits",
                0
            ) + 1
            // The count is stored before the eligibility check, so a visit counts even when no
            // feedback is shown.
            appPreference.set("LoyaltyHubNumberOfVisits", numVisits)

            // resetting declined feedback flag between the first and second feedback windows
            if (numVisits in (FEEDBACK_MAX_VISITS_FIRST + 1) until FEEDBACK_MIN_VISITS_SECOND) {
                // The key is removed only when present, so a missing key is left alone.
                with(appPreference) {
                    if (contains(FeedbackType.YELLO.preferenceKey)) {
                        remove(FeedbackType.YELLO.preferenceKey)
                    }
                }
            }

            // checking for an eligible number of visits
            return (numVisits in FEEDBACK_MIN_VISITS_FIRST..FEEDBACK_MAX_VISITS_FIRST ||
                    numVisits in FEEDBACK_MIN_VISITS_SECOND..FEEDBACK_MAX_VISITS_SECOND)
                    && !appPreference.contains(FeedbackType.YELLO.preferenceKey)
        }

        // already counted a visit, skipping
        return false
    }
}

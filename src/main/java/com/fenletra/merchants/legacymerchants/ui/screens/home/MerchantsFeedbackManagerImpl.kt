/*
 * Decides whether to offer merchants feedback by counting visit sessions in persistent storage.
 * Once the feedback preference key exists it always returns false. Otherwise it raises the stored
 * counter at most once per session, guarded by a cache flag, and offers feedback while the count
 * is one to three.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class MerchantsFeedbackManagerImpl @Inject constructor(
    private val appPreference: DataStorage,
    private val merchantsCache: MerchantsCache
) : MerchantsFeedbackManager {

    private val numOfVisitSessionsKey = "MERCHANTSNumberOfVisitSessions"

    private val hasAlreadyAddedCountForTheCurrentSession: Boolean
        get() = merchantsCache.hasCountedFeedbackForCurrentSession

    private val hasAlreadyGotFeedback: Boolean
        get() = appPreference.contains(FeedbackType.MERCHANTS.preferenceKey)

    override fun getShouldShowFeedback(): Boolean {
        if (hasAlreadyGotFeedback) {
            return false
        }

        var numberOfVisitSessions: Int = appPreference.get(numOfVisitSessionsKey, defaultValue = 0)

        if (!hasAlreadyAddedCountForTheCurrentSession) {
            // Example: a stored count of 3 in a new session becomes 4, so feedback stops; later
            // calls in the same session reuse 4 without incrementing it.
            appPreference.set(numOfVisitSessionsKey, ++numberOfVisitSessions)
            merchantsCache.hasCountedFeedbackForCurrentSession = true
        }

        // Feedback is offered from the first to the third counted session
        return numberOfVisitSessions in 1..3
    }
}

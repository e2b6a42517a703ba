package com.fenletra.netbank.ui.inappfeedback.manager

import com.fenletra.netbank.session.FeaturePage
import com.fenletra.netbank.session.SessionCountProvider
import javax.inject.Inject

/**
 * Keeps track of the number of times a Feature page has been visited in a session and determines whether
 * feedback should show for the specific visit of the page.
 *
 * @param countProvider the provider of counts of visits within a session to a page.
 */
internal class SessionVisitFeedbackManager @Inject constructor(private val countProvider: SessionCountProvider) {

    /**
     * Given a Feature Page visited in a session and a predicate that takes the over all visits count as an Int,
     * this function returns true if it is the first time visiting this page in the session and
     * the predicate applied to the count returns true.
     */
    fun shouldShowFeedback(featurePage: FeaturePage, isCountInRange: (Int) -> Boolean): Boolean {
        // This must be read before updateCount, which would otherwise mark the page as already
        // visited.
        val isFirstVisitInSession = countProvider.isFirstVisit(featurePage)
        countProvider.updateCount(featurePage)
        // As with the page count, the predicate gets the count after the increment; a later visit
        // in the session always returns false.
        return isFirstVisitInSession && isCountInRange(countProvider.getCount(featurePage))
    }
}

/*
 * Records a visit to a feature page, then lets the caller's predicate decide on the stored count.
 * The count is read only after updateCount has run for this visit.
 */
package com.fenletra.netbank.ui.inappfeedback.manager

import com.fenletra.netbank.session.FeaturePage
import com.fenletra.netbank.session.PageCountProvider
import javax.inject.Inject

internal class PageVisitFeedbackManager @Inject constructor(private val countProvider: PageCountProvider) {

    fun shouldShowFeedback(featurePage: FeaturePage, isCountInRange: (Int) -> Boolean): Boolean {
        countProvider.updateCount(featurePage)
        return isCountInRange(countProvider.getCount(featurePage))
    }
}

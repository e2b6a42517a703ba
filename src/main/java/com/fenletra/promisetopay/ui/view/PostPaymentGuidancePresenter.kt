/*
 * Sends the guidance screen's events to CollectionsAnalytics: one page view from onInitialise, and
 * one link interaction per tap that carries a tag. A tap with a null tag is not tracked.
 */
package com.fenletra.promisetopay.ui.view

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class PostPaymentGuidancePresenter @Inject constructor(
    val analytics: CollectionsAnalytics,
) : BaseMvpPresenter<BaseMvpView>() {

    fun onInitialise() {
        analytics.trackViewPostPaymentGuidance()
    }

    fun onLinkPressed(analyticsTag: String?) {
        analyticsTag?.let {
            analytics.trackInteractionPostPaymentGuidanceLink(
                omnitureTag = analyticsTag
            )
        }
    }
}

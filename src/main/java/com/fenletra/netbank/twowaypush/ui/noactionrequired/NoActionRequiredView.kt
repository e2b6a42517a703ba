package com.fenletra.netbank.twowaypush.ui.noactionrequired

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType

/**
 * MVP View interface for the no action required page
 */
interface NoActionRequiredView : BaseMvpView {
    fun confirmAndFinish()
    fun callChangePassword()
    fun openUrlActionLink(actionUri: String)
    /**
     * Called by the presenter from onCreate, before feedback is shown and the page view is
     * tracked.
     */
    fun setupActions()
    fun showFeedback(feedbackType: FeedbackType)
}

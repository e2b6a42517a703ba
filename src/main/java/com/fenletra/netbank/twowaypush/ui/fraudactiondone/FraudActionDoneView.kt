/*
 * These are the callbacks the presenter drives on the done screen, from laying out actions to
 * forwarding button outcomes.
 */
package com.fenletra.netbank.twowaypush.ui.fraudactiondone

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType

interface FraudActionDoneView : BaseMvpView {
    fun confirmAndFinish()
    fun onContactUs()
    fun setupActions()
    fun showFeedback(feedbackType: FeedbackType)
}

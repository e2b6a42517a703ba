/*
 * Lists, as a sealed set of Intention subtypes, the user actions a repayment selection screen can
 * report: going back, paying, selecting rows, expanding, loading more, closing and signalling
 * accessibility focus readiness.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class RepaymentSelectorIntention : Intention {
    object BackButtonClicked : RepaymentSelectorIntention()
    object PayNow : RepaymentSelectorIntention()
    /**
     * Identifies the row by both position and repaymentId, alongside its selected flag.
     */
    data class SelectRepayment(val position: Int, val selected: Boolean, val repaymentId: String) :
        RepaymentSelectorIntention()

    data class MaxLimitMessageButtonClicked(val position: Int, val repaymentId: String) :
        RepaymentSelectorIntention()

    object ClosePage : RepaymentSelectorIntention()
    object AccessibilityFocusReady : RepaymentSelectorIntention()
    object Expand : RepaymentSelectorIntention()
    object LoadMore : RepaymentSelectorIntention()
}

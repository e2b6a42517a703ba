/*
 * Holds the state for the minimum repayment explanation page: a mutable loader flag and the page's
 * heading and details; the contract declares no events.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.WhatIsMinimumRepaymentPageContent
import com.fenletra.core.viewmodel.ViewState

object MinimumRepaymentContract {
    data class UiState(
        var showLoader: Boolean = false,
        val whatIsMinimumRepaymentPageContent: WhatIsMinimumRepaymentPageContent,
    ) : ViewState
}

/*
 * View states for trading eligibility: Empty holds no data, while Error carries the error page
 * content and the offering code it applies to.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investmenttradingorigination.model.ErrorsContent

sealed class TradingEligibilityState : ViewState {
    object Empty : TradingEligibilityState()
    data class Error(
        val eligibilityErrorPagesContent: ErrorsContent,
        val offeringCode: String
    ) : TradingEligibilityState()
}
